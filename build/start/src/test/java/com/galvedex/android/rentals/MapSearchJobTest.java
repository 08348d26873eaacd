package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.compose.search.map.SearchMapEvent;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.search.results.page.list.drawer.BaseHomesListDrawerViewModel;
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState;
import com.galvedex.android.util.ZGeoRect;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job B3: the user drags the homes map to a region, and once the camera rests the app searches rentals in those bounds
 * (offline the search fails and the results list shows its error state). Google Maps can't load under Robolectric, so
 * the test hands the map fragment the events the map would send for the drag, as the map's composable hands them on.
 */
@RunWith(RobolectricTestRunner.class)
public class MapSearchJobTest {

  @Test
  public void theMapsRegionIsSearched() throws Exception {
    MainTabActivity shell = ShellSteps.shell().get();
    RealEstateMapFragment map = Started.find(shell.getSupportFragmentManager(), RealEstateMapFragment.class);
    assertNotNull(map);
    BaseHomesListDrawerViewModel drawer = new ViewModelProvider(shell).get(BaseHomesListDrawerViewModel.class);

    ZGeoRect region = new ZGeoRect(47.65, -122.30, 47.58, -122.40);
    SearchMapEvent idle = new SearchMapEvent.OnMapIdle(region,
        new CameraPosition(new LatLng(47.615, -122.35), 13f, 0f, 0f), projection(region, map.getVisibleMapView()));
    post(map, new SearchMapEvent.OnCameraMoveStarted(true));
    post(map, idle);

    assertEquals("the search is for the map's bounds", region, map.getSearchFilterManager().getFilter().getBounds());
    assertTrue("offline the results list shows its error state: " + drawer.getHomesListDrawerState().getValue(),
        settleUntil(() -> drawer.getHomesListDrawerState().getValue().getContentState()
            instanceof HomesListDrawerContentState.Error, 30));
  }

  /** What the map's composable does with each event the map reports (RealEstateMapFragment's NewBaseMapFragment). */
  private static void post(RealEstateMapFragment map, SearchMapEvent event) {
    map.getComposeMapViewModel().handleComposeMapEvent(event);
    map.handleComposeMapEvent(event);
  }

  /** The map's projection of the region onto the map view, north up, as the map reports it with the idle camera. */
  private static Projection projection(ZGeoRect region, View view) throws ReflectiveOperationException {
    double n = region.getNeCorner().getLatitude(), e = region.getNeCorner().getLongitude();
    double s = region.getSwCorner().getLatitude(), w = region.getSwCorner().getLongitude();
    int width = Math.max(1, view.getWidth()), height = Math.max(1, view.getHeight());
    IProjectionDelegate delegate = (IProjectionDelegate) Proxy.newProxyInstance(MapSearchJobTest.class.getClassLoader(),
        new Class<?>[] {IProjectionDelegate.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getVisibleRegion":
              return new VisibleRegion(new LatLng(s, w), new LatLng(s, e), new LatLng(n, w), new LatLng(n, e),
                  new LatLngBounds(new LatLng(s, w), new LatLng(n, e)));
            case "toScreenLocation":
              LatLng at = (LatLng) args[0];
              return ObjectWrapper.wrap(new Point((int) ((at.longitude - w) / (e - w) * width),
                  (int) ((n - at.latitude) / (n - s) * height)));
            case "fromScreenLocation":
              Point p = (Point) ObjectWrapper.unwrap((com.google.android.gms.dynamic.IObjectWrapper) args[0]);
              return new LatLng(n - p.y * (n - s) / height, w + p.x * (e - w) / width);
            case "hashCode":
              return System.identityHashCode(proxy);
            case "equals":
              return proxy == args[0];
            default:
              return null;
          }
        });
    Constructor<Projection> constructor = Projection.class.getDeclaredConstructor(IProjectionDelegate.class);
    constructor.setAccessible(true);
    return constructor.newInstance(delegate);
  }
}
