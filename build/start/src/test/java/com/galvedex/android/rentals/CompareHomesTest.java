package com.galvedex.android.rentals;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.compare.homes.selection.screen.impl.CompareHomesSelectionActivity;
import com.galvedex.android.homecomparison.ui.impl.HomeComparisonActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 31: compare rentals side by side. The map's compare action opens the selection screen, whose compare button
 * opens the comparison of the chosen homes.
 */
@RunWith(RobolectricTestRunner.class)
public class CompareHomesTest {

  @Test
  public void compareOpensTheSelectionThenTheComparison() throws InterruptedException {
    MainTabActivity shell = ContactSteps.shell();
    RealEstateMapFragment map = Started.find(shell.getSupportFragmentManager(), RealEstateMapFragment.class);
    map.getCompareHomesSelectionScreenLauncher().launch(shell, new HomeMapItemId(ContactSteps.ZPID));
    Intent next = shadowOf(shell).getNextStartedActivity();
    assertNotNull("compare opens the selection screen", next);
    assertEquals(CompareHomesSelectionActivity.class.getName(), next.getComponent().getClassName());
    CompareHomesSelectionActivity selection = ContactSteps.resume(next);
    // the launcher the selection screen's compare button calls with the chosen homes
    selection.getHomeComparisonLauncher().launch(selection, Arrays.asList(ContactSteps.ZPID, ContactSteps.BUILDING_ZPID));
    Intent comparison = shadowOf(selection).getNextStartedActivity();
    assertNotNull("the selection opens the comparison", comparison);
    assertEquals(HomeComparisonActivity.class.getName(), comparison.getComponent().getClassName());
    assertArrayEquals(new int[] {ContactSteps.ZPID, ContactSteps.BUILDING_ZPID},
        comparison.getIntArrayExtra("KEY_ZPIDS_TO_COMPARE"));
    ContactSteps.resume(comparison);
  }
}
