package com.galvedex.android.rentals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.rentalhdp.experiments.RentalHdpBooleanFeatureFlag;
import com.galvedex.android.rentalhdp.navigation.LaunchAskARentalQuestion;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 20: ask the landlord a question. With the native full-screen contact form on, the listing page's contact
 * button opens the question form, prefilled for the signed-in renter from the stand-in (ask.json); the question typed
 * there and sent reaches the stand-in, which opens a conversation with the listing's landlord holding it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class AskTheLandlordTest {

  private static final String QUESTION = "Is the laundry in the unit?";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("ask.json");

  @Test
  public void aQuestionFromTheListingPageReachesTheLandlord() throws Exception {
    MainTabActivity shell = ListingSteps.start();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    FeatureFlagOverride flags = (FeatureFlagOverride) Started.app().featureFlagManager;
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        RentalHdpBooleanFeatureFlag.ANDROID_FRHDP_FULLSCREEN_CONTACT_FORM, "on", continuation));
    HomeMapItem rental = ListingSteps.rental();
    HdpComposeActivity hdp = ListingSteps.openListing(shell, rental).get();
    ShellSteps.settleUntil(() -> ListingSteps.controls(hdp).stream().anyMatch(t -> t.contains("$2,450/mo")), 20);

    // what the page's contact button posts
    ListingSteps.post(hdp, new LaunchAskARentalQuestion(rental));
    String send = hdp.getString(com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.R.string.ncf_send_message);
    assertTrue("the button opens the question form: " + ListingSteps.controls(hdp),
        ShellSteps.settleUntil(() -> ListingSteps.controls(hdp).stream().anyMatch(t -> t.contains(send)), 20));
    // the renter writes the question in the form's message field and taps its send button
    List<SemanticsNode> fields = editable(hdp);
    assertFalse("the form asks for a message", fields.isEmpty());
    fields.get(fields.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
        .invoke(new AnnotatedString(QUESTION, Collections.emptyList(), Collections.emptyList()));
    MessagesSteps.settle();
    List<SemanticsNode> buttons = new ArrayList<>();
    find(hdp.getWindow().getDecorView(), buttons, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
        && shows(node, send));
    assertFalse("the form shows its send button", buttons.isEmpty());
    buttons.get(buttons.size() - 1).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    MessagesSteps.settle();

    assertTrue("the stand-in holds the question in a conversation with the listing's landlord: "
            + StandIn.server().conversations(),
        ShellSteps.settleUntil(() -> StandIn.server().conversations().stream()
            .anyMatch(c -> "renter@example.com".equals(c.get("email"))
                && Long.valueOf(ListingSteps.ZPID).equals(c.get("zpid"))
                && String.valueOf(c.get("messages")).contains(QUESTION)), 20));
  }

  /** The text fields of the page's Compose content, in the order it shows them. */
  private static List<SemanticsNode> editable(HdpComposeActivity hdp) {
    List<SemanticsNode> found = new ArrayList<>();
    find(hdp.getWindow().getDecorView(), found, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
    return found;
  }

  /** Whether the node or one of its children shows the text. */
  private static boolean shows(SemanticsNode node, String text) {
    List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    if (texts != null && texts.stream().anyMatch(t -> t.getText().contains(text))) {
      return true;
    }
    return node.getChildren().stream().anyMatch(child -> shows(child, text));
  }

  private static void find(View view, List<SemanticsNode> found, Predicate<SemanticsNode> matches) {
    if (view instanceof RootForTest) {
      ((RootForTest) view).measureAndLayoutForTest();
      find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), found, matches);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), found, matches);
      }
    }
  }

  private static void find(SemanticsNode node, List<SemanticsNode> found, Predicate<SemanticsNode> matches) {
    if (matches.test(node)) {
      found.add(node);
    }
    for (SemanticsNode child : node.getChildren()) {
      find(child, found, matches);
    }
  }
}
