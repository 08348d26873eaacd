package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsFragment;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.splashscreen.SplashScreenActivity;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Notification preferences (H46): the notification-settings link, routed by the splash screen, opens the account screen on the notification settings. */
@RunWith(RobolectricTestRunner.class)
public class NotificationPreferencesJobTest {

  @Test
  public void notificationSettingsLinkOpensThePreferences() throws InterruptedException {
    shell();
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homesapp.example/myhomesapp/notifications"))
        .setClassName(Started.app(), SplashScreenActivity.class.getName());
    ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
    Intent account = awaitStartedOf(shadowOf(splash.get()), ZillowAccountScreenActivity.class);
    assertNotNull("the link opens the account screen", account);
    assertEquals("notification-setting-screen", account.getStringExtra("route"));
    ZillowAccountScreenActivity hub = open(ZillowAccountScreenActivity.class, account);
    assertEquals("notification-setting-screen", currentRoute(hub));
    NotificationSettingsFragment settings = Started.find(hub.getSupportFragmentManager(), NotificationSettingsFragment.class);
    assertNotNull(settings);
    assertTrue(settings.isResumed());
    assertNotNull(settings.getViewModel());
  }
}
