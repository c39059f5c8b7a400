// Stand-in for MoPub's SDK, which the game brings: an interstitial listener that does nothing.
package com.mopub.mobileads;

public class DefaultInterstitialAdListener implements MoPubInterstitial.InterstitialAdListener {

    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
    }

    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
    }

    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
    }
}
