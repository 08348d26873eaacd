package com.galvedex.android.rentals;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag;
import com.galvedex.android.messaging.impl.MessagingActivity;
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint;
import com.galvedex.android.signin.LoginManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Live conversation updates of agent messaging (I B6): the messaging eligibility names the account's inbox channel,
 * which the app subscribes to through PubNub; a message the agent sends (the test plays the agent through the
 * stand-in, live-updates-agent.json) is published on it and shows in the open agent inbox with no action of the user's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class AgentLiveUpdatesTest {

  private static final String NEWS = "Good news: the condo is still available.";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("live-updates-agent.json");

  @Test
  public void agentsNewMessageShowsInTheOpenInbox() throws Exception {
    AccountSteps.animationsOff();
    Started.shell();
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        IlluminateBooleanFeatureFlag.ANDROID_ZIM_MESSAGING, "on", continuation));
    AccountSteps.signIn("renter@example.com", "correct-horse");
    LoginManager.getInstance().notifyLoginEnd(Activity.RESULT_OK, 0, null, null);
    Intent open = MessagingActivity.Companion.createIntent(Started.app(), null, MessagingEntryPoint.DEEPLINK);
    MessagingActivity activity = MessagesSteps.setUp(MessagingActivity.class, open);
    assertTrue("the inbox lists the agent conversation: " + MessagesSteps.texts(activity),
        ShellSteps.settleUntil(() -> MessagesSteps.texts(activity).contains("Casey Park"), 30));

    StandIn.server().addAgentMessage("zim-5501", NEWS);
    assertTrue("the open inbox shows the agent's new message: " + MessagesSteps.texts(activity),
        ShellSteps.settleUntil(() -> MessagesSteps.texts(activity).contains(NEWS), 30));
  }
}
