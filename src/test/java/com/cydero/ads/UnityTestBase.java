package com.cydero.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts each test as Unity starts the game: with an activity, and no message sent yet.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UnityTestBase {

    private static final String listenerPrefix = "AdsEventsListener.";

    @Before
    public void startUnity() {
        UnityPlayer.messages.clear();
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** The messages sent to "AdsEventsListener" since the last call, as "method(payload)". */
    protected static List<String> sent() {
        List<String> sent = new ArrayList<>();
        for (String message : UnityPlayer.messages) {
            assertTrue(message, message.startsWith(listenerPrefix));
            sent.add(message.substring(listenerPrefix.length()));
        }
        UnityPlayer.messages.clear();
        return sent;
    }

    /** Checks a WillAttemptLoad message, reading its JSON payload by key. */
    protected static void assertAttempted(String method, String className, String lineItemId, String message) throws JSONException {
        assertTrue(message, message.startsWith(method + "("));
        JSONObject payload = new JSONObject(message.substring(method.length() + 1, message.length() - 1));
        assertEquals(className, payload.getString("custom_class_name"));
        assertEquals(lineItemId, payload.getString("line_item_id"));
        assertEquals(2, payload.length());
    }
}
