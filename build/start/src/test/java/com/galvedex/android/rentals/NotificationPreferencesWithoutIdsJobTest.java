package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static com.galvedex.android.rentals.NotificationPreferencesJobTest.savedSearchSwitch;
import static com.galvedex.android.rentals.NotificationPreferencesJobTest.settings;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Notification preferences before the device has its ids: Airship has no channel and no push token yet, so
 * nothing registers at start; signed in, saved-search alerts turned off in the notification settings send nothing
 * (the stand-in holds no device) and the preference stays on, as the settings, opened again, show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class NotificationPreferencesWithoutIdsJobTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("notification-preferences.json");

  @Test
  public void savedSearchAlertsOffBeforeTheDeviceHasIds() throws InterruptedException {
    shell();
    signIn("renter@example.com", "correct-horse");
    NotificationSettingsFragment settings = settings();
    assertTrue(savedSearchSwitch(settings).isChecked());
    savedSearchSwitch(settings).performClick();
    settle();
    assertTrue("nothing reaches the stand-in", StandIn.server().pushRegistrations().isEmpty());
    assertTrue("the preference stays on", settings.getNotificationManager().isSavedSearchNotificationsTurnedOn());
    assertTrue("the settings, opened again, show it on", savedSearchSwitch(settings()).isChecked());
  }
}
