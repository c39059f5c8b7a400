/*
 * Runs one scripted session against the ad library with no assertions. It seeds the networks'
 * answers, then takes Tapjoy's offerwall, a MoPub interstitial and a rewarded video through load,
 * show, tap and close. The printed UnityPlayer messages show what Unity would receive.
 */
package com.cydero.ads.example;

import android.app.Activity;

import com.cydero.ads.networks.mopub.interstitial.InterstitialMopubMediator;
import com.cydero.ads.networks.mopub.rewardedvideo.RewardedVideoMopubMediator;
import com.cydero.ads.networks.tapjoy.TapjoyMediator;
import com.cydero.ads.networks.tapjoy.offerwall.OfferwallTapjoyMediator;
import com.mopub.mobileads.LineItem;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.tapjoy.TJPlacement;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Does the game's part: starts an activity, sets the ad networks' answers, then calls the library
 * as Unity does, with the user's taps between. The stand-in UnityPlayer prints each message.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // A line item that does not fill (11) comes before one that does (12), so the load reports
        // one failed attempt and then succeeds with BusyAdapter.
        LineItem.waterfalls.put("interstitial-unit", Arrays.asList(
                new LineItem("com.example.ads.SleepyAdapter", "11", false),
                new LineItem("com.example.ads.BusyAdapter", "12", true)));
        LineItem.waterfalls.put("rewarded-unit", Arrays.asList(new LineItem("com.example.ads.VideoAdapter", "21", true)));
        // Only placements named in this set have content, so loading "offerwall" reaches the ready
        // state.
        TJPlacement.placementsWithContent.add("offerwall");

        // Tapjoy must connect before the offerwall load, because a placement requested while
        // Tapjoy is not connected fails.
        TapjoyMediator.init("tapjoy-sdk-key", "player-1");
        OfferwallTapjoyMediator.loadOfferwall("offerwall");
        OfferwallTapjoyMediator.showOfferwall();
        TJPlacement.clickShown();
        TJPlacement.dismissShown();

        InterstitialMopubMediator.loadInterstitial("interstitial-unit");
        // This is true here because BusyAdapter filled; without a filling line item, the show and
        // the taps are skipped.
        if (InterstitialMopubMediator.isInterstitialAvailable()) {
            InterstitialMopubMediator.showInterstitial();
            MoPubInterstitial.clickShown();
            MoPubInterstitial.dismissShown();
        }

        RewardedVideoMopubMediator.loadRewarded("rewarded-unit", "player-1");
        if (RewardedVideoMopubMediator.IsRewardedAvailable("rewarded-unit")) {
            RewardedVideoMopubMediator.showRewarded("rewarded-unit", "level-3");
            MoPubRewardedVideos.clickRewardedVideo("rewarded-unit");
            MoPubRewardedVideos.completeRewardedVideo("rewarded-unit", "coins", 50);
            MoPubRewardedVideos.closeRewardedVideo("rewarded-unit");
        }
    }
}
