package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavController;
import com.galvedex.android.save.homes.list.collection.state.SavedHomesCollectionScreenState;
import com.galvedex.android.save.homes.list.screen.SavedHomesListComposeFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 29: open a saved homes collection. The saved homes tab's navigation opens the collection's screen, titled
 * with its name.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedHomesCollectionTest {

  @Test
  public void collectionOpensItsScreen() throws InterruptedException {
    SavedHomesListComposeFragment tab = ContactSteps.savedHomesTab();
    tab.getSavedHomesNavController().navigateToCollection(new SavedHomesCollectionScreenState("Near the park", false));
    ContactSteps.idleFor(2000);
    NavController saved = ContactSteps.field(tab.getSavedHomesNavController(), "navController");
    assertEquals("saved_homes_collection/{name}/{isShared}", saved.getCurrentDestination().getRoute());
    assertEquals("Near the park", saved.getCurrentBackStackEntry().getArguments().getString("name"));
    List<String> texts = MessagesSteps.texts(tab.requireView());
    assertTrue("the collection's screen is titled with its name: " + texts, texts.contains("Near the park"));
  }
}
