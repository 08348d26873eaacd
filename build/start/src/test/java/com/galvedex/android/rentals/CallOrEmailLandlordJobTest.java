package com.galvedex.android.rentals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchEmailActivity;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function2;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A phone number or an e-mail address tapped on a listing page goes to the system: the landlord's phone in the
 * served rental's listed-by module (the sheet opened by its bar, its list scrolled until the phone shows) opens the
 * dialer with the number filled in; an e-mail goes to a composer addressed to the landlord (the rental page shows no
 * landlord e-mail).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class CallOrEmailLandlordJobTest {

  static final String PHONE = "(206) 555-0143";
  static final String EXPAND = "Top of home details select to expand";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("landlord.json");

  @Test
  public void callOrEmailTheLandlord() throws InterruptedException {
    HdpComposeActivity hdp = ListingSteps.servedListing();
    View window = hdp.getWindow().getDecorView();
    ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp).stream().anyMatch(t -> t.contains("$2,450/mo")), 20);

    ShellSteps.press(EXPAND);
    ShellSteps.settle(1500);
    for (int i = 0; i < 60 && !phoneInView(window); i++) {
      SemanticsNode list = last(window, has(SemanticsActions.INSTANCE.getScrollBy()));
      if (list == null) {
        break;
      }
      ((Function2<Float, Float, ?>) action(list, SemanticsActions.INSTANCE.getScrollBy())).invoke(0f, 150f);
      ShellSteps.settle(300);
    }
    assertTrue("the landlord's phone shows: " + MessagesSteps.texts(hdp), phoneInView(window));
    ShellSteps.press(PHONE);
    Intent dial = ListingSteps.awaitStarted(hdp);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:2065550143", dial.getDataString().replaceAll("[^a-z:0-9]", ""));

    ListingSteps.post(hdp, new LaunchEmailActivity("landlord@example.com"));
    Intent mail = ListingSteps.await(hdp);
    assertEquals(Intent.ACTION_SEND, mail.getAction());
    assertArrayEquals(new String[] {"landlord@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
  }

  /**
   * Whether the landlord's phone shows whole in the sheet's list: the list composes the listed-by module once its top
   * shows, while the phone lies lower down, clipped under the page's button bar until the list scrolls on.
   */
  private static boolean phoneInView(View window) {
    SemanticsNode phone = ShellSteps.find(window, ShellSteps.showing(PHONE));
    return phone != null && phone.getBoundsInWindow().getHeight() >= phone.getLayoutInfo().getHeight();
  }

  /** The last matching node in drawing order: the sheet's list is drawn over the page's media. */
  private static SemanticsNode last(View window, Predicate<SemanticsNode> match) {
    SemanticsNode root = ShellSteps.find(window, node -> true);
    java.util.ArrayDeque<SemanticsNode> nodes = new java.util.ArrayDeque<>();
    SemanticsNode found = null;
    for (nodes.push(root); !nodes.isEmpty(); ) {
      SemanticsNode node = nodes.pop();
      if (match.test(node)) {
        found = node;
      }
      java.util.List<SemanticsNode> children = node.getChildren();
      for (int i = children.size() - 1; i >= 0; i--) {
        nodes.push(children.get(i));
      }
    }
    return found;
  }

  private static Predicate<SemanticsNode> has(androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
    return node -> node.getConfig().contains(key);
  }

  @SuppressWarnings("unchecked")
  private static Object action(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
    return ((AccessibilityAction<?>) node.getConfig().get(key)).getAction();
  }
}
