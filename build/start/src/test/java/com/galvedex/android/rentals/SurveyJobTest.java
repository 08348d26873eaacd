package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.ui.base.web.WebViewActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * In-app survey: for a signed-in user the shell opens the page of the account's agent survey the stand-in
 * serves (survey.json), once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class SurveyJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("survey.json");

  @Test
  public void theShellOpensASignedInUsersSurveyOnce() throws InterruptedException {
    AccountSteps.animationsOff();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    MainTabActivity shell = AccountSteps.shell().get();

    Intent survey = AccountSteps.awaitStartedOf(shadowOf(shell), WebViewActivity.class);
    assertNotNull("the shell opens the survey's page", survey);
    // The expected URL is built from server.url(), the same value the Hosts shadow wrote into the
    // web host preference, so no fixed host or port is written into the test.
    assertEquals(StandIn.server().url() + "/survey/agent-csat", survey.getDataString());
    shell.getSurveyLauncher().launchSurveyIfNecessary(shell, "AGENT_CSAT");
    // The test settles before peeking, so any start the repeated launch triggered would already be
    // queued; peekNextStartedActivity reads the queue without taking from it.
    AccountSteps.settle();
    assertNull("the survey opens once", shadowOf(shell).peekNextStartedActivity());
  }
}
