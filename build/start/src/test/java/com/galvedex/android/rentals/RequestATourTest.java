package com.galvedex.android.rentals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: request a tour. A tap on the listing page's tour button opens the tour request form (the web form while the native
 * full-screen form is off).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestATourTest {

  @Test
  public void tourButtonOpensTheTourRequestForm() throws Exception {
    HomeMapItem rental = ListingSteps.rental();
    HdpComposeActivity hdp = ListingSteps.openListing(ListingSteps.start(), rental).get();
    ListingSteps.serveAboveTheFold(hdp, rental);
    ContactSteps.idleFor(1000);

    ListingSteps.tap(hdp, "Button request tour");
    Intent form = ListingSteps.await(hdp);
    ContactSteps.assertWebView(form);
    String url = String.valueOf(form.getData());
    assertTrue(url, url.contains("/rentals/ui/rcf/RcfUi?zpid=" + ListingSteps.ZPID + "&"));
    assertFalse("a plain tour request, not a question or an application: " + url, url.contains("customFormType"));
  }
}
