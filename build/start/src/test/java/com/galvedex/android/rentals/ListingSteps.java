package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.data.Address;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.Media;
import com.galvedex.android.data.PhotoLinks;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.hdp.framework.ui.HdpNavigationState;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.ZGeoPoint;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;
import kotlin.reflect.full.KClasses;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The steps the listing jobs share: a rental as the map search holds it, the listing page its card opens, and what
 * the page's event handlers do with a navigation state. Offline the page's above-the-fold query fails and the page
 * shows its load failure until its snackbar times out; the jobs act before that, or load the page from the stand-in
 * for the app's servers ({@link #servedListing}) and tap its controls.
 */
final class ListingSteps {

  static final int ZPID = 2_077_577_391;
  static final String STREET = "1200 Pine St APT 4";
  static final String PHOTO = "https://photos.example.test/2077577391/front.jpg";

  private ListingSteps() {}

  /**
   * The started program with the system's animations off, as on a test device: the listing page's loading spinner
   * animates for as long as the page loads, and Compose holds infinite animations still only then, so the looper can
   * go idle. Compose reads the setting when the first window composes, so it is set before the start.
   */
  static MainTabActivity start() throws InterruptedException {
    Settings.Global.putFloat(
        Started.app().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
    return Started.shell();
  }

  /** The rental as the map search holds it, and the listing page its card opens, set up and idle. */
  static ActivityController<HdpComposeActivity> openListing(MainTabActivity shell, HomeMapItem rental)
      throws InterruptedException {
    HomeUpdateManager.getInstance().addMappableItem(rental);
    rental.launchDetailActivity(shell, new DetailsContextLauncherImpl(shell));
    Intent next = Started.awaitNextStartedActivity(shadowOf(shell));
    assertNotNull("the card opens the listing page", next);
    assertEquals(HdpComposeActivity.class.getName(), next.getComponent().getClassName());
    ActivityController<HdpComposeActivity> page = Robolectric.buildActivity(HdpComposeActivity.class, next).setup();
    Started.idle();
    return page;
  }

  /**
   * The started program's listing page for the rental, loaded from the stand-in (the test class serves a data file
   * with the rental and its photo, so no load warning covers the page's buttons), set up and shown.
   */
  static HdpComposeActivity servedListing() throws InterruptedException {
    HdpComposeActivity hdp = openListing(start(), rental()).get();
    ContactSteps.idleFor(1000);
    return hdp;
  }

  /** What a page's event handler does: the state goes to the page's pending events. */
  static void post(HdpComposeActivity hdp, HdpNavigationState state) {
    hdp.getHdpEventSharedDataFlows().addHdpViewModelEventState(state);
    Started.idle();
  }

  /** The next activity the page starts (some commands start it from a background coroutine). */
  static Intent await(HdpComposeActivity hdp) throws InterruptedException {
    Intent next = null;
    for (int i = 0; i < 300 && (next = shadowOf(hdp).getNextStartedActivity()) == null; i++) {
      Thread.sleep(50);
      Started.idle();
    }
    assertNotNull("the page starts the next activity", next);
    return next;
  }

  /**
   * The next activity the page starts, the looper run for bounded times meanwhile (a popup window or an animation
   * may keep it from going idle).
   */
  static Intent awaitStarted(HdpComposeActivity hdp) throws InterruptedException {
    Intent next = null;
    for (int i = 0; i < 400 && (next = shadowOf(hdp).getNextStartedActivity()) == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      Thread.sleep(20);
    }
    assertNotNull("the page starts the next activity", next);
    return next;
  }

  static void await(BooleanSupplier condition, long millis) throws InterruptedException {
    for (long t = 0; t < millis && !condition.getAsBoolean(); t += 100) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }

  /** The Compose host in the activity's window, or null. */
  static ComposeView compose(android.app.Activity activity) {
    return compose(activity.getWindow().getDecorView());
  }

  private static ComposeView compose(View view) {
    if (view instanceof ComposeView) {
      return (ComposeView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ComposeView found = compose(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static HomeMapItem rental() {
    Map<String, Object> address = new HashMap<>();
    address.put("streetAddress", STREET);
    address.put("city", "Seattle");
    address.put("state", "WA");
    address.put("zipcode", "98101");
    Map<String, Object> home = new HashMap<>();
    home.put("zpid", ZPID);
    home.put("address", make(Address.class, address));
    home.put("price", 2450);
    home.put("bedrooms", 2);
    home.put("bathrooms", 1f);
    Map<String, Object> photo = new HashMap<>();
    photo.put("defaultLink", PHOTO);
    photo.put("highResolutionLink", PHOTO);
    home.put("media", make(Media.class, Collections.singletonMap("propertyPhotoLinks", make(PhotoLinks.class, photo))));
    home.put("saleStatus", SaleStatus.RENTAL);
    home.put("homeType", HomeInfo.HomeType.APARTMENT);
    home.put("location", new ZGeoPoint(47.6148, -122.3300));
    return HomeMapItem.getNewHomeMapItem(make(HomeInfo.class, home));
  }

  /** A Kotlin data class with the named arguments given and the rest at their defaults. */
  static <T> T make(Class<T> type, Map<String, Object> arguments) {
    KFunction<T> constructor = KClasses.getPrimaryConstructor(JvmClassMappingKt.getKotlinClass(type));
    Map<KParameter, Object> values = new HashMap<>();
    for (KParameter parameter : constructor.getParameters()) {
      if (arguments.containsKey(parameter.getName())) {
        values.put(parameter, arguments.get(parameter.getName()));
      }
    }
    return constructor.callBy(values);
  }
}
