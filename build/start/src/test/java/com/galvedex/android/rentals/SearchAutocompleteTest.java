package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static com.galvedex.android.rentals.ShellSteps.tagged;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.SearchView;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment;
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: the user taps the search bar and types a place; what the user types goes to the autocomplete search that
 * feeds the autocomplete menu.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAutocompleteTest {

  @Test
  public void typingInTheSearchBarFeedsTheAutocompleteSearch() throws InterruptedException {
    MainTabActivity shell = ShellSteps.shell().get();
    SearchTabContainerFragment searchTab = Started.find(shell.getSupportFragmentManager(), SearchTabContainerFragment.class);
    assertNotNull(searchTab);

    tap(shell.findViewById(com.galvedex.android.re.ui.R.id.non_pill_search_bar), tagged("SEARCH_FIELD"), "the search bar");

    SearchView searchView = shell.findViewById(com.galvedex.android.maps.R.id.search_expanded_searchview);
    searchView.setQuery("Seattle", false);
    SrpAutocompleteScreenRepository autocomplete = searchTab.getAutocompleteScreenRepository();
    assertTrue("the typed text goes to the autocomplete search",
        settleUntil(() -> "Seattle".equals(autocomplete.getSearch()), 10));
  }
}
