/*
 * Signs in and starts the shell with animations off, then opens the Updates tab and waits for the
 * saved search's name. It taps that header and reads the activity it starts for a result. Because
 * Robolectric only records that start, the test builds the results activity from the recorded
 * intent. It waits until the view model's homes resource reports SUCCESS, then collects the zpids
 * of the returned items and compares them as a set.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment;
import com.galvedex.android.saved.search.screen.impl.SavedSearchListActivity;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.viewmodel.Resource;
import java.util.HashSet;
import java.util.Set;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * A signed-in user opens one saved search from the Updates tab: its results list holds the listings inside the
 * search's bounds (saved-search-results.json: the two in Seattle), not the one outside (Tacoma).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class SavedSearchResultsJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("saved-search-results.json");

  @Test
  public void aSavedSearchListsTheListingsInsideItsBounds() throws InterruptedException {
    // Sign-in comes before the shell starts, so the Updates tab loads the account's saved
    // searches.
    AccountSteps.animationsOff();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    MainTabActivity shell = SavedSteps.start();
    UpdatesTabComposeFragment tab = SavedSteps.openUpdatesTab(shell);
    assertTrue("the tab lists the saved search", settleUntil(
        () -> MessagesSteps.texts(tab.requireView()).contains("Seattle rentals"), 30));
    ShellSteps.tap(tab.requireView(), ShellSteps.showing("Seattle rentals"), "the saved search's header");

    // The header starts its screen for a result, so the intent is read from the for-result record,
    // not from the plain started-activity list.
    ShadowActivity.IntentForResult opened = shadowOf(shell).getNextStartedActivityForResult();
    assertNotNull("the saved search opens", opened);
    assertEquals(SavedSearchListActivity.class.getName(), opened.intent.getComponent().getClassName());
    // Robolectric does not start the recorded activity. setup() runs it through create, start and
    // resume with the header's own intent.
    SavedSearchListActivity results = Robolectric.buildActivity(SavedSearchListActivity.class, opened.intent).setup().get();
    // The homes value is null until the first load, so the check tests for null before it reads
    // the status.
    assertTrue("the results load: " + results.getViewModel().getHomes().getValue(),
        settleUntil(() -> results.getViewModel().getHomes().getValue() != null
            && results.getViewModel().getHomes().getValue().getStatus() == Resource.Status.SUCCESS, 30));
    Set<Integer> zpids = new HashSet<>();
    // The loaded data is cast to the item container to iterate it, and each item's id is cast to
    // HomeMapItemId to read its zpid. Any other item type fails the cast.
    for (MappableItem home : (MappableItemContainerInterface) results.getViewModel().getHomes().getValue().getData()) {
      zpids.add(((HomeMapItemId) home.getId()).getZpid());
    }
    // A set comparison ignores order. It fails if the Tacoma listing is present or if either
    // Seattle listing is missing.
    assertEquals(Set.of(2077577391, 2077577392), zpids);
  }
}
