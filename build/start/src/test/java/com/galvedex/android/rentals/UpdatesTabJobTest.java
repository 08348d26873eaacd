package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.re.ui.updates.UpdatesTabComposeFragment;
import com.galvedex.android.re.ui.updates.viewmodel.UpdatesTabComposeViewModel;
import com.galvedex.android.updatestab.UpdatesTabCollectionState;
import com.galvedex.android.updatestab.UpdatesTabPropertyCardState;
import com.galvedex.android.updatestab.UpdatesTabUiEvent;
import com.galvedex.android.updatestab.UpdatesTabViewState;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 9: a signed-in user opens the Updates tab: it lists the account's saved searches the stand-in holds
 * (updates-tab.json: one, over Seattle), each with the homes its search finds (the two in Seattle, not the one in
 * Tacoma).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class UpdatesTabJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("updates-tab.json");

  @Test
  public void theUpdatesTabListsTheAccountsSavedSearchesWithTheirHomes() throws InterruptedException {
    AccountSteps.animationsOff();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    UpdatesTabComposeFragment tab = SavedSteps.openUpdatesTab(SavedSteps.start());
    UpdatesTabComposeViewModel viewModel = new ViewModelProvider(tab).get(UpdatesTabComposeViewModel.class);

    assertTrue("the tab lists the account's saved search: " + viewModel.getUpdatesTabViewState().getValue(),
        settleUntil(() -> viewModel.getUpdatesTabViewState().getValue() instanceof UpdatesTabViewState.Result, 30));
    List<UpdatesTabCollectionState> searches =
        ((UpdatesTabViewState.Result) viewModel.getUpdatesTabViewState().getValue()).getState().getSavedSearches();
    assertEquals(1, searches.size());
    assertEquals("Seattle rentals", searches.get(0).getTitle());
    showCollection(viewModel, searches.get(0).getCollectionId());
    assertTrue("the saved search shows its homes: " + viewModel.getUpdatesTabViewState().getValue(),
        settleUntil(() -> !zpids(viewModel).isEmpty(), 30));
    assertEquals(Set.of(2077577391, 2077577392), zpids(viewModel));
  }

  /**
   * The collection comes into view: what the tab's lazy list reports when it lays the collection out (under
   * Robolectric the tab's Compose content is composed but not laid out, so the list's report is handed on).
   */
  static void showCollection(UpdatesTabComposeViewModel viewModel, String collectionId) {
    viewModel.onUiEvent(new UpdatesTabUiEvent.OnUnloadedSavedSearchShown(collectionId));
  }

  private static Set<Integer> zpids(UpdatesTabComposeViewModel viewModel) {
    UpdatesTabViewState state = viewModel.getUpdatesTabViewState().getValue();
    if (!(state instanceof UpdatesTabViewState.Result)) {
      return Set.of();
    }
    return ((UpdatesTabViewState.Result) state).getState().getSavedSearches().stream()
        .flatMap(search -> search.getPropertyCards().stream())
        .map(UpdatesTabPropertyCardState::getZpid).collect(Collectors.toSet());
  }
}
