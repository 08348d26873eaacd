package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.hdp.framework.domain.DomainPartResult;
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A rental's card opens its listing page through the rental plugin: the page shows the listing's price, address,
 * facts and photo.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalListingPageTest {

  @Test
  public void aRentalOpensItsPage() throws Exception {
    MainTabActivity shell = ListingSteps.start();
    HomeMapItem rental = ListingSteps.rental();
    HdpComposeActivity hdp = ListingSteps.openListing(shell, rental).get();
    ListingSteps.serveAboveTheFold(hdp, rental);
    ContactSteps.idleFor(1000);

    String shown = String.join(" | ", MessagesSteps.texts(hdp));
    for (String text : new String[] {"$2,450/mo", "2bd", ListingSteps.STREET + ", Seattle, WA 98101", "Apartment"}) {
      assertTrue("the page shows " + text + ": " + shown, shown.contains(text));
    }
    DomainPartResult<?> media = hdp.getPropertyDomain().getDomainPartResults().get(MediaStreamDomain.class.getName());
    MediaStreamDomain photos = (MediaStreamDomain) ((DomainPartResult.Success<?>) media).getDomainPart();
    assertEquals(ListingSteps.PHOTO, photos.getMediaImageDomain().getPhotos().get(0).getImageUrl());
  }
}
