/*
 * Sends a message to a Unity game object by looking up UnityPlayer.UnitySendMessage through
 * reflection at run time.
 */
package com.cydero.ads.unity;

import com.cydero.ads.utils.ReflectionUtils;

public class UnitySupport {

    private static final String unityPlayerClassName = "com.unity3d.player.UnityPlayer";

    /**
     * Calls UnityPlayer.UnitySendMessage by reflection, so that nothing fails where Unity's player
     * is absent.
     */
    public static void invokeSendMessage(String gameObject, String methodName, String message) {
        Class<?> unityPlayerClass = ReflectionUtils.getClassForName(unityPlayerClassName);
        // When getClassForName gives null, the message is dropped and nothing is called.
        if (unityPlayerClass != null) {
            ReflectionUtils.invokeStaticMethod(unityPlayerClass, "UnitySendMessage",
                    new Class<?>[]{String.class, String.class, String.class},
                    new Object[]{gameObject, methodName, message});
        }
    }
}
