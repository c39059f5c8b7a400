// Stand-in for MoPub's SDK, which the game brings: hears each line item an interstitial load tries.
package com.mopub.mobileads;

public interface InterstitialCustomEventAdListener {

    void onCustomEventInterstitialAttempted(MoPubInterstitial interstitialAd, String customEventClassName, String adNetworkId);

    void onCustomEventInterstitialAttemptSucceeded(MoPubInterstitial interstitialAd, String customEventClassName);

    void onCustomEventInterstitialFailed(MoPubInterstitial interstitialAd, MoPubErrorCode errorCode);
}
