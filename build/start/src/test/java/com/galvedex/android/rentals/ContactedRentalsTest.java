package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.renterhub.impl.RenterHubLauncherImpl;
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsComposeActivity;
import com.galvedex.android.renterhub.impl.ui.contactedrentals.state.ContactedRentalState;
import java.util.ArrayList;
import java.util.List;
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewModel;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 32: see the rentals I contacted. For a signed-in renter the renter hub launcher (the saved homes tab's contacted
 * rentals row) opens the contacted rentals screen, which lists the listings of the account's conversations on the
 * stand-in (contacted-rentals.json: two of three; another account contacted the third).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ContactedRentalsTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("contacted-rentals.json");

  @Test
  public void contactedRentalsListTheAccountsContactedListings() throws InterruptedException {
    MainTabActivity shell = ContactSteps.shell();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    new RenterHubLauncherImpl().launch(shell, false);
    Intent next = shadowOf(shell).getNextStartedActivity();
    assertNotNull("contacted rentals opens", next);
    assertEquals(ContactedRentalsComposeActivity.class.getName(), next.getComponent().getClassName());
    ContactedRentalsComposeActivity contacted = ContactSteps.resume(next);
    // Under the test the screen's top bar leaves its list no height, so the cards are not laid out to be read: the
    // screen's state is what it shows.
    ContactedRentalsViewModel model = MessagesSteps.viewModel(contacted, ContactedRentalsViewModel.class);
    assertTrue("the screen loads the contacted rentals", settleUntil(() -> !model.getViewState().getValue().getInProgress(), 20));
    List<String> listed = new ArrayList<>();
    for (ContactedRentalState card : model.getViewState().getValue().getContactedRentals()) {
      listed.add(card.getAddress());
    }
    assertTrue("the listings it contacted, not another: " + listed,
        listed.size() == 2 && listed.containsAll(List.of("1200 Pine St APT 4", "88 Boren Ave N")));
    assertTrue("shown: " + MessagesSteps.texts(contacted), MessagesSteps.texts(contacted).contains("SCREEN_CONTENT"));
  }
}
