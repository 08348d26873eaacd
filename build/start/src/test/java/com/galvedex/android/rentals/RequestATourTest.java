package com.galvedex.android.rentals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Request a tour. A tap on the listing page's tour button opens the tour request form (the web form while the
 * native full-screen form is off).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class RequestATourTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("listing-buttons.json");

  @Test
  public void tourButtonOpensTheTourRequestForm() throws InterruptedException {
    HdpComposeActivity hdp = ListingSteps.servedListing();
    ShellSteps.press("Button request tour");
    Intent next = ListingSteps.await(hdp);
    ContactSteps.assertWebView(next);
    String url = String.valueOf(next.getData());
    assertTrue(url, url.contains("/rentals/ui/rcf/RcfUi?zpid=" + ListingSteps.ZPID + "&"));
    assertFalse("a plain tour request, not a question or an application: " + url, url.contains("customFormType"));
  }
}
