/*
 * Checks the messages that the MoPub mediators send to AdsEventsListener. It covers interstitial
 * and rewarded-video runs from load to finish, no-fill failures, and availability for an empty or
 * null ad unit. Each test seeds LineItem.waterfalls, calls the mediators, plays the user's
 * actions, and then reads the recorded messages through sent(), which also clears them.
 */
package com.cydero.ads.networks.mopub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydero.ads.UnityTestBase;
import com.cydero.ads.networks.mopub.interstitial.InterstitialMopubMediator;
import com.cydero.ads.networks.mopub.rewardedvideo.RewardedVideoMopubMediator;
import com.mopub.mobileads.LineItem;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.junit.Test;

public class MopubMediatorsTest extends UnityTestBase {

    @Test
    public void interstitialLoadsShowsAndFinishes() throws JSONException {
        // The waterfalls map is static and is not cleared between tests, so each test uses put to
        // replace its ad unit's entry.
        LineItem.waterfalls.put("interstitial-unit", Collections.singletonList(new LineItem("com.example.ads.FillingAdapter", "101", true)));

        InterstitialMopubMediator.loadInterstitial("interstitial-unit");
        assertTrue(InterstitialMopubMediator.isInterstitialAvailable());
        InterstitialMopubMediator.showInterstitial();
        MoPubInterstitial.clickShown();
        MoPubInterstitial.dismissShown();
        // Detached and destroyed on finish: a later tap sends nothing.
        MoPubInterstitial.clickShown();

        List<String> sent = sent();
        // The attempt payload is parsed as JSON rather than compared as text. The expected class
        // name is short: "com.example.ads.FillingAdapter" is reported as "FillingAdapter" here,
        // but it is kept whole in AttemptSucceeded.
        assertAttempted("HandleInterstitialWillAttemptLoad", "FillingAdapter", "101", sent.get(0));
        assertEquals(Arrays.asList(
                "HandleInterstitialAttemptSucceeded(com.example.ads.FillingAdapter)",
                "HandleInterstitialReady()",
                "HandleInterstitialDidAppear()",
                "HandleInterstitialTapped()",
                "HandleInterstitialFinished()"), sent.subList(1, sent.size()));
        // After the interstitial finishes it no longer counts as available, so a new load is
        // needed before another show.
        assertFalse(InterstitialMopubMediator.isInterstitialAvailable());
    }

    @Test
    public void rewardedLoadsPlaysAndRewards() throws JSONException {
        // A class name without a package still gives "VideoAdapter" in the attempt payload.
        LineItem.waterfalls.put("rewarded-unit", Collections.singletonList(new LineItem("VideoAdapter", "202", true)));

        RewardedVideoMopubMediator.loadRewarded("rewarded-unit", "user-7");
        // The user id given to loadRewarded must reach the SDK as the request's customerId.
        assertEquals("user-7", MoPubRewardedVideos.lastRequestParameters.customerId);
        assertTrue(RewardedVideoMopubMediator.IsRewardedAvailable("rewarded-unit"));
        RewardedVideoMopubMediator.showRewarded("rewarded-unit", "custom-data");
        MoPubRewardedVideos.clickRewardedVideo("rewarded-unit");
        MoPubRewardedVideos.completeRewardedVideo("rewarded-unit", "coins", 50);
        MoPubRewardedVideos.closeRewardedVideo("rewarded-unit");

        List<String> sent = sent();
        assertAttempted("HandleRewardedWillAttemptLoad", "VideoAdapter", "202", sent.get(0));
        // The reward payload joins key and value with "&:&" and separates pairs with "&,&": label
        // coins and amount 50 give currencyType&:&coins&,&amount&:&50.
        assertEquals(Arrays.asList(
                "HandleRewardedAttemptSucceeded(VideoAdapter)",
                "HandleRewardedReady()",
                "HandleRewardedShown()",
                "HandleRewardedTapped()",
                "HandleRewardedReward(currencyType&:&coins&,&amount&:&50)",
                "HandleRewardedFinished()"), sent.subList(1, sent.size()));
        // Showing removes the unit from the loaded set, so availability turns false.
        assertFalse(RewardedVideoMopubMediator.IsRewardedAvailable("rewarded-unit"));
    }

    @Test
    public void nothingFillingReportsNoFillAndShowFails() throws JSONException {
        // The only line item does not fill, so the attempt fails with NETWORK_NO_FILL and the load
        // fails with NO_FILL; the test expects both to reach Unity as NO_FILL.
        LineItem.waterfalls.put("empty-interstitial-unit", Collections.singletonList(new LineItem("a.b.EmptyAdapter", "303", false)));

        InterstitialMopubMediator.loadInterstitial("empty-interstitial-unit");
        List<String> sent = sent();
        assertAttempted("HandleInterstitialWillAttemptLoad", "EmptyAdapter", "303", sent.get(0));
        assertEquals(Arrays.asList(
                "HandleInterstitialAttemptFailed(NO_FILL)",
                "HandleInterstitialLoadFailed(NO_FILL)"), sent.subList(1, sent.size()));
        assertFalse(InterstitialMopubMediator.isInterstitialAvailable());

        // An ad unit with no waterfall makes no attempt, so only LoadFailed is sent.
        RewardedVideoMopubMediator.loadRewarded("unit-without-line-items", "user-8");
        assertEquals(Collections.singletonList("HandleRewardedLoadFailed(NO_FILL)"), sent());
        assertFalse(RewardedVideoMopubMediator.IsRewardedAvailable("unit-without-line-items"));

        // Showing with nothing loaded gives a playback error, which Unity receives as
        // HandleRewardedShowFailed with an empty payload.
        RewardedVideoMopubMediator.showRewarded("unit-without-line-items", "custom-data");
        assertEquals(Collections.singletonList("HandleRewardedShowFailed()"), sent());
    }

    @Test
    public void rewardedIsUnavailableWithoutAdUnit() {
        // An empty ad unit that the SDK holds a video for still answers false.
        LineItem.waterfalls.put("", Collections.singletonList(new LineItem("VideoAdapter", "404", true)));
        RewardedVideoMopubMediator.loadRewarded("", "user-10");

        assertFalse(RewardedVideoMopubMediator.IsRewardedAvailable(""));
        // A null ad unit must give false rather than throw.
        assertFalse(RewardedVideoMopubMediator.IsRewardedAvailable(null));
    }
}
