/*
 * Signs in, opens the saved homes tab and gets its list view model from the fragment. It waits
 * until the view state's saved count is exactly one, idles for the cards to draw, and then checks
 * by substring that the saved home shows and the unsaved one does not.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.save.homes.list.screen.SavedHomesListComposeFragment;
import com.galvedex.android.save.homes.list.viewmodel.SavedHomesListViewModel;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.rules.ExternalResource;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Review saved rentals. For a signed-in renter the saved homes tab lists the homes the stand-in holds on the
 * account's saved list (saved-homes.json: one of its two listings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class SavedHomesTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("saved-homes.json");

  @Test
  public void savedHomesTabListsTheAccountsSavedHomes() throws InterruptedException {
    AccountSteps.animationsOff();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    SavedHomesListComposeFragment tab = ContactSteps.savedHomesTab();
    // The view model is scoped to the tab fragment, so this is the same instance the tab's screen
    // reads.
    SavedHomesListViewModel model = new ViewModelProvider(tab).get(SavedHomesListViewModel.class);
    // Checks the count in the view state, not on screen. A count of exactly one already excludes
    // the unsaved listing.
    assertTrue("the tab lists one saved home: " + model.getViewState().getValue(),
        settleUntil(() -> model.getViewState().getValue().getSavedHomesModulesListState().getSavedHomesCount() == 1, 20));
    // The state can update before the cards compose, so the texts are read only after this idle
    // time.
    ContactSteps.idleFor(1000);
    List<String> shown = MessagesSteps.texts(tab.requireView());
    // Substring checks, because a card's address text can carry the unit, city or zip as well.
    assertTrue("its card shows the saved home: " + shown, shown.stream().anyMatch(text -> text.contains("310 Eastlake")));
    assertFalse("the home not saved is not listed: " + shown, shown.stream().anyMatch(text -> text.contains("1200 Pine")));
  }
}
