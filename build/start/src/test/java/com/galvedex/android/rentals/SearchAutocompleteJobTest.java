package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.tagged;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.SearchView;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment;
import com.galvedex.android.recent.search.database.data.RecentSearchInfo;
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository;
import com.galvedex.android.ui.search.SuggestedSearchesManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: a user who has searched before taps the search bar and types the start of a place. What is typed goes to the
 * autocomplete search (offline its lookup hands back nothing), and the autocomplete menu is given the recent searches
 * that match it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchAutocompleteJobTest {

  @Test
  public void typingInTheSearchBarOffersTheMatchingRecentSearches() throws InterruptedException {
    SuggestedSearchesManager searches = SuggestedSearchesManager.getInstance();
    searches.addRecentSearch("Portland, OR");
    searches.addRecentSearch("Seattle, WA");
    MainTabActivity shell = SavedSteps.start();

    tap(shell.findViewById(com.galvedex.android.re.ui.R.id.non_pill_search_bar), tagged("SEARCH_FIELD"), "the search bar");
    SearchView searchView = shell.findViewById(com.galvedex.android.maps.R.id.search_expanded_searchview);
    searchView.setQuery("Se", false);
    SearchTabContainerFragment searchTab = Started.find(shell.getSupportFragmentManager(), SearchTabContainerFragment.class);
    SrpAutocompleteScreenRepository autocomplete = searchTab.getAutocompleteScreenRepository();
    assertEquals("the typed text goes to the autocomplete search", "Se", autocomplete.getSearch());
    List<String> offered = new ArrayList<>();
    for (RecentSearchInfo recent : autocomplete.getRecentSearches()) {
      offered.add(recent.getQuery());
    }
    assertEquals("the menu is given the recent search that matches, not the other",
        Collections.singletonList("Seattle, WA"), offered);
  }
}
