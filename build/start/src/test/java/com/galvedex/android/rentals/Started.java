package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.splashscreen.SplashScreenActivity;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The start steps the job tests share: the launcher intent through the splash screen to the main tab shell. */
final class Started {

  private Started() {}

  static RentalsApplication app() {
    Application app = RuntimeEnvironment.getApplication();
    return (RentalsApplication) app;
  }

  static ActivityController<SplashScreenActivity> splash() {
    RentalsApplication app = app();
    assertNotNull(app.getComponent());
    assertNotNull(app.featureFlagManager);
    Intent launcher = new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, SplashScreenActivity.class.getName());
    return Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup();
  }

  /** The shell the splash screen routes the launcher intent to, set up and idle. */
  static MainTabActivity shell() throws InterruptedException {
    Intent next = awaitNextStartedActivity(shadowOf(splash().get()));
    assertNotNull("the splash screen starts the next activity", next);
    assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
    ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class, next).setup();
    idle();
    return main.get();
  }

  /** The custom scheme of the app's deep links: the one the launcher activity's intent filters declare besides geo and web. */
  static String scheme() {
    RentalsApplication app = app();
    for (android.content.IntentFilter filter : shadowOf(app.getPackageManager())
        .getIntentFiltersForActivity(new android.content.ComponentName(app, SplashScreenActivity.class))) {
      for (int i = 0; i < filter.countDataSchemes(); i++) {
        String scheme = filter.getDataScheme(i);
        if (!scheme.startsWith("http") && !scheme.equals("geo")) {
          return scheme;
        }
      }
    }
    throw new AssertionError("the launcher declares no app scheme");
  }

  static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) {
        return type.cast(fragment);
      }
      T found = find(fragment.getChildFragmentManager(), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Runs the main looper, its clock in step with the time that passes, while the splash screen's coroutine works off
   * it: the feature flags wait for the Split client, which offline becomes ready by its 5-second timeout.
   */
  static Intent awaitNextStartedActivity(ShadowActivity activity) throws InterruptedException {
    for (int i = 0; i < 900 && activity.peekNextStartedActivity() == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    return activity.getNextStartedActivity();
  }
}
