// Stand-in for Tapjoy's SDK, which the game brings: hears a placement's requests and shows.
package com.tapjoy;

public interface TJPlacementListener {

    void onRequestSuccess(TJPlacement placement);

    void onRequestFailure(TJPlacement placement, TJError error);

    void onContentReady(TJPlacement placement);

    void onContentShow(TJPlacement placement);

    void onContentDismiss(TJPlacement placement);

    void onClick(TJPlacement placement);
}
