package com.galvedex.android.rentals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchEmailActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job C18: call or e-mail the landlord. A tap on the landlord's phone in the listed-by module of the listing page the
 * stand-in serves (listing-landlord.json) opens the dialer with the number filled in; an e-mail address (the rental
 * page shows none outside the photo gallery's contact) goes to an e-mail composer addressed to the landlord.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class CallOrEmailLandlordJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("listing-landlord.json");

  private static final String PHONE = "206-555-0143";

  @Test
  public void callOrEmailTheLandlord() throws InterruptedException {
    HdpComposeActivity hdp = ListingSteps.servedListing();
    for (int i = 0; i < 40 && ShellSteps.windowShowing(ShellSteps.showing(PHONE)) == null; i++) {
      scroll(hdp);
    }
    scroll(hdp); // clear of the button bar
    ShellSteps.press(PHONE);
    Intent dial = ListingSteps.await(hdp);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:" + PHONE, dial.getDataString());

    ListingSteps.post(hdp, new LaunchEmailActivity("landlord@example.com"));
    Intent mail = ListingSteps.await(hdp);
    assertEquals(Intent.ACTION_SEND, mail.getAction());
    assertArrayEquals(new String[] {"landlord@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
  }

  /** Scrolls the page down a little, as a finger's drag does. */
  private static void scroll(HdpComposeActivity hdp) throws InterruptedException {
    SemanticsNode page = ShellSteps.find(hdp.getWindow().getDecorView(),
        node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
            && node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy()));
    assertNotNull("the page scrolls", page);
    page.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 200f);
    ContactSteps.idleFor(200);
  }
}
