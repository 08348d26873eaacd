/*
 * Starts the shell and searches a fixed rectangle, then polls until exactly two zpids are listed.
 * It reads the drawer's content state from its view model to get the sort row, and compares it
 * with the texts under the bottom sheet. The same texts are used to check the count, the first
 * card and the absence of the home outside the region. Texts are matched by substring through
 * shows, because a card's text can hold more than the address or the price alone.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.search.results.page.list.drawer.BaseHomesListDrawerViewModel;
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState;
import com.galvedex.android.util.ZGeoRect;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The search tab's results drawer lists the homes the map's region holds (results-list.json: two listings in
 * the region, one outside it), under the list's sort row and count; the first card shows its home's address and rent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class ResultsListDrawerTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("results-list.json");

  @Test
  public void theResultsDrawerListsTheRegionsHomes() throws Exception {
    MainTabActivity shell = ShellSteps.shell().get();
    // The arguments run north, east, south, west, as SaveSearchTest's saved bounds show for this
    // same rectangle.
    ShellSteps.searchRegion(shell, new ZGeoRect(47.65, -122.30, 47.58, -122.40));
    // The size check of 2 also rules out the third home in results-list.json. The wait limit is 30
    // tries.
    assertTrue("the list holds the region's two homes: " + ShellSteps.listedZpids(shell),
        settleUntil(() -> ShellSteps.listedZpids(shell).size() == 2, 30));

    // The cast assumes that, once two homes are listed, the drawer's content state is a HomesList.
    // Any other state fails here with a ClassCastException.
    HomesListDrawerContentState.HomesList list = (HomesListDrawerContentState.HomesList)
        new ViewModelProvider(shell).get(BaseHomesListDrawerViewModel.class).getHomesListDrawerState().getValue()
            .getContentState();
    assertNotNull("the list has its sort row", list.getHomesListState().getSortItem());
    View sheet = shell.findViewById(com.galvedex.android.re.ui.R.id.homes_map_drawer_bottom_sheet);
    // Lets the sheet compose its cards before the texts are read. The view model can hold the
    // homes before the cards are drawn.
    ShellSteps.settle(1000);
    List<String> shown = MessagesSteps.texts(sheet);
    // The label is taken from the state, so this check holds whatever sort the list starts with.
    assertTrue("the list shows its sort row: " + shown, shown.contains(list.getHomesListState().getSortItem().getLabel()));
    assertTrue("the list counts the region's homes: " + shown, shows(shown, "2 homes"));
    assertTrue("the list shows the first home with its price: " + shown,
        shows(shown, "1200 Pine St APT 4") && shows(shown, "$2,450"));
    assertFalse("the home outside the region is not listed: " + shown, shows(shown, "Pacific Ave"));
  }

  /**
   * True if any shown text contains part. An empty list gives false.
   */
  private static boolean shows(List<String> texts, String part) {
    return texts.stream().anyMatch(text -> text.contains(part));
  }
}
