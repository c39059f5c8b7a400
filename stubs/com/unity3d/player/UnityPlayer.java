// Stand-in for Unity's player, which the game brings: it holds the game's activity and prints and
// keeps each message sent to a game object, in place of delivering it.
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {

    public static Activity currentActivity;

    /** Stand-in only: each message sent, as "object.method(payload)", oldest first. */
    public static final List<String> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        String line = gameObject + "." + methodName + "(" + message + ")";
        System.out.println(line);
        messages.add(line);
    }
}
