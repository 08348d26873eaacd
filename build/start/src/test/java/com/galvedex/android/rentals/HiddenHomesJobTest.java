package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.hiddenhomes.HiddenHomesActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Hide a listing. Signed in, a tap on the hide button of the listing page the stand-in serves
 * (hidden-homes.json) puts the rental on the account's hidden list there; the snackbar that says so opens the hidden
 * homes list. (The list's own screen is not set up here: its Compose popup polls its window position on every frame,
 * so the looper never goes idle under Robolectric.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class HiddenHomesJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("hidden-homes.json");

  @Test
  public void hideAListingAndOpenTheHiddenHomes() throws InterruptedException {
    MainTabActivity shell = ListingSteps.start();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    HdpComposeActivity hdp = ListingSteps.openListing(shell, ListingSteps.rental()).get();
    ContactSteps.idleFor(1000);

    ShellSteps.press("Menu hide home");
    assertTrue("the rental is on the account's hidden list: " + StandIn.server().hidden("renter@example.com"),
        settleUntil(() -> StandIn.server().hidden("renter@example.com").contains((long) ListingSteps.ZPID), 15));
    String snackbar = hdp.getString(com.galvedex.android.hiddenhomes.R.string.hide_homes_added_to_list);
    settleUntil(() -> MessagesSteps.texts(hdp).stream().anyMatch(t -> t.contains(snackbar)), 15);
    String shown = MessagesSteps.texts(hdp).stream().filter(t -> t.contains(snackbar)).findFirst()
        .orElseThrow(() -> new AssertionError("the snackbar says the rental is hidden: " + MessagesSteps.texts(hdp)));
    ShellSteps.press(shown);
    Intent hidden = ListingSteps.await(hdp);
    assertEquals(HiddenHomesActivity.class.getName(), hidden.getComponent().getClassName());
  }
}
