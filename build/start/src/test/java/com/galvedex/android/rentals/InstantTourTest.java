package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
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
 * Book a self-guided (instant) tour. A rental the stand-in serves with instant tours on and open tour times
 * shows "Book tour now"; its tap opens the instant tour page (the web page while the native scheduling flag is off).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class InstantTourTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("instant-tour.json");

  @Test
  public void instantTourButtonOpensTheInstantTourPage() throws InterruptedException {
    HdpComposeActivity hdp = ListingSteps.servedListing();
    ShellSteps.settleUntil(() -> ShellSteps.find(hdp.getWindow().getDecorView(), ShellSteps.showing("Book tour now")) != null, 20);
    ShellSteps.press("Book tour now");
    Intent next = ListingSteps.awaitStarted(hdp);
    assertEquals("com.galvedex.android.rentalhdp.instanttour.ui.impl.InstantTourWebViewActivity",
        next.getComponent().getClassName());
    String url = String.valueOf(next.getData());
    assertTrue(url, url.contains("zpid=" + ListingSteps.ZPID + "&") && url.endsWith("&customFormType=instantTour"));
  }
}
