package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment;
import com.galvedex.android.saved.search.screen.impl.SaveSearchListFragment;
import com.galvedex.android.saved.search.screen.impl.SavedSearchListActivity;
import com.galvedex.android.saved.search.screen.impl.SavedSearchListActivityLauncherImpl;
import com.galvedex.android.ui.base.viewmodel.Resource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 10: one saved search opens from the Updates tab on its results list. Listing the user's saved searches needs the
 * network, so the saved search is opened with the intent its launcher builds; offline its results load ends in the
 * list's error.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchResultsJobTest {

  @Test
  public void aSavedSearchOpensOnItsResultsList() throws InterruptedException {
    MainTabActivity shell = SavedSteps.start();
    UpdatesTabComposeFragment tab = SavedSteps.openUpdatesTab(shell);

    HomeSearchFilter savedSearch = new HomeSearchFilter();
    savedSearch.setSubscriptionId("saved-search-1");
    savedSearch.setDescription("Seattle WA rentals");
    new SavedSearchListActivityLauncherImpl().launch(savedSearch, tab);
    ShadowActivity.IntentForResult opened = shadowOf(shell).getNextStartedActivityForResult();
    assertNotNull("the saved search opens for the Updates tab's result", opened);
    assertEquals(SavedSearchListActivity.class.getName(), opened.intent.getComponent().getClassName());

    SavedSearchListActivity results = Robolectric.buildActivity(SavedSearchListActivity.class, opened.intent).setup().get();
    assertFalse("the results screen stays open", results.isFinishing());
    assertEquals("saved-search-1", results.getViewModel().getFilter().getValue().getSubscriptionId());
    SaveSearchListFragment list = Started.find(results.getSupportFragmentManager(), SaveSearchListFragment.class);
    assertNotNull("the results screen shows the list", list);
    assertTrue(settleUntil(list::isResumed, 5));
    assertTrue("the results load ends: " + results.getViewModel().getHomes().getValue(),
        settleUntil(() -> results.getViewModel().getHomes().getValue() != null
            && results.getViewModel().getHomes().getValue().getStatus() != Resource.Status.LOADING, 30));
    assertEquals(Resource.Status.ERROR, results.getViewModel().getHomes().getValue().getStatus());
  }
}
