package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static com.galvedex.android.rentals.ShellSteps.showing;
import static com.galvedex.android.rentals.ShellSteps.tagged;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.ZGeoRect;
import java.util.Map;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user taps "Save search" above the map resting on a region and saves it from the sheet: the
 * stand-in holds the search on the account (save-search.json), and the app shows it saved. The code's
 * check of a map zoomed out too far: SaveSearchZoomedOutTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class SaveSearchTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("save-search.json");

  @Test
  public void theSearchOfTheMapsRegionIsSaved() throws Exception {
    // Zoom 13 on a small city rectangle is close enough for a save. SaveSearchZoomedOutTest uses
    // zoom 4 for the refusal case.
    MainTabActivity shell = searchSignedIn(new ZGeoRect(47.65, -122.30, 47.58, -122.40), 13f);
    tap(shell.findViewById(R.id.homes_map_search_header),
        tagged("search_header_save_button_test_tag"), "the Save search button");
    // The sheet can show in a window other than the shell's, so windowShowing first finds the
    // window holding the tagged button, and the tap is made there.
    tap(ShellSteps.windowShowing(tagged("SAVE_SEARCH_BOTTOM_SHEET_SAVE_BUTTON")),
        tagged("SAVE_SEARCH_BOTTOM_SHEET_SAVE_BUTTON"), "the sheet's Save button");

    assertTrue("the stand-in holds the saved search",
        settleUntil(() -> StandIn.server().savedSearches("renter@example.com").size() == 1, 20));
    Map<String, String> saved = StandIn.server().savedSearches("renter@example.com").get(0);
    assertEquals("47.58,-122.4", saved.get("southWest"));
    assertEquals("47.65,-122.3", saved.get("northEast"));
    // The text comes from the app's resource, so the check follows the app's own wording.
    String savedToast = shell.getString(R.string.search_saved_styled_toast);
    assertTrue("the app shows the search saved", settleUntil(() -> ShellSteps.windowShowing(showing(savedToast)) != null, 20));
  }

  /**
   * Package-private so that SaveSearchZoomedOutTest can reuse it. Sign-in comes before the shell
   * starts, so the save buttons act for a signed-in user.
   */
  static MainTabActivity searchSignedIn(ZGeoRect region, float zoom) throws Exception {
    AccountSteps.animationsOff();
    AccountSteps.signIn("renter@example.com", "correct-horse");
    MainTabActivity shell = ShellSteps.shell().get();
    ShellSteps.searchRegion(shell, region, zoom);
    // Lets the region's search finish before the caller taps Save search.
    ShellSteps.settle(2000);
    return shell;
  }
}
