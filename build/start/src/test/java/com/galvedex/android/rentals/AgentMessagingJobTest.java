/*
 * Drives the agent messaging screen from start to reply in one test. After the shell starts, it
 * switches the messaging flag on through the app's FeatureFlagOverride, signs the renter in and
 * opens MessagingActivity with its deep-link intent. The inbox and the conversation are read
 * through Compose semantics with MessagesSteps and ShellSteps. Each check polls with settleUntil,
 * because the screens load from the server StandIn builds from agent-messaging.json. The reply
 * check reads that server's first stored agent conversation directly instead of the screen.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.illuminate.featureflag.IlluminateBooleanFeatureFlag;
import com.galvedex.android.messaging.impl.MessagingActivity;
import com.galvedex.android.messaging.pub.model.MessagingEntryPoint;
import com.galvedex.android.signin.LoginManager;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * With agent messaging on (the debug tools' flag override), a signed-in renter's messaging screen lists the
 * renter's agent conversations from the stand-in (agent-messaging.json; another account's is not listed); one opens
 * with its messages; a blank reply offers no send, and a reply sent is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class AgentMessagingJobTest {

  /**
   * Compared with the stored message text, so it must match exactly what is typed into the input.
   */
  private static final String REPLY = "Great, I will bring my pay stubs.";

  /**
   * A class rule, so the server is set up once before this class's tests run and torn down after
   * them.
   */
  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("agent-messaging.json");

  @Test
  public void agentInboxOpensAConversationAndStoresAReply() throws Exception {
    AccountSteps.animationsOff();
    Started.shell();
    // The cast holds only when the app's featureFlagManager implements FeatureFlagOverride;
    // otherwise a ClassCastException fails the test here.
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    // overrideFeatureFlag is a suspend function, so runBlocking runs it to completion on this
    // thread, and the override is in place before the messaging screen is opened.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        IlluminateBooleanFeatureFlag.ANDROID_ZIM_MESSAGING, "on", continuation));
    AccountSteps.signIn("renter@example.com", "correct-horse");
    // what the sign-in form tells the login listeners when it closes signed in
    LoginManager.getInstance().notifyLoginEnd(Activity.RESULT_OK, 0, null, null);
    // DEEPLINK as the entry point, with a null second argument, opens the screen the way a deep
    // link does.
    Intent open = MessagingActivity.Companion.createIntent(Started.app(), null, MessagingEntryPoint.DEEPLINK);
    MessagingActivity activity = MessagesSteps.setUp(MessagingActivity.class, open);

    View root = activity.getWindow().getDecorView();
    // Conversations load asynchronously, so settleUntil re-reads the texts until the agent's name
    // appears or its bound of 30 runs out; on failure the message lists the texts seen.
    assertTrue("the inbox lists the renter's agent conversation: " + MessagesSteps.texts(activity),
        ShellSteps.settleUntil(() -> MessagesSteps.texts(activity).contains("Casey Park"), 30));
    assertFalse("another account's conversation is not listed", MessagesSteps.texts(activity).contains("Drew Lee"));

    // The test tag carries the conversation id, so the tap opens this conversation and not
    // whichever one is listed first.
    ShellSteps.tap(root, ShellSteps.tagged("InboxScreen-ListItem-zim-5501"), "the conversation");
    assertTrue("the conversation shows its messages: " + MessagesSteps.texts(activity), ShellSteps.settleUntil(
        () -> MessagesSteps.texts(activity).contains("Hi Casey, could we tour the Pine Street condo this week?"), 30));
    assertTrue(MessagesSteps.texts(activity).contains("Sure, Thursday at 5 pm works. See you there!"));

    // Whitespace only, for which the send button must be absent; find reports that absence as
    // null.
    type(root, "   ");
    assertNull("a blank reply offers no send", ShellSteps.find(root, ShellSteps.showing("Messaging send")));
    type(root, REPLY);
    ShellSteps.tap(root, ShellSteps.showing("Messaging send"), "the send button");
    // The list is fetched once and then polled for its size. It grows from two messages to three
    // only if the server appends to this same list object.
    List<?> messages = (List<?>) StandIn.server().agentConversations().get(0).get("messages");
    assertTrue("the stand-in stores the reply", ShellSteps.settleUntil(() -> messages.size() == 3, 20));
    // Index 2 is the third message: the reply, stored after the two seeded ones.
    assertEquals(REPLY, ((Map<?, ?>) messages.get(2)).get("text"));
    assertEquals(true, ((Map<?, ?>) messages.get(2)).get("fromRenter"));
  }

  /** Types the text into the conversation's input, as the keyboard does. */
  private static void type(View root, String text) throws InterruptedException {
    // The first node that accepts SetText is taken as the input, so the conversation must show no
    // other editable field before it.
    SemanticsNode input = ShellSteps.find(root, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
    assertTrue("the conversation has its input", input != null);
    // SetText replaces the field's whole content, so the second call types over the blank text
    // left by the first; the annotated string carries no spans.
    input.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
        .invoke(new AnnotatedString(text, List.of(), List.of()));
    // Lets recomposition run, so the send button's presence reflects the new text before the
    // caller checks for it.
    MessagesSteps.settle();
  }
}
