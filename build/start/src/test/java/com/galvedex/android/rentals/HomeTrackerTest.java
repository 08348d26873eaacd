package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.feature.savehomes.ui.hometracker.HomeTrackerDetailsActivity;
import com.galvedex.android.feature.savehomes.ui.hometracker.HomeTrackerPageFragment;
import com.galvedex.android.ui.base.SaveHomesLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 30: open a saved home's tracker page. The app's saved-homes launcher opens the tracker activity, which shows
 * the tracker page of the home.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTrackerTest {

  @Test
  public void savedHomeOpensItsTrackerPage() throws InterruptedException {
    MainTabActivity shell = ContactSteps.shell();
    SaveHomesLauncher launcher = ((SaveHomesLauncher.Injector) Started.app().getComponent()).saveHomesLauncher();
    launcher.launchHomeTrackerActivity(shell, ContactSteps.ZPID);
    Intent next = shadowOf(shell).getNextStartedActivity();
    assertNotNull("the saved home opens its tracker", next);
    assertEquals(HomeTrackerDetailsActivity.class.getName(), next.getComponent().getClassName());
    HomeTrackerDetailsActivity tracker = ContactSteps.resume(next);
    HomeTrackerPageFragment page = Started.find(tracker.getSupportFragmentManager(), HomeTrackerPageFragment.class);
    assertNotNull("the tracker page is shown", page);
    assertTrue(page.isResumed());
    assertNotNull(page.getView());
  }
}
