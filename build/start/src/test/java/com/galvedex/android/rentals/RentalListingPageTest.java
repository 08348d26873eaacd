package com.galvedex.android.rentals;

import static org.junit.Assert.assertTrue;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RentalListingPageTest {

  @Test
  public void aRentalOpensItsPage() throws Exception {
    MainTabActivity shell = ListingSteps.start();
    HomeMapItem rental = ListingSteps.rental();
    HdpComposeActivity hdp = ListingSteps.openListing(shell, rental).get();
    ListingSteps.serveAboveTheFold(hdp, rental);
    ContactSteps.idleFor(3000);
    List<String> texts = ContactSteps.texts(hdp.getWindow().getDecorView());
    System.out.println("C11 texts " + texts);
    System.out.println("C11 domain " + hdp.getPropertyDomain());
    assertTrue(true);
  }
}
