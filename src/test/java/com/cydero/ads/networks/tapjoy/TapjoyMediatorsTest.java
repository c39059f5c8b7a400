/*
 * Checks the Tapjoy mediators: connect sets the user id and tells Unity, activity start and stop
 * reach Tapjoy, and an offerwall goes through ready, shown, tapped and finished. It also checks
 * that an empty key fails the connect, which then fails the offerwall load.
 */
package com.cydero.ads.networks.tapjoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cydero.ads.UnityTestBase;
import com.cydero.ads.networks.tapjoy.offerwall.OfferwallTapjoyMediator;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class TapjoyMediatorsTest extends UnityTestBase {

    @Test
    public void connectSetsUserIdAndTellsUnity() {
        // userId is static and survives between tests, so it is reset here to prove that this init
        // sets it.
        Tapjoy.userId = null;

        TapjoyMediator.init("app-key", "user-1");

        assertEquals("user-1", Tapjoy.userId);
        assertEquals(Collections.singletonList("HandleTapjoyInitializationFinished()"), sent());
    }

    @Test
    public void activityStartAndStopReachTapjoy() {
        // The activity is only created here, so its start and stop happen after init.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        UnityPlayer.currentActivity = activity;

        TapjoyMediator.init("app-key", "user-2");
        controller.start();
        assertTrue(Tapjoy.startedActivities.contains(activity));
        controller.stop();
        assertTrue(Tapjoy.stoppedActivities.contains(activity));
    }

    @Test
    public void offerwallLoadsShowsAndFinishes() {
        TJPlacement.placementsWithContent.add("offerwall");
        TapjoyMediator.init("app-key", "user-3");
        // Discards the initialization message so that the list below holds only offerwall
        // messages.
        sent();

        OfferwallTapjoyMediator.loadOfferwall("offerwall");
        OfferwallTapjoyMediator.showOfferwall();
        TJPlacement.clickShown();
        TJPlacement.dismissShown();

        assertEquals(Arrays.asList(
                "HandleOfferWallReady()",
                "HandleOfferWallShown()",
                "HandleOfferWallTapped()",
                "HandleOfferWallFinished()"), sent());
    }

    @Test
    public void failuresReachUnity() {
        Tapjoy.userId = null;
        TJPlacement.placementsWithContent.add("offerwall");

        // An empty key fails the connect, so no user id is set and the next placement request
        // fails, which Unity receives as UNSPECIFIED.
        TapjoyMediator.init("", "user-4");
        assertNull(Tapjoy.userId);
        OfferwallTapjoyMediator.loadOfferwall("offerwall");
        assertEquals(Arrays.asList(
                "HandleTapjoyInitializationFailure()",
                "HandleOfferwallLoadFailed(UNSPECIFIED)"), sent());

        TapjoyMediator.init("app-key", "user-4");
        sent();
        // Tapjoy is connected, but this placement has no content, so the request succeeds without
        // becoming ready and Unity receives NO_FILL.
        OfferwallTapjoyMediator.loadOfferwall("placement-without-content");
        assertEquals(Collections.singletonList("HandleOfferwallLoadFailed(NO_FILL)"), sent());
    }
}
