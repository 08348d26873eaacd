package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.renterhub.impl.R;
import com.galvedex.android.renterhub.impl.RenterHubLauncherImpl;
import com.galvedex.android.renterhub.impl.navigation.RenterHubNavigationState;
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsComposeActivity;
import com.galvedex.android.renterhub.impl.ui.ContactedRentalsContainerViewModel;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 32: see the rentals I contacted. The renter hub launcher (the saved homes tab's contacted rentals row) opens
 * the contacted rentals screen; a signed-out user gets its signed-out state.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactedRentalsTest {

  @Test
  public void contactedRentalsOpenForASignedOutUser() throws InterruptedException {
    MainTabActivity shell = ContactSteps.shell();
    new RenterHubLauncherImpl().launch(shell, false);
    Intent next = shadowOf(shell).getNextStartedActivity();
    assertNotNull("contacted rentals opens", next);
    assertEquals(ContactedRentalsComposeActivity.class.getName(), next.getComponent().getClassName());
    ContactedRentalsComposeActivity contacted = ContactSteps.resume(next);
    ContactSteps.idleFor(1000);
    assertEquals(RenterHubNavigationState.ContactedRentalsSignedOut.INSTANCE,
        new ViewModelProvider(contacted).get(ContactedRentalsContainerViewModel.class).getNavigationState().getValue());
    List<String> texts = MessagesSteps.texts(contacted.getWindow().getDecorView());
    assertTrue("the signed-out screen: " + texts, texts.contains(contacted.getString(R.string.rh_contacted_rentals_heading1)));
  }
}
