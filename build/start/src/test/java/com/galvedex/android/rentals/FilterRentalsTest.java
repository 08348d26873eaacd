package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static com.galvedex.android.rentals.ShellSteps.tagged;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.home.search.filter.HomesFilterActivity;
import com.galvedex.android.home.search.filter.common.event.HomesFilterUiEvent;
import com.galvedex.android.home.search.filter.common.event.HomesFilterUpdate;
import com.galvedex.android.home.search.filter.ui.state.HomesFilterViewState;
import com.galvedex.android.home.search.filter.viewmodel.HomesFilterViewModel;
import com.galvedex.android.util.ZGeoRect;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Filters button opens the filter screen for the search's result, and a filter drops the listings that
 * fail it: the screen's count comes back from the stand-in for the filter as it stands (filters.json: a one-, a two-
 * and a three-bedroom rental in the region; two bedrooms or more leaves two, one bedroom at most leaves one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class FilterRentalsTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("filters.json");

  @Test
  public void aBedroomsFilterDropsTheOneBedroom() throws Exception {
    MainTabActivity shell = ShellSteps.shell().get();
    ShellSteps.searchRegion(shell, new ZGeoRect(47.65, -122.30, 47.58, -122.40));
    assertTrue(settleUntil(() -> ShellSteps.listedZpids(shell).size() == 3, 30));

    tap(shell.findViewById(com.galvedex.android.re.ui.R.id.compose_filter_button), tagged("filters_button_tag"),
        "the Filters button");
    ShadowActivity.IntentForResult opened = shadowOf(shell).getNextStartedActivityForResult();
    assertNotNull("the Filters button opens a screen for its result", opened);
    assertEquals(HomesFilterActivity.class.getName(), opened.intent.getComponent().getClassName());
    HomesFilterActivity filters = Robolectric.buildActivity(HomesFilterActivity.class, opened.intent).setup().get();
    HomesFilterViewModel viewModel = new ViewModelProvider(filters).get(HomesFilterViewModel.class);
    assertTrue("the screen edits the rentals search", viewModel.getSearchFilter().isIncludeRentals());

    assertTrue("the screen counts the region's three homes: " + viewModel.getHomesFilterViewState().getValue(),
        settleUntil(() -> resultCount(viewModel) == 3, 15));

    // the bedrooms row's "2+" as the minimum (its entries: any, studio, 1, 2, ...)
    viewModel.onUiEvent(new HomesFilterUiEvent.OnFilterUpdated(new HomesFilterUpdate.HomesFilterRangeUpdate.BedroomsRange(3, true)));
    assertEquals(2, viewModel.getSearchFilter().getMinBeds());
    assertTrue("the screen counts the two homes with two bedrooms or more: " + viewModel.getHomesFilterViewState().getValue(),
        settleUntil(() -> resultCount(viewModel) == 2, 15));

    // back to any minimum, then "1" as the maximum: a maximum alone still bounds the bedrooms
    viewModel.onUiEvent(new HomesFilterUiEvent.OnFilterUpdated(new HomesFilterUpdate.HomesFilterRangeUpdate.BedroomsRange(0, true)));
    viewModel.onUiEvent(new HomesFilterUiEvent.OnFilterUpdated(new HomesFilterUpdate.HomesFilterRangeUpdate.BedroomsRange(2, false)));
    assertEquals(1, viewModel.getSearchFilter().getMaxBeds());
    assertTrue("the screen counts the one home with at most one bedroom: " + viewModel.getHomesFilterViewState().getValue(),
        settleUntil(() -> resultCount(viewModel) == 1, 15));
  }

  private static int resultCount(HomesFilterViewModel viewModel) {
    HomesFilterViewState state = viewModel.getHomesFilterViewState().getValue();
    return state instanceof HomesFilterViewState.Result ? ((HomesFilterViewState.Result) state).getState().getResultCount() : -1;
  }
}
