/*
 * Turns a MoPub error code into the reason Unity is sent: both no-fill codes become NO_FILL, and
 * any other code becomes UNSPECIFIED.
 */
package com.cydero.ads.networks.mopub;

import com.cydero.ads.networks.AdFailureReason;
import com.mopub.mobileads.MoPubErrorCode;

public class MopubMediator {

    public static AdFailureReason getFailureReason(MoPubErrorCode errorCode) {
        switch (errorCode) {
            case NO_FILL:
            case NETWORK_NO_FILL:
                return AdFailureReason.NO_FILL;
            default: return AdFailureReason.UNSPECIFIED;
        }
    }
}
