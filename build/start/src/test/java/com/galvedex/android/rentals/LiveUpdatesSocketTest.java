package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag;
import com.galvedex.android.messaging.impl.MessagingActivity;
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint;
import com.galvedex.android.rentals.messaging.inbox.featureflag.RentalsMessagingWebSocketFeatureFlag;
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityV2;
import com.galvedex.android.signin.LoginManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Live conversation updates. While the rentals messaging web-socket switch is on (turned on here through the
 * flag override), a started conversation screen subscribes to its conversation on the messages web socket at the web
 * host's rental/satellite/ws/services, which the stand-in serves (live-updates.json). From the start, a signed-in
 * renter opens the conversation from its renter-hub link; the landlord's reply, sent through the stand-in while the
 * conversation is open, shows there without any action of the renter's. With agent messaging on, the messaging
 * eligibility names the account's inbox channel, which the app subscribes to through PubNub; the agent's message,
 * sent through the stand-in, is published on it and shows in the open agent inbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class LiveUpdatesSocketTest {

  private static final String CONVERSATION = "6164421630115060830";
  private static final String REPLY = "Yes, one spot in the garage comes with it.";
  private static final String NEWS = "Good news: the condo is still available.";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("live-updates.json");

  @Test
  public void openConversationsShowNewMessagesAsTheyArrive() throws Exception {
    AccountSteps.animationsOff();
    Started.shell();
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        IlluminateBooleanFeatureFlag.ANDROID_ZIM_MESSAGING, "on", continuation));
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        RentalsMessagingWebSocketFeatureFlag.ZILLOW_ANDROID_RENTALS_MESSAGING_WEBSOCKETS, "on", continuation));
    AccountSteps.signIn("renter@example.com", "correct-horse");
    LoginManager.getInstance().notifyLoginEnd(Activity.RESULT_OK, 0, null, null);
    Intent chat = MessagesSteps.openLink("https://www.listings.example/renter-hub/inbox/" + CONVERSATION,
        RentalMessagesActivityV2.class);
    assertEquals(CONVERSATION, chat.getStringExtra("conversation_id"));
    ActivityController<RentalMessagesActivityV2> conversation =
        Robolectric.buildActivity(RentalMessagesActivityV2.class, chat).setup();
    assertTrue("the conversation shows its messages: " + MessagesSteps.texts(conversation.get()), ShellSteps.settleUntil(
        () -> shows(conversation.get(), "Is parking included in the rent?"), 20));

    assertTrue("the open conversation subscribes to itself on the stand-in's socket: "
        + StandIn.server().socketSubscriptions(), ShellSteps.settleUntil(() -> StandIn.server().socketSubscriptions()
        .contains("renter@example.com|conversation|" + CONVERSATION), 30));
    MessagesSteps.settle();
    assertFalse("no reply before the landlord sends it", shows(conversation.get(), REPLY));
    StandIn.server().landlordMessage(CONVERSATION, REPLY);
    assertTrue("the landlord's reply shows in the open conversation: " + MessagesSteps.texts(conversation.get()),
        ShellSteps.settleUntil(() -> shows(conversation.get(), REPLY), 20));

    MessagingActivity inbox = MessagesSteps.setUp(MessagingActivity.class,
        MessagingActivity.Companion.createIntent(Started.app(), null, MessagingEntryPoint.DEEPLINK));
    assertTrue("the inbox lists the agent conversation: " + MessagesSteps.texts(inbox),
        ShellSteps.settleUntil(() -> shows(inbox, "Casey Park"), 30));
    StandIn.server().addAgentMessage("zim-5501", NEWS);
    assertTrue("the open inbox shows the agent's new message: " + MessagesSteps.texts(inbox),
        ShellSteps.settleUntil(() -> shows(inbox, NEWS), 30));
  }

  private static boolean shows(Activity activity, String text) {
    return MessagesSteps.texts(activity).stream().anyMatch(t -> t.contains(text));
  }
}
