package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.util.ZGeoRect;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The user drags the homes map to a region, and once the camera rests the app searches rentals in those bounds;
 * the results are the stand-in's listings inside them (map-search.json: two in the region, one in another town).
 * Google Maps can't load under Robolectric, so the test hands the map fragment the events the map would send for the
 * drag, as the map's composable hands them on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class MapSearchJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("map-search.json");

  @Test
  public void theMapsRegionIsSearched() throws Exception {
    MainTabActivity shell = ShellSteps.shell().get();
    ZGeoRect region = new ZGeoRect(47.65, -122.30, 47.58, -122.40);
    RealEstateMapFragment map = ShellSteps.searchRegion(shell, region);

    assertEquals("the search is for the map's bounds", region, map.getSearchFilterManager().getFilter().getBounds());
    List<Integer> inside = List.of(2077577391, 2077577392);
    assertTrue("the results are the listings inside the region: " + ShellSteps.listedZpids(shell),
        settleUntil(() -> ShellSteps.listedZpids(shell).size() == 2
            && ShellSteps.listedZpids(shell).containsAll(inside), 30));
  }
}
