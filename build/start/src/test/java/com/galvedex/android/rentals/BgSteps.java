package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.splashscreen.SplashScreenActivity;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Steps the background-job tests share, after the program has started (see {@link Started}). */
final class BgSteps {

  private BgSteps() {}

  /**
   * The intent the app routes a VIEW intent to: the manifest resolves it to the splash screen, which is set up with
   * it and starts the next activity.
   */
  static Intent routeThroughTheManifest(RentalsApplication app, Intent link) throws InterruptedException {
    ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
    assertNotNull("the manifest takes " + link.getData(), target);
    assertEquals(SplashScreenActivity.class.getName(), target.activityInfo.name);
    Intent launch = new Intent(link).setClassName(app, target.activityInfo.name);
    forgetStartedActivities(app);
    ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
    Intent routed = Started.awaitNextStartedActivity(shadowOf(splash.get()));
    assertNotNull("the splash screen routes " + link.getData(), routed);
    return routed;
  }

  /** The started shell's controller (the steps of {@link Started#shell()}), for moving it through its lifecycle. */
  static ActivityController<MainTabActivity> shellController() throws InterruptedException {
    Intent next = Started.awaitNextStartedActivity(shadowOf(Started.splash().get()));
    assertNotNull("the splash screen starts the next activity", next);
    assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
    ActivityController<MainTabActivity> main = Robolectric.buildActivity(MainTabActivity.class, next).setup();
    Started.idle();
    return main;
  }

  /** Drops the activities started so far, so that the next one is the one a launch routes to. */
  static void forgetStartedActivities(RentalsApplication app) {
    while (shadowOf(app).getNextStartedActivity() != null) {
      // started by the shell's own start, already handled
    }
  }

  /** Runs the call on another thread while the main looper keeps running. */
  static <T> T offMainThread(Callable<T> call) throws Exception {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      Future<T> result = executor.submit(call);
      for (int i = 0; i < 600 && !result.isDone(); i++) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(50);
      }
      return result.get();
    } finally {
      executor.shutdownNow();
    }
  }

  /** Runs the main looper while WorkManager runs the request on its own threads, until the work has finished. */
  static WorkInfo awaitFinished(WorkManager workManager, OneTimeWorkRequest request) throws Exception {
    WorkInfo info = null;
    for (int i = 0; i < 600; i++) {
      info = workManager.getWorkInfoById(request.getId()).get();
      if (info != null && info.getState().isFinished()) {
        return info;
      }
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(50);
    }
    return info;
  }
}
