/*
 * Loads, checks and shows MoPub rewarded videos for Unity through the static MoPubRewardedVideos
 * API, keyed by ad unit id. loadRewarded captures the current activity and, on its UI thread,
 * installs a fresh RewardedVideoAdListener as both global listeners before requesting the ad.
 * showRewarded reuses that stored activity, so it needs a prior load.
 */
package com.cydero.ads.networks.mopub.rewardedvideo;

import android.app.Activity;

import com.mopub.mobileads.MoPubRewardedVideoManager;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.unity3d.player.UnityPlayer;

public class RewardedVideoMopubMediator{
    private static Activity unityActivity;

    public static void loadRewarded(final String adUnit, final String userInfo) {
        unityActivity = UnityPlayer.currentActivity;
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener();
                MoPubRewardedVideos.setRewardedVideoListener(rewardedVideoAdListener);
                MoPubRewardedVideos.setRewardedVideoCustomEventAdListener(rewardedVideoAdListener);

                // Only the fourth request parameter, userInfo, is supplied; the first three are
                // left null.
                MoPubRewardedVideoManager.RequestParameters requestParams = new MoPubRewardedVideoManager.RequestParameters(
                        null, null, null, userInfo
                );
                MoPubRewardedVideos.loadRewardedVideo(adUnit, requestParams);
            }
        });
    }

    public static boolean IsRewardedAvailable(String adUnit) {
        // A null or empty ad unit returns false without querying MoPub.
        return (adUnit != null && !"".equals(adUnit) && MoPubRewardedVideos.hasRewardedVideo(adUnit));
    }

    public static void showRewarded(final String adUnit, final String customData) {
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MoPubRewardedVideos.showRewardedVideo(adUnit, customData);
            }
        });
    }
}
