package com.galvedex.android.rentals;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.rentalhdp.navigation.LaunchRentalShareWithCaseManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: request to apply (a tap on the listing page's button), and share the listing with a case manager (the
 * state the page's handler posts for that button, which the page shows only for listings that take it).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestToApplyTest {

  @Test
  public void applyAndCaseManagerButtonsOpenTheirForms() throws Exception {
    HomeMapItem rental = ListingSteps.rental();
    HdpComposeActivity page = ListingSteps.openListing(ListingSteps.start(), rental).get();
    ListingSteps.serveAboveTheFold(page, rental);
    ContactSteps.idleFor(1000);

    ListingSteps.tap(page, "Request to apply");
    Intent apply = ListingSteps.await(page);
    ContactSteps.assertWebView(apply);
    String applyUrl = String.valueOf(apply.getData());
    assertTrue(applyUrl, applyUrl.contains("/rentals/ui/rcf/RcfUi?zpid=" + ListingSteps.ZPID + "&"));
    assertTrue(applyUrl, applyUrl.contains("&customFormType=ready"));
    Intent caseManager = ContactSteps.navigate(page, new LaunchRentalShareWithCaseManager(rental));
    ContactSteps.assertWebView(caseManager);
    String caseManagerUrl = String.valueOf(caseManager.getData());
    assertTrue(caseManagerUrl, caseManagerUrl.contains(String.valueOf(ListingSteps.ZPID)));
  }
}
