// Stand-in for MoPub's SDK, which the game brings: rewarded videos that load from the waterfall in
// LineItem and play without drawing anything.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class MoPubRewardedVideos {

    private static MoPubRewardedVideoListener listener;
    private static RewardedVideoCustomEventAdListener customEventListener;
    private static final Set<String> loadedAdUnitIds = new HashSet<>();

    /** Stand-in only: the request of the last load. */
    public static MoPubRewardedVideoManager.RequestParameters lastRequestParameters;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void setRewardedVideoCustomEventAdListener(RewardedVideoCustomEventAdListener rewardedVideoCustomEventAdListener) {
        customEventListener = rewardedVideoCustomEventAdListener;
    }

    public static void loadRewardedVideo(String adUnitId, MoPubRewardedVideoManager.RequestParameters requestParameters) {
        lastRequestParameters = requestParameters;
        for (LineItem lineItem : LineItem.waterfalls.getOrDefault(adUnitId, Collections.emptyList())) {
            customEventListener.onCustomEventRewardedVideoAttempted(adUnitId, lineItem.className, lineItem.lineItemId);
            if (lineItem.fills) {
                customEventListener.onCustomEventRewardedVideoAttemptSucceeded(adUnitId, lineItem.className);
                loadedAdUnitIds.add(adUnitId);
                listener.onRewardedVideoLoadSuccess(adUnitId);
                return;
            }
            customEventListener.onCustomEventRewardedVideoFailed(adUnitId, MoPubErrorCode.NETWORK_NO_FILL);
        }
        listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return loadedAdUnitIds.contains(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId, String customData) {
        if (loadedAdUnitIds.remove(adUnitId)) {
            listener.onRewardedVideoStarted(adUnitId);
        } else {
            listener.onRewardedVideoPlaybackError(adUnitId, MoPubErrorCode.VIDEO_NOT_AVAILABLE);
        }
    }

    /** Stand-in only: the user taps the playing video. */
    public static void clickRewardedVideo(String adUnitId) {
        listener.onRewardedVideoClicked(adUnitId);
    }

    /** Stand-in only: the user watches the video to the end and earns the reward. */
    public static void completeRewardedVideo(String adUnitId, String rewardLabel, int rewardAmount) {
        listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward(rewardLabel, rewardAmount));
    }

    /** Stand-in only: the user closes the video. */
    public static void closeRewardedVideo(String adUnitId) {
        listener.onRewardedVideoClosed(adUnitId);
    }
}
