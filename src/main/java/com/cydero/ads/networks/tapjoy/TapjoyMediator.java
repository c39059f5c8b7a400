/*
 * Connects the Tapjoy SDK for Unity and reports the result to the "AdsEventsListener" game object.
 * init stores the user id, registers an instance of this class so activity start and stop reach
 * Tapjoy, and then starts the connect. The stored id is passed to Tapjoy only after a successful
 * connect.
 */
package com.cydero.ads.networks.tapjoy;

import android.app.Activity;

import com.cydero.ads.networks.AdFailureReason;
import com.cydero.ads.unity.UnitySupport;
import com.cydero.ads.utils.EmptyActivityLifecycleCallbacks;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJError;
import com.tapjoy.Tapjoy;
import com.unity3d.player.UnityPlayer;

import java.util.Hashtable;

public class TapjoyMediator extends EmptyActivityLifecycleCallbacks {
    private static final String unityManagingGameObjectName = "AdsEventsListener";
    private static final String managingMethodNameTapjoyInitSuccess = "HandleTapjoyInitializationFinished";
    private static final String managingMethodNameTapjoyInitFailure = "HandleTapjoyInitializationFailure";

    /**
     * Written by init and read by setTapjoyUserId; null until init has run.
     */
    private static String tapjoyUserId;

    public static void init(String appId, String userId) {
        tapjoyUserId = userId;
        // Passes this activity's start and stop, and those of later activities, to Tapjoy.
        UnityPlayer.currentActivity.getApplication().registerActivityLifecycleCallbacks(new TapjoyMediator());

        // An empty table, so the connect is made without any extra flags.
        Hashtable<String, Object> connectFlags = new Hashtable<>();
        Tapjoy.connect(UnityPlayer.currentActivity, appId, connectFlags, new TJConnectListener() {
            @Override
            public void onConnectSuccess() {
                // Applies the id stored at the start of init, now that the connection has
                // succeeded.
                TapjoyMediator.setTapjoyUserId();
                UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameTapjoyInitSuccess, "");
            }

            @Override
            public void onConnectFailure() {
                UnitySupport.invokeSendMessage(unityManagingGameObjectName, managingMethodNameTapjoyInitFailure, "");
            }
        });
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Tapjoy.onActivityStop(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Tapjoy.onActivityStart(activity);
    }

    public static AdFailureReason getFailureReason(TJError tjError) {
        // Every error code maps to UNSPECIFIED. A null tjError throws NullPointerException when
        // its code is read.
        switch (tjError.code) {
            default: return AdFailureReason.UNSPECIFIED;
        }
    }

    public static void setTapjoyUserId() {
        Tapjoy.setUserID(tapjoyUserId);
    }
}
