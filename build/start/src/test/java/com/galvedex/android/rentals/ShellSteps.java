package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.ViewModelProvider;
import android.graphics.Point;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.compose.search.map.SearchMapEvent;
import com.galvedex.android.propertycard.HomesListPropertyCardState;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.search.results.page.list.drawer.BaseHomesListDrawerViewModel;
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The shell group's shared steps: the started shell kept with its controller, and taps on Compose content. */
final class ShellSteps {

  private ShellSteps() {}

  /** The shell the splash screen routes the launcher intent to, with its controller (for intents the system delivers). */
  static ActivityController<MainTabActivity> shell() throws InterruptedException {
    Intent next = Started.awaitNextStartedActivity(shadowOf(Started.splash().get()));
    assertNotNull("the splash screen starts the next activity", next);
    ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class, next).setup();
    settle(1000);
    return main;
  }

  /** Runs the main looper, its clock in step with the time that passes, so Compose frames and coroutines move on. */
  static void settle(int millis) throws InterruptedException {
    for (int i = 0; i < millis / 50; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(10);
    }
  }

  /** Settles until the condition holds, for at most the given seconds; returns whether it holds. */
  static boolean settleUntil(BooleanSupplier condition, int seconds) throws InterruptedException {
    for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    return condition.getAsBoolean();
  }

  static Predicate<SemanticsNode> tagged(String tag) {
    return node -> tag.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getTestTag(), () -> null));
  }

  /** A node that shows the text or has it as its content description. */
  static Predicate<SemanticsNode> showing(String text) {
    return node -> {
      List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
      if (texts != null) {
        for (AnnotatedString shown : texts) {
          if (shown.getText().equals(text)) {
            return true;
          }
        }
      }
      List<String> descriptions =
          node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
      return descriptions != null && descriptions.contains(text);
    };
  }

  /** The first Compose node under the view that matches, or null. */
  static SemanticsNode find(View view, Predicate<SemanticsNode> match) {
    if (view instanceof RootForTest) {
      return find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), match);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        SemanticsNode found = find(group.getChildAt(i), match);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> match) {
    if (match.test(node)) {
      return node;
    }
    for (SemanticsNode child : node.getChildren()) {
      SemanticsNode found = find(child, match);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /** The texts the Compose content under the view shows, read before and after the user scrolls the list to its end. */
  static String textsScrolledToEnd(View root, Predicate<SemanticsNode> list) throws InterruptedException {
    String shown = String.join("|", MessagesSteps.texts(root));
    SemanticsNode found = find(root, list);
    assertNotNull("the list is on the screen", found);
    found.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, 2000f);
    settle(500);
    return shown + "|" + String.join("|", MessagesSteps.texts(root));
  }

  /** The root view of the window (the activity's, a dialog's or a popup's) that holds a matching node, or null. */
  static View windowShowing(Predicate<SemanticsNode> match) {
    android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
    for (String name : windows.getViewRootNames()) {
      View root = windows.getRootView(name);
      if (root != null && find(root, match) != null) {
        return root;
      }
    }
    return null;
  }

  /** Clicks the matching node (or the clickable inside it, or the one that holds it) the way a tap does, then settles. */
  static void tap(View root, Predicate<SemanticsNode> match, String what) throws InterruptedException {
    SemanticsNode found = find(root, match);
    assertNotNull(what + " is on the screen", found);
    Predicate<SemanticsNode> clickable = node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    SemanticsNode node = find(found, clickable);
    if (node == null) {
      node = found;
      while (node != null && !clickable.test(node)) {
        node = node.getParent();
      }
    }
    assertNotNull(what + " can be clicked", node);
    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
    settle(1500);
  }

  /**
   * Taps the control that shows the label (its text or content description) the way a finger does: a press and a
   * release at its centre, in whichever of the app's windows shows it (menus open in windows of their own).
   */
  static void press(String label) {
    press(showing(label), "\"" + label + "\"");
  }

  /** Taps the matching control the way a finger does (see {@link #press(String)}). */
  static void press(Predicate<SemanticsNode> match, String what) {
    press(match, what, 500);
  }

  /**
   * Taps the matching control, then runs the looper for the given time (none for 0: the caller runs it).
   */
  static void press(Predicate<SemanticsNode> match, String what, long settleMillis) {
    View window = windowShowing(match);
    assertNotNull(what + " is on the screen", window);
    androidx.compose.ui.geometry.Rect bounds = find(window, match).getBoundsInWindow();
    float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
    long time = android.os.SystemClock.uptimeMillis();
    android.view.MotionEvent down = android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
    window.dispatchTouchEvent(down);
    if (settleMillis > 0) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
    android.view.MotionEvent up = android.view.MotionEvent.obtain(time, time + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
    window.dispatchTouchEvent(up);
    down.recycle();
    up.recycle();
    if (settleMillis > 0) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(settleMillis));
    }
  }

  // ---- the map search (Google Maps can't load under Robolectric: the events the map would send are handed on)

  /**
   * The user drags the homes map to the region: the map fragment gets the events the map sends for the drag, as the
   * map's composable hands them on, and searches the region once the camera rests. Returns the map fragment.
   */
  static RealEstateMapFragment searchRegion(MainTabActivity shell, ZGeoRect region) throws ReflectiveOperationException {
    return searchRegion(shell, region, 13f);
  }

  /** The user drags the homes map to the region, the camera resting at the zoom level (see above). */
  static RealEstateMapFragment searchRegion(MainTabActivity shell, ZGeoRect region, float zoom)
      throws ReflectiveOperationException {
    RealEstateMapFragment map = Started.find(shell.getSupportFragmentManager(), RealEstateMapFragment.class);
    assertNotNull(map);
    SearchMapEvent idle = new SearchMapEvent.OnMapIdle(region,
        new CameraPosition(new LatLng((region.getNeCorner().getLatitude() + region.getSwCorner().getLatitude()) / 2,
            (region.getNeCorner().getLongitude() + region.getSwCorner().getLongitude()) / 2), zoom, 0f, 0f),
        projection(region, map.getVisibleMapView()));
    post(map, new SearchMapEvent.OnCameraMoveStarted(true));
    post(map, idle);
    return map;
  }

  /** The zpids of the homes the results list holds, in its order (none while it holds no list). */
  static List<Integer> listedZpids(MainTabActivity shell) {
    HomesListDrawerContentState content =
        new ViewModelProvider(shell).get(BaseHomesListDrawerViewModel.class).getHomesListDrawerState().getValue()
            .getContentState();
    List<Integer> zpids = new ArrayList<>();
    if (content instanceof HomesListDrawerContentState.HomesList) {
      for (HomesListPropertyCardState card
          : ((HomesListDrawerContentState.HomesList) content).getHomesListState().getPropertyCards()) {
        if (card.getMappableItemId() instanceof HomeMapItemId) {
          zpids.add(((HomeMapItemId) card.getMappableItemId()).getZpid());
        }
      }
    }
    return zpids;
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
    IProjectionDelegate delegate = (IProjectionDelegate) Proxy.newProxyInstance(ShellSteps.class.getClassLoader(),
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
