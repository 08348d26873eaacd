package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static com.galvedex.android.rentals.ShellSteps.showing;
import static com.galvedex.android.rentals.ShellSteps.tagged;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.provider.Settings;
import android.view.View;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.galvedex.android.appshell.MainTabActivity;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSearchManager;

/**
 * The user taps the search bar and types the start of a place. What is typed goes to the autocomplete search on
 * the stand-in (autocomplete.json: two rentals in Portland, at opposite corners of the place's outline, one in Boise);
 * the menu offers the matching place, its row showing the place's own name, and not the other, and picking it searches
 * the place: the results are all its rentals, not the other town's. The search view hands the pick to the shell as the
 * shell's searchable declaration names (Robolectric's search manager knows no searchable activity: {@link Searchable}
 * gives the shell's), and the test delivers it to the shell as the system does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandIn.Hosts.class, SearchAutocompleteJobTest.Searchable.class})
public class SearchAutocompleteJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("autocomplete.json");

  @Test
  public void aTypedPlaceIsOfferedAndPickingItListsItsRentals() throws Exception {
    Settings.Global.putFloat(Started.app().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    ActivityController<MainTabActivity> controller = ShellSteps.shell();
    MainTabActivity shell = controller.get();

    tap(shell.findViewById(com.galvedex.android.re.ui.R.id.non_pill_search_bar), tagged("SEARCH_FIELD"), "the search bar");
    SearchView searchView = shell.findViewById(com.galvedex.android.maps.R.id.search_expanded_searchview);
    searchView.setQuery("Portl", false);
    View menu = shell.findViewById(com.galvedex.android.maps.R.id.autocomplete_menu_content);
    assertTrue("the menu offers the place typed: " + MessagesSteps.texts(menu),
        settleUntil(() -> MessagesSteps.texts(menu).contains("Portland, OR"), 20));
    assertFalse("the menu does not offer the other place", MessagesSteps.texts(menu).contains("Boise, ID"));
    List<AnnotatedString> shown = ShellSteps.find(menu, showing("Portland, OR")).getConfig()
        .getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
    assertEquals("the place's row shows its own name", "Portland, OR", shown.get(0).getText());

    tap(menu, showing("Portland, OR"), "the offered place");
    Intent search = shadowOf(shell).getNextStartedActivity();
    assertNotNull("picking the place starts its search", search);
    assertEquals("Portland, OR", search.getStringExtra(SearchManager.QUERY));
    controller.newIntent(search);
    List<Integer> portland = List.of(2077578101, 2077578102);
    assertTrue("the results are the place's rentals: " + ShellSteps.listedZpids(shell),
        settleUntil(() -> ShellSteps.listedZpids(shell).size() == 2
            && ShellSteps.listedZpids(shell).containsAll(portland), 30));
  }

  /** The system's search manager for an activity declared searchable: the activity itself takes the searches. */
  @Implements(SearchManager.class)
  public static class Searchable extends ShadowSearchManager {

    @Implementation
    @Override
    protected SearchableInfo getSearchableInfo(ComponentName activity) {
      Parcel parcel = Parcel.obtain();
      parcel.writeInt(0);
      ComponentName.writeToParcel(activity, parcel);
      // hint, search mode, icon, button text, input type (text), IME options (go), the flags, settings description
      for (int value : new int[] {0, 0, 0, 0, 1, 2, 0, 0, 0, 0}) {
        parcel.writeInt(value);
      }
      for (int i = 0; i < 5; i++) {
        parcel.writeString(null); // the suggestions' authority, path, selection, intent action and data
      }
      parcel.writeInt(0); // suggestion threshold
      parcel.writeInt(0); // action keys
      parcel.writeString(null); // suggestions' provider package
      for (int i = 0; i < 5; i++) {
        parcel.writeInt(0); // voice search
      }
      parcel.setDataPosition(0);
      SearchableInfo info = SearchableInfo.CREATOR.createFromParcel(parcel);
      parcel.recycle();
      return info;
    }
  }
}
