/*
 * Forwards Tapjoy offerwall placement callbacks to a Unity game object by passing
 * UnitySupport.invokeSendMessage a game object name, a handler method name and a string payload.
 * Request results report only failures: a successful request without content becomes a load
 * failure, and readiness comes through onContentReady. Show, dismiss and click events each send an
 * empty payload, while purchase and reward requests send nothing.
 */
package com.cydero.ads.networks.tapjoy.offerwall;

import com.cydero.ads.networks.tapjoy.TapjoyMediator;
import com.cydero.ads.unity.UnitySupport;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

public class OfferwallAdListener implements TJPlacementListener {

    /**
     * Every message targets this game object, and the constants below name its handler methods.
     */
    private static final String unityManagingGameObjectName           = "AdsEventsListener";
    private static final String managingMethodNameOfferwallReady      = "HandleOfferWallReady";
    private static final String managingMethodNameOfferwallLoadFailed = "HandleOfferwallLoadFailed";
    private static final String managingMethodNameOfferwallShown      = "HandleOfferWallShown";
    private static final String managingMethodNameOfferwallFinished   = "HandleOfferWallFinished";
    private static final String managingMethodNameOfferwallTapped     = "HandleOfferWallTapped";

    public void onRequestSuccess(TJPlacement tjPlacement) {
        // When content is available nothing is sent here, so only the no-content case produces a
        // message, using the fixed reason "NO_FILL".
        if (!tjPlacement.isContentAvailable()) {
            UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallLoadFailed, "NO_FILL");
        }
    }

    public void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        // The payload is the enum constant name that TapjoyMediator.getFailureReason maps the
        // Tapjoy error to.
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallLoadFailed, TapjoyMediator.getFailureReason(tjError).name());
    }

    public void onContentReady(TJPlacement tjPlacement) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallReady, "");
    }

    public void onContentShow(TJPlacement tjPlacement) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallShown, "");
    }

    public void onContentDismiss(TJPlacement tjPlacement) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallFinished, "");
    }

    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s) {

    }

    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String s, int i) {

    }

    public void onClick(TJPlacement tjPlacement) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameOfferwallTapped,"");
    }
}
