// Stand-in for Tapjoy's SDK, which the game brings: a placement whose content the example and tests
// set by name, shown without drawing anything.
package com.tapjoy;

import java.util.HashSet;
import java.util.Set;

public class TJPlacement {

    /** Stand-in only: the names of the placements that have content. */
    public static final Set<String> placementsWithContent = new HashSet<>();

    private static TJPlacement shown;

    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        if (!Tapjoy.connected) {
            listener.onRequestFailure(this, new TJError(1, "Tapjoy is not connected"));
            return;
        }
        listener.onRequestSuccess(this);
        if (isContentAvailable()) {
            listener.onContentReady(this);
        }
    }

    public boolean isContentAvailable() {
        return placementsWithContent.contains(name);
    }

    public void showContent() {
        shown = this;
        listener.onContentShow(this);
    }

    /** Stand-in only: the user taps the placement on screen. */
    public static void clickShown() {
        shown.listener.onClick(shown);
    }

    /** Stand-in only: the user closes the placement on screen. */
    public static void dismissShown() {
        shown.listener.onContentDismiss(shown);
    }
}
