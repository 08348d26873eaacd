package com.galvedex.android.rentals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.rentalhdp.navigation.RequestARentalTour;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: request a tour. The listing page's tour button opens the tour request form (the web form while the native
 * full-screen form is off).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestATourTest {

  @Test
  public void tourButtonOpensTheTourRequestForm() throws InterruptedException {
    String url = ContactSteps.webFormOpenedBy(new RequestARentalTour(ContactSteps.rental()));
    assertTrue(url, url.contains("/rentals/ui/rcf/RcfUi?zpid=" + ContactSteps.ZPID + "&"));
    assertFalse("a plain tour request, not a question or an application: " + url, url.contains("customFormType"));
  }
}
