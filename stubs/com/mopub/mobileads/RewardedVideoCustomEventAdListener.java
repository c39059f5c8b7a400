// Stand-in for MoPub's SDK, which the game brings: hears each line item a rewarded-video load tries.
package com.mopub.mobileads;

public interface RewardedVideoCustomEventAdListener {

    void onCustomEventRewardedVideoAttempted(String adUnitId, String customEventClassName, String adNetworkId);

    void onCustomEventRewardedVideoAttemptSucceeded(String adUnitId, String customEventClassName);

    void onCustomEventRewardedVideoFailed(String adUnitId, MoPubErrorCode errorCode);
}
