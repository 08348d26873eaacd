/*
 * Reads the shell's tab list from its TabBarViewModel, checks the four tab types and their order,
 * then drives the bottom bar by tapping tab labels. After each tap it checks three views of the
 * same state: the view model's selected tab, the route the shell's NavController reports, and
 * whether the shell says the search tab shows. The order check comes first because the later taps
 * pick tabs by index, 2 for saved homes and 0 for the map.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.showing;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.appshell.TabBarViewModel;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user moves between the main sections with the bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class BottomTabsTest {

  @Test
  public void tappingATabOpensItsSectionAndTheSearchTabBringsTheMapBack() throws InterruptedException {
    MainTabActivity shell = ShellSteps.shell().get();
    // A ViewModelProvider scoped to the shell returns the instance already stored for that
    // activity, so this is the model the bar itself reads, not a fresh one.
    TabBarViewModel tabBar = new ViewModelProvider(shell).get(TabBarViewModel.class);
    // getValue is the LiveData's current value and is null until the tabs are set, which the next
    // assertion turns into a clear failure.
    List<MainTabItem> tabs = tabBar.getTabs().getValue();
    assertNotNull("the bottom bar has its tabs", tabs);
    List<MainTabItem.Type> types = new ArrayList<>();
    for (MainTabItem tab : tabs) {
      types.add(tab.getType());
    }
    assertEquals(
        Arrays.asList(MainTabItem.Type.MAIN_MAP, MainTabItem.Type.SAVED_SEARCH, MainTabItem.Type.SAVED_HOME,
            MainTabItem.Type.MESSAGES),
        types);
    // The bar's id lives in the public R class and the nav host's container in the internal one;
    // the two are different classes.
    View bar = shell.findViewById(com.galvedex.android.appshell.pub.R.id.bottom_navigation);
    NavController navigation = ((NavHostFragment) shell.getSupportFragmentManager()
        .findFragmentById(com.galvedex.android.appshell.R.id.base_fragment_container)).getNavController();

    MainTabItem savedHomes = tabs.get(2);
    // The label comes from the tab's own string resource, so the tap follows whatever text the bar
    // shows rather than a hard-coded word.
    tap(bar, showing(shell.getString(savedHomes.getLabelResource())), "the saved homes tab");
    assertEquals(MainTabItem.Type.SAVED_HOME, tabBar.getSelectedTab().getValue());
    // Routes are compared as strings, since the tab's destination and the controller's current
    // destination need not be the same object.
    assertEquals(savedHomes.getDestination().getRoute(), navigation.getCurrentDestination().getRoute());
    assertFalse(shell.isShowingSearchTab());

    // Index 0 is the MAIN_MAP tab by the order asserted above.
    tap(bar, showing(shell.getString(tabs.get(0).getLabelResource())), "the search tab");
    assertEquals(MainTabItem.Type.MAIN_MAP, tabBar.getSelectedTab().getValue());
    assertTrue("the search tab shows again", shell.isShowingSearchTab());
    RealEstateMapFragment map = Started.find(shell.getSupportFragmentManager(), RealEstateMapFragment.class);
    assertNotNull("the search tab holds the homes map", map);
    // Resumed, not only present, shows the map is the live screen again rather than a fragment
    // left in the back stack.
    assertTrue(map.isResumed());
  }
}
