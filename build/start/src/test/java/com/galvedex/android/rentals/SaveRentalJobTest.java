package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.feature.savehomes.manager.FavoriteHomesManager;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tap on the heart of a listing page the stand-in serves saves the rental: for a signed-in renter the
 * stand-in puts it on the account's saved list (save-rental.json), and the app holds it as saved from the reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class SaveRentalJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("save-rental.json");

  @Test
  public void saveARentalFromItsPage() throws InterruptedException {
    MainTabActivity shell = ListingSteps.start();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    HomeMapItem rental = ListingSteps.rental();
    HdpComposeActivity hdp = ListingSteps.openListing(shell, rental).get();
    assertNotNull("the page holds the rental", hdp.getMappableItem());

    ContactSteps.idleFor(1000);
    ShellSteps.press("Menu save favorite title");
    assertTrue("the rental is on the account's saved list: " + StandIn.server().saved("renter@example.com"),
        settleUntil(() -> StandIn.server().saved("renter@example.com").contains((long) ListingSteps.ZPID), 15));
    assertTrue("the app holds the rental as saved",
        settleUntil(() -> FavoriteHomesManager.getManager().isFavorite(ListingSteps.ZPID), 15));
  }
}
