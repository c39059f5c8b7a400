/*
 * Reflection helpers that reach classes and static methods by name, turning failures into a null
 * result or a log entry instead of thrown exceptions.
 */
package com.cydero.ads.utils;

import android.util.Log;

public class ReflectionUtils {

    private static final String LOG_TAG = "ReflectionUtils";

    public static Class<?> getClassForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Null means the class is not present, so callers must check before using it.
            return null;
        }
    }

    public static void invokeStaticMethod(Class<?> sdkClass, String methodName, Class<?>[] methodParameterTypes, Object[] methodParameters) {
        try {
            // The target is null because only static methods are called. Any failure, including
            // one thrown by the method itself, is logged and swallowed, and the return value is
            // discarded.
            sdkClass.getMethod(methodName, methodParameterTypes)
                    .invoke(null, methodParameters);
        }
        catch (Exception e) {
            Log.i(LOG_TAG, "Failed to invoke " + methodName + " via reflection", e);
        }
    }

}
