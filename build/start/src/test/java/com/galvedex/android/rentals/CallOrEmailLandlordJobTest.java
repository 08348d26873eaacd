package com.galvedex.android.rentals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity;
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchEmailActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A phone number or an e-mail address tapped on a listing page goes to the system: the dialer with the number filled
 * in, an e-mail composer addressed to the landlord.
 */
@RunWith(RobolectricTestRunner.class)
public class CallOrEmailLandlordJobTest {

  @Test
  public void callOrEmailTheLandlord() throws InterruptedException {
    MainTabActivity shell = ListingSteps.start();
    HdpComposeActivity hdp = ListingSteps.openListing(shell, ListingSteps.rental()).get();

    ListingSteps.post(hdp, new LaunchDialerActivity("2065550143"));
    Intent dial = ListingSteps.await(hdp);
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:2065550143", dial.getDataString());

    ListingSteps.post(hdp, new LaunchEmailActivity("landlord@example.com"));
    Intent mail = ListingSteps.await(hdp);
    assertEquals(Intent.ACTION_SEND, mail.getAction());
    assertArrayEquals(new String[] {"landlord@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
  }
}
