package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static com.galvedex.android.rentals.ShellSteps.tagged;
import static com.galvedex.android.rentals.ShellSteps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.signin.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job 8: the user taps "Save search" above the map. Signed out, the app first asks the user to sign in, for the
 * save-search action, and saves the search once signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveSearchTest {

  @Test
  public void savingTheSearchSignedOutAsksToSignInForIt() throws InterruptedException {
    MainTabActivity shell = ShellSteps.shell().get();

    tap(shell.findViewById(com.galvedex.android.re.ui.R.id.homes_map_search_header),
        tagged("search_header_save_button_test_tag"), "the Save search button");

    assertTrue("saving the search opens sign-in",
        settleUntil(() -> shadowOf(shell).peekNextStartedActivityForResult() != null, 10));
    ShadowActivity.IntentForResult signIn = shadowOf(shell).getNextStartedActivityForResult();
    assertEquals(LoginActivity.class.getName(), signIn.intent.getComponent().getClassName());
    assertEquals("sign-in is for the save-search action", 13672, signIn.requestCode);
  }
}
