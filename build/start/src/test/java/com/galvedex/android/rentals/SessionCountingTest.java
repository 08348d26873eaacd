/*
 * Launches the app a second time through the splash screen, then reads the session count from that
 * splash activity's session counter and expects 2.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import com.galvedex.android.splashscreen.SplashScreenActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Session counting: every launch through the splash screen counts a session in the graph's session store. */
@RunWith(RobolectricTestRunner.class)
public class SessionCountingTest {

  @Test
  public void everyLaunchCountsASession() throws Exception {
    Started.shell();
    // Clears the started activities recorded so far, so the wait below sees the intent the new
    // splash starts.
    BgSteps.forgetStartedActivities(Started.app());
    ActivityController<SplashScreenActivity> again = Started.splash();
    assertNotNull("the second launch routes on", Started.awaitNextStartedActivity(shadowOf(again.get())));
    SplashScreenActivity splash = again.get();
    // getSessionCount is a suspend function, so runBlocking hands it a continuation and blocks
    // until its value comes back.
    Integer sessions = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> splash.sessionCounter.getSessionCount(continuation));
    assertEquals(Integer.valueOf(2), sessions);
  }
}
