package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatDelegate;
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsFragment;
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsItemType;
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsToggleItem;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.libs.mvvm.ZListItem;
import com.galvedex.android.util.PreferenceUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * App settings: the account screen's App settings row opens the settings, whose dark mode switch stores the
 * choice and turns the app to night mode.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsJobTest {

  @Test
  public void darkModeSwitchTurnsTheAppDark() throws InterruptedException {
    ZillowAccountScreenActivity hub = accountScreen().get();
    click(hub, hub.getString(com.galvedex.android.features.zillow.account.screen.impl.R.string.account_screen_app_settings));
    assertEquals("user-settings-screen", currentRoute(hub));
    UserSettingsFragment settings = Started.find(hub.getSupportFragmentManager(), UserSettingsFragment.class);
    assertNotNull(settings);
    assertTrue(settings.isResumed());
    UserSettingsToggleItem theme = null;
    for (ZListItem item : items(settings)) {
      if (item instanceof UserSettingsToggleItem && ((UserSettingsToggleItem) item).getType() == UserSettingsItemType.THEME) {
        theme = (UserSettingsToggleItem) item;
      }
    }
    assertNotNull("the app settings offer dark mode", theme);
    assertEquals("dark mode starts off", Boolean.FALSE, theme.getState().getValue());

    settings.getViewModel().clicked(theme);
    // Up to the switch's night mode only: the app-wide mode then recreates the screen, which the test's activity
    // controller cannot redo (its recreation waits for a window focus that frames drawn only as the clock moves never give).
    for (int i = 0; i < 100 && AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_YES; i++) {
      shadowOf(Looper.getMainLooper()).runOneTask();
    }

    assertEquals(Boolean.TRUE, theme.getState().getValue());
    assertTrue("the choice is stored for the next start",
        PreferenceUtil.getBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_app_theme_setting, false));
    assertEquals("the app turns to night mode", AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }
}
