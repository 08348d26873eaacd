package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The program starts the way the system starts it: the Application named in the manifest builds the app component
 * and injects itself, the launcher activity routes the launch intent, and the main tab activity shows the shell. With
 * the system property {@code standin} naming a data file, the stand-in for the app's servers serves it and the app's
 * host preferences name it before the Application's onCreate ({@link StandIn.Hosts}); without it the start is offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class StartTest {

  @Test
  public void launcherRoutesToTheMainTabShell() throws InterruptedException {
    MainTabActivity shell = Started.shell();
    assertTrue("the shell shows the search tab first", shell.isShowingSearchTab());
    Fragment map = Started.find(shell.getSupportFragmentManager(), RealEstateMapFragment.class);
    assertNotNull("the search tab holds the homes map", map);
    assertTrue(map.isResumed());
    assertNotNull(map.getView());
  }
}
