package com.cydero.ads.networks.tapjoy.offerwall;

import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

/**
 * Holds one offerwall placement for all callers. Each load replaces the stored placement.
 */
public class OfferwallTapjoyMediator {

    private static TJPlacement offerwallPlacement;

    public static void loadOfferwall(String placementName) {
        offerwallPlacement = Tapjoy.getPlacement(placementName, new OfferwallAdListener());
        offerwallPlacement.requestContent();
    }

    public static void showOfferwall() {
        offerwallPlacement.showContent();
    }
}
