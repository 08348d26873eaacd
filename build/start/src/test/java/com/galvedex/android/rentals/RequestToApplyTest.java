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
 * A tap on the listing page's request-to-apply button opens the application request form. The listing is a
 * housing-connector one: once a renter whose viewer roles make an LLP renter is signed in, its page shows the
 * case-manager button alone, and a tap on it opens the case-manager page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class RequestToApplyTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("listing-buttons.json");

  @Test
  public void applyAndCaseManagerButtonsOpenTheirForms() throws InterruptedException {
    HdpComposeActivity hdp = ListingSteps.servedListing();
    ShellSteps.press("Request to apply");
    Intent apply = ListingSteps.await(hdp);
    ContactSteps.assertWebView(apply);
    String applyUrl = String.valueOf(apply.getData());
    assertTrue(applyUrl, applyUrl.contains("/rentals/ui/rcf/RcfUi?zpid=" + ListingSteps.ZPID + "&"));
    assertTrue(applyUrl, applyUrl.contains("&customFormType=ready"));
    AccountSteps.signIn("llp@example.com", "correct-horse");
    HdpComposeActivity llp = ListingSteps.servedListing();
    ShellSteps.press("Share with case manager");
    Intent caseManager = ListingSteps.await(llp);
    ContactSteps.assertWebView(caseManager);
    assertTrue(String.valueOf(caseManager.getData()), String.valueOf(caseManager.getData()).contains(String.valueOf(ListingSteps.ZPID)));
  }
}
