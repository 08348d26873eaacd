package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.tagged;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.util.ZGeoRect;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Save search on a map zoomed out too far (zoom 4) alerts and saves nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class SaveSearchZoomedOutTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("save-search.json");

  @Test
  public void aMapZoomedOutTooFarSavesNothing() throws Exception {
    // The rectangle spans 40 degrees of latitude and 80 of longitude, far wider than the city
    // rectangle SaveSearchTest saves.
    MainTabActivity shell = SaveSearchTest.searchSignedIn(new ZGeoRect(60.0, -60.0, 20.0, -140.0), 4f);
    tap(shell.findViewById(R.id.homes_map_search_header),
        tagged("search_header_save_button_test_tag"), "the Save search button");

    // Robolectric's latest dialog is null if none was shown, so the assertion below checks for
    // null before isShowing.
    Dialog alert = ShadowDialog.getLatestDialog();
    assertTrue("the app alerts that the map is zoomed out too far", alert != null && alert.isShowing());
    // The message is read from the dialog's standard android.R.id.message view and compared with
    // the app's resource string.
    assertEquals(shell.getString(R.string.homes_map_zoomed_out_too_far_for_saved_search_message),
        ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    // Checked right away, with no wait. Comparing with an empty list fails on any saved entry, not
    // only on a wrong count.
    assertEquals(List.of(), StandIn.server().savedSearches("renter@example.com"));
  }
}
