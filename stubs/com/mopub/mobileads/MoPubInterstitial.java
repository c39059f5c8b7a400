// Stand-in for MoPub's SDK, which the game brings: an interstitial that loads from the waterfall in
// LineItem and shows without drawing anything.
package com.mopub.mobileads;

import android.app.Activity;

import java.util.Collections;

public class MoPubInterstitial {

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    private static MoPubInterstitial shown;

    private final String adUnitId;
    private InterstitialAdListener listener;
    private InterstitialCustomEventAdListener customEventListener;
    private boolean ready;

    /**
     * The activity is ignored in this stub.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void setInterstitialCustomEventAdListener(InterstitialCustomEventAdListener listener) {
        customEventListener = listener;
    }

    public void load() {
        // MoPub's SDK requests ads over the network and calls back later; this stub instead walks
        // LineItem.waterfalls and calls every listener before load returns.
        for (LineItem lineItem : LineItem.waterfalls.getOrDefault(adUnitId, Collections.emptyList())) {
            customEventListener.onCustomEventInterstitialAttempted(this, lineItem.className, lineItem.lineItemId);
            if (lineItem.fills) {
                customEventListener.onCustomEventInterstitialAttemptSucceeded(this, lineItem.className);
                ready = true;
                listener.onInterstitialLoaded(this);
                return;
            }
            customEventListener.onCustomEventInterstitialFailed(this, MoPubErrorCode.NETWORK_NO_FILL);
        }
        listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (ready) {
            ready = false;
            shown = this;
            listener.onInterstitialShown(this);
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
        customEventListener = null;
    }

    /** Stand-in only: the user taps the interstitial on screen. */
    public static void clickShown() {
        if (shown.listener != null) {
            shown.listener.onInterstitialClicked(shown);
        }
    }

    /** Stand-in only: the user closes the interstitial on screen. */
    public static void dismissShown() {
        if (shown.listener != null) {
            shown.listener.onInterstitialDismissed(shown);
        }
    }
}
