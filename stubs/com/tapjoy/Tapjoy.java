// Stand-in for Tapjoy's SDK, which the game brings: connects any non-empty key and records what the
// project hands it.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class Tapjoy {

    static boolean connected;

    /** Stand-in only: what setUserID, onActivityStart and onActivityStop got. */
    public static String userId;
    public static final List<Activity> startedActivities = new ArrayList<>();
    public static final List<Activity> stoppedActivities = new ArrayList<>();

    public static void connect(Context context, String sdkKey, Hashtable<String, ?> flags, TJConnectListener listener) {
        connected = sdkKey != null && !sdkKey.isEmpty();
        if (connected) {
            listener.onConnectSuccess();
        } else {
            listener.onConnectFailure();
        }
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static void onActivityStart(Activity activity) {
        startedActivities.add(activity);
    }

    public static void onActivityStop(Activity activity) {
        stoppedActivities.add(activity);
    }

    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
