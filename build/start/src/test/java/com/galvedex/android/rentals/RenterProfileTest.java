package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.account.screen.ui.events.AccountScreenUserEvent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.features.zillow.account.screen.impl.AccountScreenViewModel;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountFragment;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.signin.LoginActivity;
import org.robolectric.Robolectric;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 27: keep a renter profile. The account screen's renter profile entry (shown to a signed-in user) asks for a
 * strong sign-in before the profile page; with no authenticated user (offline) it opens the sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RenterProfileTest {

  @Test
  public void renterProfileEntryAsksForSignIn() throws InterruptedException {
    MainTabActivity shell = ContactSteps.shell();
    // the intent that AccountScreenNavigationImpl's command starts from the shell's account button
    ZillowAccountScreenActivity account = Robolectric.buildActivity(ZillowAccountScreenActivity.class,
        new Intent(shell, ZillowAccountScreenActivity.class)).setup().get();
    ContactSteps.idleFor(1000);
    ZillowAccountFragment screen = Started.find(account.getSupportFragmentManager(), ZillowAccountFragment.class);
    assertNotNull("the account screen is shown", screen);
    new ViewModelProvider(screen).get(AccountScreenViewModel.class)
        .onUserEvent(AccountScreenUserEvent.OpenRenterProfile.INSTANCE);
    Intent next = Started.awaitNextStartedActivity(shadowOf(account));
    assertNotNull("the renter profile entry opens a page", next);
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
  }
}
