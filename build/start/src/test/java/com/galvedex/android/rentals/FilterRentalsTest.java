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
import com.galvedex.android.home.search.filter.ui.state.HomesFilterViewState;
import com.galvedex.android.home.search.filter.viewmodel.HomesFilterViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Job 6: the Filters button opens the filter screen for a result, and the screen shows the search's filters. */
@RunWith(RobolectricTestRunner.class)
public class FilterRentalsTest {

  @Test
  public void theFiltersButtonOpensTheFilterScreen() throws InterruptedException {
    MainTabActivity shell = ShellSteps.shell().get();

    tap(shell.findViewById(com.galvedex.android.re.ui.R.id.compose_filter_button), tagged("filters_button_tag"),
        "the Filters button");

    ShadowActivity.IntentForResult opened = shadowOf(shell).getNextStartedActivityForResult();
    assertNotNull("the Filters button opens a screen for its result", opened);
    assertEquals(HomesFilterActivity.class.getName(), opened.intent.getComponent().getClassName());

    HomesFilterActivity filters = Robolectric.buildActivity(HomesFilterActivity.class, opened.intent).setup().get();
    HomesFilterViewModel viewModel = new ViewModelProvider(filters).get(HomesFilterViewModel.class);
    assertTrue("the filter screen shows the filters: " + viewModel.getHomesFilterViewState().getValue(),
        settleUntil(() -> viewModel.getHomesFilterViewState().getValue() instanceof HomesFilterViewState.Result, 15));
    assertTrue("the screen edits the rentals search", viewModel.getSearchFilter().isIncludeRentals());
  }
}
