/*
 * Checks that a renter-hub inbox link opens the landlord conversation, shows its messages, and
 * sends a typed reply to the StandIn server. It also checks that an input of only spaces shows no
 * send button and adds no message. Every Compose lookup goes through find: find lays out each
 * Compose root in the window, then walks its unmerged semantics tree collecting nodes that match a
 * predicate. node returns the first match, and texts gathers the Text property of every node that
 * has one. Typing and tapping are done by invoking the nodes' SetText and OnClick semantics
 * actions directly.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityV2;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * For a signed-in renter a renter-hub inbox link opens the conversation with the landlord, which shows the
 * conversation's messages the stand-in holds (landlord-chat.json); a reply typed and sent there reaches the stand-in.
 * An input of only spaces offers no send button either, so no blank message reaches the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class LandlordChatJobTest {

  private static final String REPLY = "Saturday at ten works for me.";
  /**
   * This is the send button's test tag, matched through ShellSteps.tagged both when checking the
   * button is absent and when tapping it.
   */
  private static final String SEND = "MessageScreen-message-bottom-bar-send-tag";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("landlord-chat.json");

  @Test
  public void inboxLinkOpensTheLandlordConversation() throws InterruptedException {
    Started.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    // The extra checked next must equal the link's last path segment, so the conversation id
    // travels from the URL into the intent.
    Intent chat = MessagesSteps.openLink("https://www.listings.example/renter-hub/inbox/6164421630115060830",
        RentalMessagesActivityV2.class);
    assertEquals("6164421630115060830", chat.getStringExtra("conversation_id"));

    RentalMessagesActivityV2 activity = MessagesSteps.setUp(RentalMessagesActivityV2.class, chat);
    assertTrue(activity.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED));
    // The message is built before polling, so on failure it shows the texts from before the wait.
    assertTrue("the conversation shows its messages: " + texts(activity), ShellSteps.settleUntil(
        () -> shows(activity, "Yes, it is. When would you like to see it?")
            && shows(activity, "Is the apartment still available?"), 20));

    // The same list is passed to both searches. The second search appends to it, so the second
    // emptiness check holds only if neither search found a button.
    List<SemanticsNode> sendButtons = new ArrayList<>();
    find(activity.getWindow().getDecorView(), ShellSteps.tagged(SEND), sendButtons);
    assertTrue("an empty input offers no send button", sendButtons.isEmpty());
    // only spaces typed: still nothing to send, so no send button shows and the stand-in gets no message
    SemanticsNode field = node(activity, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
    // From Java, AnnotatedString needs both span lists passed explicitly; they are empty because
    // the text has no styling.
    field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
        .invoke(new AnnotatedString("   ", java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    MessagesSteps.settle();
    find(activity.getWindow().getDecorView(), ShellSteps.tagged(SEND), sendButtons);
    assertTrue("an input of only spaces offers no send button", sendButtons.isEmpty());
    // The messages of every record with this id are summed. A total of 2 shows the blank input
    // added nothing. The cast fails if messages is not a list.
    assertEquals("the stand-in holds only the conversation's two messages", 2, StandIn.server().conversations().stream()
        .filter(c -> "6164421630115060830".equals(c.get("conversationId")))
        .mapToInt(c -> ((List<?>) c.get("messages")).size()).sum());
    // the renter types a reply into the conversation's input and taps its send button
    SemanticsNode input = node(activity, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
    input.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
        .invoke(new AnnotatedString(REPLY, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
    MessagesSteps.settle();
    // node fails the test if no send button shows once the reply is typed.
    SemanticsNode send = node(activity, ShellSteps.tagged(SEND));
    send.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    // The reply is found by substring in the string form of the messages list, so any message
    // containing it counts.
    assertTrue("the stand-in holds the reply in the conversation", ShellSteps.settleUntil(
        () -> StandIn.server().conversations().stream()
            .filter(c -> "6164421630115060830".equals(c.get("conversationId")))
            .anyMatch(c -> String.valueOf(c.get("messages")).contains(REPLY)), 20));
  }

  /** The first node of the activity's Compose content that matches, after a layout pass. */
  private static SemanticsNode node(RentalMessagesActivityV2 activity, Predicate<SemanticsNode> matches) {
    // The first match is taken in view order first, then in depth-first semantics order. An empty
    // result fails the test instead of throwing on get.
    List<SemanticsNode> found = new ArrayList<>();
    find(activity.getWindow().getDecorView(), matches, found);
    assertFalse("the conversation shows the control", found.isEmpty());
    return found.get(0);
  }

  private static void find(View view, Predicate<SemanticsNode> matches, List<SemanticsNode> found) {
    // A Compose root is measured and laid out before it is read, so its semantics reflect the
    // latest state. Its unmerged tree keeps child nodes separate, so a tagged button's own node
    // can be found.
    if (view instanceof RootForTest) {
      ((RootForTest) view).measureAndLayoutForTest();
      find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), matches, found);
    }
    // This check is separate from the one above, so a root that is also a ViewGroup still has its
    // child views walked.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), matches, found);
      }
    }
  }

  private static void find(SemanticsNode node, Predicate<SemanticsNode> matches, List<SemanticsNode> found) {
    // Nodes are visited in pre-order: a node is tested and added before its children.
    if (matches.test(node)) {
      found.add(node);
    }
    for (SemanticsNode child : node.getChildren()) {
      find(child, matches, found);
    }
  }

  private static boolean shows(RentalMessagesActivityV2 activity, String text) {
    return texts(activity).stream().anyMatch(t -> t.contains(text));
  }

  /** The texts the conversation's Compose content shows (its input's text aside). */
  private static List<String> texts(RentalMessagesActivityV2 activity) {
    List<String> texts = new ArrayList<>();
    List<SemanticsNode> nodes = new ArrayList<>();
    find(activity.getWindow().getDecorView(), n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getText()), nodes);
    for (SemanticsNode node : nodes) {
      // A node's Text property is a list, so one node can add several entries.
      for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
        texts.add(text.getText());
      }
    }
    return texts;
  }
}
