package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.util.SurveyUtils;
import com.galvedex.android.signin.LoginManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In-app survey (H53): the shell asks a signed-in user's survey once; offline no survey page opens. */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobTest {

  @Test
  public void signedInUserGetsTheSurveyAnswerAtTheShell() throws InterruptedException {
    animationsOff();
    Intent next = Started.awaitNextStartedActivity(shadowOf(Started.splash().get()));
    assertNotNull(next);
    // what a finished sign-in records
    LoginManager.getInstance().setUserLoggedIn(true, false, null);
    MainTabActivity shell = open(MainTabActivity.class, next);
    SurveyUtils surveys = (SurveyUtils) shell.getSurveyLauncher();
    for (int i = 0; i < 300 && !surveys.getLaunchedSurveys$rentals_app().contains("AGENT_CSAT"); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    assertTrue("the shell asks for the agent survey", surveys.getLaunchedSurveys$rentals_app().contains("AGENT_CSAT"));
    assertNull("offline there is no survey page to open", shadowOf(shell).peekNextStartedActivity());
  }
}
