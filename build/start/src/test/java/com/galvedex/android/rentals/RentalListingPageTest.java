/*
 * Starts the shell through ListingSteps and opens the listing page for the rental map item. It
 * waits for the price to appear, then checks text fragments against the joined screen text.
 * Finally it reads the first photo URL from the media part of the page's property domain.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.hdp.framework.domain.DomainPartResult;
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A rental's card opens its listing page through the rental plugin: the page loads the listing from the stand-in
 * (listing.json) and shows its price, address, facts and photo.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class RentalListingPageTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("listing.json");

  @Test
  public void aRentalOpensItsPage() throws Exception {
    MainTabActivity shell = ListingSteps.start();
    HomeMapItem rental = ListingSteps.rental();
    HdpComposeActivity hdp = ListingSteps.openListing(shell, rental).get();
    // The result of this wait is not asserted; if the price never shows, the loop below fails with
    // the full screen text.
    ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp).stream().anyMatch(t -> t.contains("$2,450/mo")), 20);

    // Joining every text lets one contains check match each fragment, and lets the message list
    // everything shown.
    String shown = String.join(" | ", MessagesSteps.texts(hdp));
    for (String text : new String[] {"$2,450/mo", "2bd", ListingSteps.STREET + ", Seattle, WA 98101", "Apartment"}) {
      assertTrue("the page shows " + text + ": " + shown, shown.contains(text));
    }
    // Domain part results are keyed by class name. If media loading did not succeed, the cast to
    // Success throws ClassCastException.
    DomainPartResult<?> media = hdp.getPropertyDomain().getDomainPartResults().get(MediaStreamDomain.class.getName());
    MediaStreamDomain photos = (MediaStreamDomain) ((DomainPartResult.Success<?>) media).getDomainPart();
    assertEquals(ListingSteps.PHOTO, photos.getMediaImageDomain().getPhotos().get(0).getImageUrl());
  }
}
