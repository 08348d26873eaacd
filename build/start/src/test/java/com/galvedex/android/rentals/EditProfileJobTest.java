package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameFragment;
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingsFragment;
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem;
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.libs.mvvm.ZListItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Edit profile (H45): a signed-in user's Profile row on the account screen opens the profile settings, whose name row opens the name editor. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileJobTest {

  @Test
  public void editProfileName() throws InterruptedException {
    // a signed-in user: the account screen offers the profile
    ZillowAccountScreenActivity hub = accountScreen(true).get();
    click(hub, hub.getString(com.galvedex.android.features.zillow.account.screen.impl.R.string.account_screen_profile));
    assertEquals("profile-setting-screen", currentRoute(hub));
    ProfileSettingsFragment profile = Started.find(hub.getSupportFragmentManager(), ProfileSettingsFragment.class);
    assertNotNull(profile);
    ProfileSettingMenuItem name = null;
    for (ZListItem item : items(profile)) {
      if (item instanceof ProfileSettingMenuItem && ((ProfileSettingMenuItem) item).getType() == ProfileSettingItemType.NAME) {
        name = (ProfileSettingMenuItem) item;
      }
    }
    assertNotNull("the profile lists the name", name);
    profile.getViewModel().clicked(name);
    settle();
    assertEquals("app-settings-profile-name-screen", currentRoute(hub));
    AppSettingsProfileNameFragment edit = Started.find(hub.getSupportFragmentManager(), AppSettingsProfileNameFragment.class);
    assertNotNull(edit);
    assertTrue(edit.isResumed());
  }
}
