/*
 * Robolectric test that opens the account screen through the AccountSteps helpers and checks, for
 * a user who is not signed in, that the account fragment is resumed, that its view model reports
 * no login, and that the menu shows the settings and terms rows but not the profile row.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.features.zillow.account.screen.impl.AccountScreenViewModel;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountFragment;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Open my account: from the shell, the account screen shows its menu for a signed-out user. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenJobTest {

  @Test
  public void openAccountScreenFromTheShell() throws InterruptedException {
    ZillowAccountScreenActivity hub = accountScreen().get();
    assertEquals("account-screen", currentRoute(hub));
    ZillowAccountFragment fragment = Started.find(hub.getSupportFragmentManager(), ZillowAccountFragment.class);
    assertNotNull(fragment);
    assertTrue(fragment.isResumed());
    // ViewModelProvider on the fragment returns the instance the fragment already holds if one
    // exists, so the state read here is the screen's own.
    AccountScreenViewModel model = new ViewModelProvider(fragment).get(AccountScreenViewModel.class);
    assertFalse("offline no one is signed in", model.getViewState().getValue().isLoggedIn());
    // Each assertion below passes the collected texts as its message, so a failure shows what the
    // screen did display.
    List<String> texts = texts(hub);
    assertTrue(texts.toString(), texts.contains(hub.getString(com.galvedex.android.features.zillow.account.screen.impl.R.string.account_screen_app_settings)));
    assertTrue(texts.toString(), texts.contains(hub.getString(com.galvedex.android.features.zillow.account.screen.impl.R.string.account_screen_terms_of_use)));
    assertFalse("the profile row is for signed-in users", texts.contains(hub.getString(com.galvedex.android.features.zillow.account.screen.impl.R.string.account_screen_profile)));
  }
}
