/*
 * Keeps a single MoPub interstitial in static state and drives it from Unity. loadInterstitial
 * records the current activity and, on its UI thread, replaces the instance with a new one wired
 * to a fresh InterstitialAdListener. isInterstitialAvailable reports whether that instance is
 * ready, and showInterstitial shows it. showInterstitial uses the activity stored by
 * loadInterstitial, so a load must come first.
 */
package com.cydero.ads.networks.mopub.interstitial;

import android.app.Activity;

import com.mopub.mobileads.DefaultInterstitialAdListener;
import com.mopub.mobileads.MoPubInterstitial;
import com.unity3d.player.UnityPlayer;

public class InterstitialMopubMediator extends DefaultInterstitialAdListener {

    /**
     * Shared by all three methods and replaced on every load. The listener destroys it on failure
     * or dismissal but does not clear this field.
     */
    private static MoPubInterstitial moPubInterstitial;

    private static Activity unityActivity;

    public static void loadInterstitial(final String adUnit) {
        unityActivity = UnityPlayer.currentActivity;
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same listener object is registered below for both the standard and the
                // custom-event callbacks.
                InterstitialAdListener interstitialAdListener = new InterstitialAdListener();

                // A loaded instance that was never shown is released before it is replaced.
                if (isInterstitialAvailable()) {
                    moPubInterstitial.destroy();
                }
                moPubInterstitial = new MoPubInterstitial(UnityPlayer.currentActivity, adUnit);
                moPubInterstitial.setInterstitialAdListener(interstitialAdListener);
                moPubInterstitial.setInterstitialCustomEventAdListener(interstitialAdListener);
                moPubInterstitial.load();
            }
        });
    }

    public static boolean isInterstitialAvailable() {
        return (moPubInterstitial != null && moPubInterstitial.isReady());
    }

    public static void showInterstitial() {
        unityActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                moPubInterstitial.show();
            }
        });
    }
}
