/*
 * Signs in, opens the saved homes tab and goes straight to a named collection through the tab's
 * navigation controller, not through a tap. It waits for the collection's title, then for its
 * first home. Then it scrolls the tagged list to its end to collect the texts of every row, and
 * checks that the two tracked homes appear and the untracked one does not.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.save.homes.list.collection.state.SavedHomesCollectionScreenState;
import com.galvedex.android.save.homes.list.screen.SavedHomesListComposeFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Open a saved homes collection. For a signed-in renter the saved homes tab's navigation opens the
 * collection's screen, titled with its name, whose list holds the homes the account tracks on the stand-in
 * (tracked-homes.json: two of its three listings).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class SavedHomesCollectionTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("tracked-homes.json");

  @Test
  public void collectionListsTheAccountsTrackedHomes() throws InterruptedException {
    AccountSteps.animationsOff();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    SavedHomesListComposeFragment tab = ContactSteps.savedHomesTab();
    // The state carries only the collection's name and a flag; the screen's title shows that name.
    tab.getSavedHomesNavController().navigateToCollection(new SavedHomesCollectionScreenState("Weekend visits", false));
    // The collection's title being present and "Sort" being absent together show that the
    // collection's screen has replaced the tab's own list.
    assertTrue("the collection's screen, titled with its name: " + MessagesSteps.texts(tab.requireView()),
        settleUntil(() -> MessagesSteps.texts(tab.requireView()).contains("Weekend visits")
            && !MessagesSteps.texts(tab.requireView()).contains("Sort"), 20));
    // The result is not asserted. This only waits for the first home to load before the scroll
    // below.
    settleUntil(() -> shown(tab).contains("310 Eastlake Ave E"), 20);
    // Texts are gathered while the tagged list scrolls to its end, so rows below the fold count
    // too. The joined string is searched by substring.
    String shown = ShellSteps.textsScrolledToEnd(tab.requireView(), ShellSteps.tagged("TEST_TAG_SAVED_HOMES_LIST_CONTENT"));
    assertTrue("the collection lists the tracked homes: " + shown,
        shown.contains("310 Eastlake Ave E") && shown.contains("88 Boren Ave N"));
    assertFalse("not a home it does not track", shown.contains("1200 Pine St APT 4"));
  }

  /**
   * Joins all shown texts with "|" so one contains call searches them all at once.
   */
  private static String shown(SavedHomesListComposeFragment tab) {
    return String.join("|", MessagesSteps.texts(tab.requireView()));
  }
}
