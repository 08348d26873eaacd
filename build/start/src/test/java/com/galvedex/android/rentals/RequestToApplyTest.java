package com.galvedex.android.rentals;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.rentalhdp.navigation.LaunchRentalRequestToApply;
import com.galvedex.android.rentalhdp.navigation.LaunchRentalShareWithCaseManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: request to apply, and share the listing with a case manager, from the listing page's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestToApplyTest {

  @Test
  public void applyAndCaseManagerButtonsOpenTheirForms() throws InterruptedException {
    HdpComposeActivity page = ContactSteps.listingPage();
    Intent apply = ContactSteps.navigate(page, new LaunchRentalRequestToApply(ContactSteps.rental()));
    ContactSteps.assertWebView(apply);
    String applyUrl = String.valueOf(apply.getData());
    assertTrue(applyUrl, applyUrl.contains("/rentals/ui/rcf/RcfUi?zpid=" + ContactSteps.ZPID + "&"));
    assertTrue(applyUrl, applyUrl.contains("&customFormType=ready"));
    Intent caseManager = ContactSteps.navigate(page, new LaunchRentalShareWithCaseManager(ContactSteps.rental()));
    ContactSteps.assertWebView(caseManager);
    String caseManagerUrl = String.valueOf(caseManager.getData());
    assertTrue(caseManagerUrl, caseManagerUrl.contains(String.valueOf(ContactSteps.ZPID)));
  }
}
