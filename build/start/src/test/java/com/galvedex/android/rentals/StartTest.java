package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import com.galvedex.android.splashscreen.SplashScreenActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The program starts the way the system starts it: the Application named in the manifest builds the app component
 * and injects itself, the launcher activity routes the launch intent, and the main tab activity shows the shell.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

  @Test
  public void launcherRoutesToTheMainTabShell() throws InterruptedException {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof RentalsApplication);
    RentalsApplication rentals = (RentalsApplication) app;
    assertNotNull(rentals.getComponent());
    assertNotNull(rentals.featureFlagManager);

    Intent launcher = new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(app, SplashScreenActivity.class.getName());
    ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup();

    Intent next = awaitNextStartedActivity(shadowOf(splash.get()));
    assertNotNull("the splash screen starts the next activity", next);
    assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());

    ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class, next).setup();
    shadowOf(Looper.getMainLooper()).idle();
    MainTabActivity shell = main.get();
    assertTrue("the shell shows the search tab first", shell.isShowingSearchTab());
    Fragment map = find(shell.getSupportFragmentManager(), RealEstateMapFragment.class);
    assertNotNull("the search tab holds the homes map", map);
    assertTrue(map.isResumed());
    assertNotNull(map.getView());
  }

  private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
    for (Fragment fragment : manager.getFragments()) {
      Fragment found = type.isInstance(fragment) ? fragment : find(fragment.getChildFragmentManager(), type);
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
  private static Intent awaitNextStartedActivity(ShadowActivity activity) throws InterruptedException {
    for (int i = 0; i < 900 && activity.peekNextStartedActivity() == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(100);
    }
    return activity.getNextStartedActivity();
  }
}
