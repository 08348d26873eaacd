package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.rentalhdp.instanttour.ui.LaunchRentalInstantTour;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22: book a self-guided (instant) tour. The listing page's instant tour button opens the instant tour page (the
 * web page while the native scheduling flag is off).
 */
@RunWith(RobolectricTestRunner.class)
public class InstantTourTest {

  @Test
  public void instantTourButtonOpensTheInstantTourPage() throws InterruptedException {
    Intent next = ContactSteps.navigate(ContactSteps.listingPage(), new LaunchRentalInstantTour(ContactSteps.rental(), null));
    assertNotNull("the instant tour button opens a page", next);
    assertEquals("com.galvedex.android.rentalhdp.instanttour.ui.impl.InstantTourWebViewActivity",
        next.getComponent().getClassName());
    String url = String.valueOf(next.getData());
    assertTrue(url, url.contains("zpid=" + ContactSteps.ZPID + "&") && url.endsWith("&customFormType=instantTour"));
  }
}
