package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.search.results.page.list.drawer.BaseHomesListDrawerViewModel;
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState;
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the search tab's results drawer holds the homes list, and the list shows its sort row. */
@RunWith(RobolectricTestRunner.class)
public class ResultsListDrawerTest {

  @Test
  public void theResultsDrawerShowsTheHomesListWithItsSortRow() throws InterruptedException {
    MainTabActivity shell = ShellSteps.shell().get();
    BaseHomesListDrawerViewModel drawer = new ViewModelProvider(shell).get(BaseHomesListDrawerViewModel.class);
    HomesListDrawerScreenState state = drawer.getHomesListDrawerState().getValue();
    assertTrue("the drawer holds the homes list: " + state.getContentState(),
        state.getContentState() instanceof HomesListDrawerContentState.HomesList);
    HomesListDrawerContentState.HomesList list = (HomesListDrawerContentState.HomesList) state.getContentState();
    assertNotNull("the list has its sort row", list.getHomesListState().getSortItem());

    View sheet = shell.findViewById(com.galvedex.android.re.ui.R.id.homes_map_drawer_bottom_sheet);
    assertNotNull("the list shows its sort row",
        ShellSteps.find(sheet, ShellSteps.showing(list.getHomesListState().getSortItem().getLabel())));
  }
}
