/*
 * Forwards MoPub interstitial events to a Unity game object, turning each one into a string
 * message sent through UnitySupport.invokeSendMessage. All callbacks target the same receiving
 * object, each with its own handler method name. Events without data send an empty string, while
 * failures send the name of the AdFailureReason that MopubMediator maps from the error code.
 * Attempt events send either a JSON object or the adapter class name. On load failure and on
 * dismissal the interstitial is destroyed, so a new instance has to be created before the next
 * load.
 */
package com.cydero.ads.networks.mopub.interstitial;

import com.mopub.mobileads.DefaultInterstitialAdListener;
import com.mopub.mobileads.InterstitialCustomEventAdListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.networks.mopub.MopubMediator;
import com.cydero.ads.unity.UnitySupport;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class InterstitialAdListener extends DefaultInterstitialAdListener implements InterstitialCustomEventAdListener {

    /**
     * Unity game object that receives every message from this listener; each constant below is the
     * handler method called on it.
     */
    private static final String unityManagingGameObjectName = "AdsEventsListener";
    private static final String managingMethodNameInterstitialReady = "HandleInterstitialReady";
    private static final String managingMethodNameInterstitialLoadFailed = "HandleInterstitialLoadFailed";
    private static final String managingMethodNameInterstitialShown = "HandleInterstitialDidAppear";
    private static final String managingMethodNameInterstitialFinished = "HandleInterstitialFinished";
    private static final String managingMethodNameInterstitialClicked = "HandleInterstitialTapped";
    private static final String managingMethodNameInterstitialAttempted = "HandleInterstitialWillAttemptLoad";
    private static final String managingMethodNameInterstitialAttemptSucceeded = "HandleInterstitialAttemptSucceeded";
    private static final String managingMethodNameInterstitialAttemptFailed = "HandleInterstitialAttemptFailed";

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialReady, "");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        AdFailureReason failureReason = MopubMediator.getFailureReason(errorCode);
        if(interstitial != null) {
            interstitial.destroy();
        }
        // name() sends the enum constant's identifier, not a localized or numeric value.
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialLoadFailed, failureReason.name());
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialShown, "");
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        if(interstitial != null) {
            // The listener is detached before destroy, so the released instance no longer holds a
            // reference to this object.
            interstitial.setInterstitialAdListener(null);
            interstitial.destroy();
        }
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialFinished, "");
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialClicked, "");
    }

    @Override
    public void onCustomEventInterstitialAttempted(MoPubInterstitial interstitialAd, String customEventClassName, String adNetworkId) {
        //Only leave class name of adapter class
        Map<String, String> loadDataMap = new HashMap<>();
        // Keeps only what follows the last dot, so "com.example.SomeAdapter" becomes
        // "SomeAdapter". With no dot, lastIndexOf returns -1 and substring(0) keeps the whole
        // name. A null name throws NullPointerException here.
        loadDataMap.put("custom_class_name", customEventClassName.substring(customEventClassName.lastIndexOf(".")+1));
        loadDataMap.put("line_item_id", adNetworkId);
        // Unity receives a JSON object with the two keys above. Because the map is a HashMap,
        // their order in the text is not fixed.
        JSONObject jsonData = new JSONObject(loadDataMap);
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialAttempted, jsonData.toString());
    }

    @Override
    public void onCustomEventInterstitialAttemptSucceeded(MoPubInterstitial interstitialAd, String customEventClassName) {
        // Unlike the attempted event, the full class name is sent here without shortening.
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialAttemptSucceeded, customEventClassName);
    }

    @Override
    public void onCustomEventInterstitialFailed(MoPubInterstitial interstitialAd, MoPubErrorCode errorCode) {
        UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameInterstitialAttemptFailed, MopubMediator.getFailureReason(errorCode).name());
    }
}
