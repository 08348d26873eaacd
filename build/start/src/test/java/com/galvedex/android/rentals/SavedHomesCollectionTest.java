package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import com.galvedex.android.save.homes.list.collection.state.SavedHomesCollectionScreenState;
import com.galvedex.android.save.homes.list.screen.SavedHomesListComposeFragment;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import kotlin.jvm.functions.Function1;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 29: open a saved homes collection. For a signed-in renter the saved homes tab's navigation opens the
 * collection's screen, titled with its name, whose list holds the homes the account tracks on the stand-in
 * (tracked-homes.json: two of its three listings). Under the test the screen's top bar leaves the list no height, so
 * its cards are not laid out to be read: the list's keys (one card per home) are what it holds.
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
    tab.getSavedHomesNavController().navigateToCollection(new SavedHomesCollectionScreenState("Weekend visits", false));
    assertTrue("the collection's screen, titled with its name: " + MessagesSteps.texts(tab.requireView()),
        settleUntil(() -> MessagesSteps.texts(tab.requireView()).contains("Weekend visits")
            && !MessagesSteps.texts(tab.requireView()).contains("Sort"), 20));
    assertTrue("the collection lists a tracked home", settleUntil(() -> cardIndex(tab, 2077577393) >= 0, 20));
    assertTrue("and the other", cardIndex(tab, 2077577392) >= 0);
    assertEquals("not a home it does not track", -1, cardIndex(tab, 2077577391));
  }

  /** The position of the home's card in the collection's list, -1 when the list holds none. */
  private static int cardIndex(SavedHomesListComposeFragment tab, int zpid) {
    Function1<Object, Integer> indexForKey = SemanticsConfigurationKt.getOrNull(ShellSteps.find(tab.requireView(),
        ShellSteps.tagged("TEST_TAG_SAVED_HOMES_LIST_CONTENT")).getConfig(), SemanticsProperties.INSTANCE.getIndexForKey());
    return indexForKey.invoke("SavedHomeCard_" + new HomeMapItemId(zpid));
  }
}
