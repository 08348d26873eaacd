package com.galvedex.android.rentals;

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
 * Job 20: ask the landlord a question. A tap on the contact button of a room-for-rent listing's page (the stand-in
 * serves it, ask-landlord.json) opens the contact form (the web form while the native full-screen form is off).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class AskTheLandlordTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("ask-landlord.json");

  @Test
  public void contactButtonOpensTheQuestionForm() throws InterruptedException {
    HdpComposeActivity hdp = ListingSteps.servedListing();
    ShellSteps.press("Contact");
    Intent next = ListingSteps.await(hdp);
    ContactSteps.assertWebView(next);
    String url = String.valueOf(next.getData());
    assertTrue(url, url.contains("/rentals/ui/rcf/RcfUi?zpid=" + ListingSteps.ZPID + "&"));
    assertTrue(url, url.endsWith("&customFormType=question"));
  }
}
