/*
 * Checks the map options button by its effect on MapOptionsViewModel rather than on the screen.
 * The test finds the map fragment among the shell's fragments and gets the view model from a
 * ViewModelProvider on that fragment. It checks that the sheet flag starts off, taps the tagged
 * node inside the search header and checks that the flag is on.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.tagged;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.map.options.MapOptionsViewModel;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The map options button above the map opens the map options sheet (its view model's state shows it). */
@RunWith(RobolectricTestRunner.class)
public class MapOptionsTest {

  @Test
  public void theMapOptionsButtonOpensTheMapOptionsSheet() throws InterruptedException {
    MainTabActivity shell = ShellSteps.shell().get();
    RealEstateMapFragment map = Started.find(shell.getSupportFragmentManager(), RealEstateMapFragment.class);
    assertNotNull(map);
    MapOptionsViewModel options = new ViewModelProvider(map).get(MapOptionsViewModel.class);
    // Checking that the sheet starts closed shows the later true comes from the tap.
    assertFalse(options.getMapOptionsState().getValue().getShowBottomSheet());

    tap(shell.findViewById(com.galvedex.android.re.ui.R.id.homes_map_search_header),
        tagged("search_header_map_satellite_test_tag"), "the map options button");
    assertTrue("the map options sheet opens", options.getMapOptionsState().getValue().getShowBottomSheet());
  }
}
