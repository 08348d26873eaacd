package com.galvedex.android.rentals;

import static org.junit.Assert.assertTrue;

import com.galvedex.android.bdp.navigation.LaunchRentalSetAvailabilityAlert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24: join a building's waitlist (availability alert). The building page's button opens the waitlist form (the web
 * form while the native full-screen form is off).
 */
@RunWith(RobolectricTestRunner.class)
public class BuildingWaitlistTest {

  @Test
  public void waitlistButtonOpensTheWaitlistForm() throws InterruptedException {
    String url = ContactSteps.webFormOpenedBy(new LaunchRentalSetAvailabilityAlert(ContactSteps.building()));
    assertTrue(url, url.contains("/rentals/ui/rcf/RcfUi?zpid=" + ContactSteps.BUILDING_ZPID + "&"));
    assertTrue(url, url.contains("&customFormType=waitlist"));
  }
}
