/*
 * Relays MoPub rewarded-video events to the Unity game object "AdsEventsListener" as string
 * messages, using one handler name per event. Load and attempt failures send the AdFailureReason
 * name mapped by MopubMediator. The reward event sends a delimited label and amount, and the
 * attempt event sends JSON with the shortened adapter class name and line item id. Other events
 * send an empty string. Unlike the interstitial listener, it holds no ad objects and releases
 * nothing.
 */
package com.cydero.ads.networks.mopub.rewardedvideo;

import androidx.annotation.NonNull;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.RewardedVideoCustomEventAdListener;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.mopub.MopubMediator;
import com.cydero.ads.unity.UnitySupport;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class RewardedVideoAdListener implements MoPubRewardedVideoListener, RewardedVideoCustomEventAdListener {

    private static final String unityManagingGameObjectName = "AdsEventsListener";
    private static final String managingMethodNameRewardedReady = "HandleRewardedReady";
    private static final String managingMethodNameRewardedLoadFailed = "HandleRewardedLoadFailed";
    private static final String managingMethodNameRewardedShown = "HandleRewardedShown";
    private static final String managingMethodNameRewardedDisplayFailed = "HandleRewardedShowFailed";
    private static final String managingMethodNameRewardedClicked = "HandleRewardedTapped";
    private static final String managingMethodNameRewardedFinished = "HandleRewardedFinished";
    private static final String managingMethodNameRewardedReward = "HandleRewardedReward";
    private static final String managingMethodNameRewardedAttempted = "HandleRewardedWillAttemptLoad";
    private static final String managingMethodNameRewardedAttemptSucceeded = "HandleRewardedAttemptSucceeded";
    private static final String managingMethodNameRewardedAttemptFailed = "HandleRewardedAttemptFailed";

    @Override
    public void onRewardedVideoLoadSuccess(@NonNull String adUnitId) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedReady, "");
    }

    @Override
    public void onRewardedVideoLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
        AdFailureReason failureReason = MopubMediator.getFailureReason(errorCode);
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedLoadFailed, failureReason.name());
    }

    @Override
    public void onRewardedVideoStarted(@NonNull String adUnitId) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedShown, "");
    }

    @Override
    public void onRewardedVideoPlaybackError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {
        // The playback error code is not forwarded; Unity only learns that display failed.
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedDisplayFailed, "");
    }

    @Override
    public void onRewardedVideoClicked(@NonNull String adUnitId) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedClicked, "");
    }

    @Override
    public void onRewardedVideoClosed(@NonNull String adUnitId) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedFinished, "");
    }

    @Override
    public void onRewardedVideoCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
        // Key and value are joined by "&:&" and pairs by "&,&". A label "coins" with amount 50
        // gives "currencyType&:&coins&,&amount&:&50", and a label containing either sequence makes
        // the message ambiguous. The adUnitIds set is ignored, so one message goes out per
        // completion.
        final String message = "currencyType&:&" + reward.getLabel() + "&,&amount&:&" + reward.getAmount();

        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedReward, message);
    }

    @Override
    public void onCustomEventRewardedVideoAttempted(String adUnitId, String customEventClassName, String adNetworkId) {
        Map<String, String> loadDataMap = new HashMap<>();
        // Same shortening as for interstitials: "a.b.Adapter" gives "Adapter", and a name without
        // a dot is kept whole.
        loadDataMap.put("custom_class_name", customEventClassName.substring(customEventClassName.lastIndexOf(".")+1));
        loadDataMap.put("line_item_id", adNetworkId);

        JSONObject jsonData = new JSONObject(loadDataMap);

        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedAttempted, jsonData.toString());
    }

    @Override
    public void onCustomEventRewardedVideoAttemptSucceeded(String adUnitId, String customEventClassName) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedAttemptSucceeded, customEventClassName);
    }

    @Override
    public void onCustomEventRewardedVideoFailed(String adUnitId, MoPubErrorCode errorCode) {
        // Unlike onRewardedVideoPlaybackError, this failure does carry the mapped reason name to
        // Unity.
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameRewardedAttemptFailed, MopubMediator.getFailureReason(errorCode).name());
    }
}
