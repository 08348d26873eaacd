/*
 * Drives the two-step comparison through the launchers the screens' buttons call instead of
 * tapping. The map fragment's launcher starts the selection screen from one home id. The selection
 * screen's launcher then starts the comparison with two ids, passed as an int array extra. Each
 * started intent is read straight from the activity's shadow and set up with ContactSteps.resume.
 * The comparison's texts are then waited for and checked against the served file.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.compare.homes.selection.screen.impl.CompareHomesSelectionActivity;
import com.galvedex.android.homecomparison.ui.impl.HomeComparisonActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import java.util.Arrays;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Compare rentals side by side. The map's compare action opens the selection screen, whose compare button
 * opens the comparison of the chosen homes, loaded from the stand-in (compare.json): their addresses and rents, not
 * the listing left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class CompareHomesTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("compare.json");

  @Test
  public void compareOpensTheSelectionThenTheComparison() throws InterruptedException {
    // ContactSteps.shell pauses the choreographer, so frames draw only as idleFor advances the
    // clock.
    MainTabActivity shell = ContactSteps.shell();
    RealEstateMapFragment map = Started.find(shell.getSupportFragmentManager(), RealEstateMapFragment.class);
    map.getCompareHomesSelectionScreenLauncher().launch(shell, new HomeMapItemId(2077577391));
    // The intent is read at once, without waiting, so this step needs the launcher to start the
    // activity before it returns.
    Intent next = shadowOf(shell).getNextStartedActivity();
    assertNotNull("compare opens the selection screen", next);
    assertEquals(CompareHomesSelectionActivity.class.getName(), next.getComponent().getClassName());
    // resume finds the class from the intent's component name, sets the activity up, idles 1000
    // ms, then checks it is not finishing and has content.
    CompareHomesSelectionActivity selection = ContactSteps.resume(next);
    // the launcher the selection screen's compare button calls with the chosen homes
    selection.getHomeComparisonLauncher().launch(selection, Arrays.asList(2077577391, 2077577393));
    Intent comparison = shadowOf(selection).getNextStartedActivity();
    assertNotNull("the selection opens the comparison", comparison);
    assertEquals(HomeComparisonActivity.class.getName(), comparison.getComponent().getClassName());
    // The ids arrive as an int array in the order they were passed to the launcher.
    assertArrayEquals(new int[] {2077577391, 2077577393}, comparison.getIntArrayExtra("KEY_ZPIDS_TO_COMPARE"));
    HomeComparisonActivity compared = ContactSteps.resume(comparison);
    // The first address showing marks the comparison as loaded; the later checks read a single
    // snapshot taken after it.
    assertTrue("the comparison loads: " + MessagesSteps.texts(compared), settleUntil(() ->
        MessagesSteps.texts(compared).stream().anyMatch(text -> text.contains("88 Boren Ave N")), 20));
    List<String> shown = MessagesSteps.texts(compared);
    assertTrue("side by side: " + shown, shown.stream().anyMatch(text -> text.contains("1200 Pine St APT 4")));
    // Rents are exact elements of the shown texts, not substrings.
    assertTrue("their rents: " + shown, shown.contains("$2,450") && shown.contains("$3,100"));
    // Only the two passed ids should be compared, so an address outside them must not appear
    // anywhere on the screen.
    assertFalse("not the listing left out: " + shown, shown.stream().anyMatch(text -> text.contains("310 Eastlake")));
  }
}
