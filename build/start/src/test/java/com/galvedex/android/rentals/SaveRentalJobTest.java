package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.signin.LoginActivity;
import com.galvedex.android.signin.LoginParams;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import java.io.Serializable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The heart on a listing page saves the rental through the page's favorite state manager and the saved-homes
 * manager; a signed-out user is sent to sign in first, with the save as the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveRentalJobTest {

  @Test
  public void saveARentalFromItsPage() throws InterruptedException {
    MainTabActivity shell = ListingSteps.start();
    HomeMapItem rental = ListingSteps.rental();
    HdpComposeActivity hdp = ListingSteps.openListing(shell, rental).get();
    assertNotNull("the page holds the rental", hdp.getMappableItem());

    ListingSteps.favorite(hdp);
    Intent signIn = ListingSteps.await(hdp);
    assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
    LoginParams params = null;
    for (String key : signIn.getExtras().keySet()) {
      Serializable value = signIn.getSerializableExtra(key);
      if (value instanceof LoginParams) {
        params = (LoginParams) value;
      }
    }
    assertNotNull("the sign-in screen gets its parameters", params);
    assertEquals("SAVE_HOME", params.getRegistrationReason().getServerReason());
  }
}
