package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.navigation.fragment.NavHostFragment;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.data.Address;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.BuildingUnitGroup;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.hdp.framework.ui.HdpNavigationState;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.save.homes.list.screen.SavedHomesListComposeFragment;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import java.time.Duration;
import com.galvedex.android.util.ZGeoPoint;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

/** Steps the contact, tour, apply and saved-homes job tests share, after the program has started. */
final class ContactSteps {

  static final int ZPID = 2077417;
  static final int BUILDING_ZPID = 2_090_115_000;
  static final long LOT_ID = 1_907_133_411L;
  static final String BUILDING_NAME = "The Pinecrest";

  private ContactSteps() {}

  /**
   * The started shell. From here on, frames are drawn only as the clock advances ({@link #idleFor}): the listing
   * page's loading placeholders animate without end, which an idle that draws every due frame never finishes.
   */
  static MainTabActivity shell() throws InterruptedException {
    MainTabActivity shell = Started.shell();
    ShadowChoreographer.setPaused(true);
    return shell;
  }

  /** A rental home as the listing page holds it. */
  static HomeMapItem rental() {
    Map<String, Object> values = new HashMap<>();
    values.put("zpid", ZPID);
    values.put("address", new Address());
    values.put("price", 2400);
    values.put("saleStatus", SaleStatus.RENTAL);
    values.put("homeType", HomeInfo.HomeType.APARTMENT);
    return HomeMapItem.getNewHomeMapItem(ListingSteps.make(HomeInfo.class, values));
  }

  /** The building as the map search holds it: its lot, name, place and unit groups (bedrooms and lowest rent). */
  static BuildingMapItem building() {
    Map<String, Object> address = new HashMap<>();
    address.put("streetAddress", "1500 Pine St");
    address.put("city", "Seattle");
    address.put("state", "WA");
    address.put("zipcode", "98101");
    address.put("lotId", LOT_ID);
    Map<String, Object> info = new HashMap<>();
    info.put("address", ListingSteps.make(Address.class, address));
    info.put("saleStatus", SaleStatus.RENTAL);
    info.put("buildingZpid", BUILDING_ZPID);
    info.put("title", BUILDING_NAME);
    info.put("location", new ZGeoPoint(47.6152, -122.3290));
    info.put("unitGroupList", Arrays.asList(new BuildingUnitGroup(1, 1850), new BuildingUnitGroup(2, 2600)));
    info.put("minPrice", 1850.0);
    info.put("maxPrice", 2600.0);
    return BuildingMapItem.getNewBuildingMapItem(ListingSteps.make(BuildingInfo.class, info));
  }

  /** The listing page that the app's launcher opens from the shell, set up. */
  static HdpComposeActivity listingPage() throws InterruptedException {
    MainTabActivity shell = shell();
    HomeDetailsLauncher launcher = ((HomeDetailsLauncher.Injector) Started.app().getComponent()).homeDetailsLauncher();
    launcher.launchFromId(shell, new HomeMapItemId(ZPID), null, null, null, null, null);
    Intent next = shadowOf(shell).getNextStartedActivity();
    assertNotNull("the launcher opens the listing page", next);
    assertEquals(HdpComposeActivity.class.getName(), next.getComponent().getClassName());
    HdpComposeActivity page = Robolectric.buildActivity(HdpComposeActivity.class, next).setup().get();
    idleFor(1000);
    return page;
  }

  /**
   * Hands the listing page the navigation state that the rental page's event handler adds for a button (the rental
   * page's plugin is out of the build), and returns the activity the page's navigation commands start.
   */
  static Intent navigate(HdpComposeActivity page, HdpNavigationState state) throws InterruptedException {
    page.getHdpEventSharedDataFlows().addHdpViewModelEventState(state);
    return Started.awaitNextStartedActivity(shadowOf(page));
  }

  /** The address of the in-app web page that the listing page opens for a navigation state. */
  static String webFormOpenedBy(HdpNavigationState state) throws InterruptedException {
    Intent next = navigate(listingPage(), state);
    assertWebView(next);
    return String.valueOf(next.getData());
  }

  static void assertWebView(Intent next) {
    assertNotNull("the button opens a page", next);
    assertEquals("com.galvedex.android.ui.base.web.WebViewActivity", next.getComponent().getClassName());
  }

  /** The activity an intent names, set up from it: it stays open and shows its content. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T resume(Intent intent) throws InterruptedException {
    Class<T> type;
    try {
      type = (Class<T>) Class.forName(intent.getComponent().getClassName());
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    idleFor(1000);
    assertFalse(type.getSimpleName() + " stays open", activity.isFinishing());
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertTrue(type.getSimpleName() + " shows its content", content.getChildCount() > 0);
    return activity;
  }

  /** The saved homes tab, reached as its tab button reaches it: the shell's navigation to the tab's route. */
  static SavedHomesListComposeFragment savedHomesTab() throws InterruptedException {
    MainTabActivity shell = shell();
    NavHostFragment host = Started.find(shell.getSupportFragmentManager(), NavHostFragment.class);
    host.getNavController().navigate("tab_saved_homes");
    idleFor(2000);
    SavedHomesListComposeFragment tab = Started.find(shell.getSupportFragmentManager(), SavedHomesListComposeFragment.class);
    assertNotNull("the saved homes tab is shown", tab);
    assertTrue(tab.isResumed());
    return tab;
  }

  /** Runs the main looper while its clock advances by the given time, in step with real time. */
  static void idleFor(long millis) throws InterruptedException {
    for (long waited = 0; waited < millis; waited += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
  }

  /** A field the app keeps private (read only). */
  @SuppressWarnings("unchecked")
  static <T> T field(Object owner, String name) {
    try {
      java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return (T) field.get(owner);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
