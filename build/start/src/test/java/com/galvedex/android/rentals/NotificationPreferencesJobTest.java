/*
 * Drives notification preferences end to end against the device registrations the server stores.
 * Two shadows fix the device's Airship channel id and push token, so the registration the app
 * sends at start is stored under CHANNEL and carries PUSH. The test waits for that registration,
 * signs in and opens the notification settings through the splash routing. It reads the
 * saved-search row both as a list-item model and as the switch the RecyclerView shows. It clicks
 * the switch twice, waits each time for the stored value to change, then reopens the settings to
 * check what stuck.
 */
package com.galvedex.android.rentals;

import static com.galvedex.android.rentals.AccountSteps.*;
import static com.galvedex.android.rentals.ShellSteps.settleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsFragment;
import com.galvedex.android.feature.app.settings.model.notification.NotificationSettingsItemType;
import com.galvedex.android.feature.app.settings.model.notification.NotificationSettingsToggleItem;
import com.galvedex.android.features.zillow.account.screen.impl.ZillowAccountScreenActivity;
import com.galvedex.android.libs.mvvm.ZListItem;
import com.galvedex.android.splashscreen.SplashScreenActivity;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;
import java.util.Map;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Notification preferences: a device whose Airship channel and push token exist registers them with the
 * stand-in at start; signed in, the notification-settings link, routed by the splash screen, opens the account screen
 * on the notification settings, whose saved-search row takes the preference the stand-in serves for the device. Its
 * switch turned on, then off, reaches the stand-in, and the settings, opened again, show the alerts off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {StandIn.Hosts.class, NotificationPreferencesJobTest.Channel.class,
    NotificationPreferencesJobTest.Token.class})
public class NotificationPreferencesJobTest {

  // Returned by the Channel shadow's getId; device() looks up the registration by this key.
  static final String CHANNEL = "5b1e0c2a-channel";
  // Returned by the Token shadow; the registration must carry it under "push".
  static final String PUSH = "fcm-token-1";

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("notification-preferences.json");

  @Test
  public void savedSearchAlertsTurnedOff() throws InterruptedException {
    shell();
    // settleUntil returns whether the condition held within its limit of 15; device() stays null
    // until the app registers.
    assertTrue("the device registers its ids at start", settleUntil(() -> device() != null, 15));
    assertEquals(PUSH, device().get("push"));
    assertEquals("signed out, saved-search alerts are registered off", "disabled", device().get("saved_search"));

    signIn("renter@example.com", "correct-horse");
    NotificationSettingsFragment settings = settings();
    // The local preference is on while the row must show the served value, off, so this checks
    // that the row follows the server over the local setting.
    assertTrue("the local preference is on", settings.getNotificationManager().isSavedSearchNotificationsTurnedOn());
    assertTrue("the saved-search row takes the served preference, off",
        settleUntil(() -> Boolean.FALSE.equals(savedSearch(settings).getState().getValue()), 15));

    // The row starts off, so this first click turns saved-search alerts on.
    savedSearchSwitch(settings).performClick();
    assertTrue("turned on, the preference reaches the stand-in",
        settleUntil(() -> "enabled".equals(device().get("saved_search")), 15));
    // Lets the first change settle before the second click, so that click acts on the switch's new
    // state.
    settle();
    savedSearchSwitch(settings).performClick();
    assertTrue("turned off, the preference reaches the stand-in",
        settleUntil(() -> "disabled".equals(device().get("saved_search")), 15));
    // saved_home stays "enabled" through both clicks, showing that only the saved-search value
    // changed.
    assertEquals("the other preferences are sent as they are", "enabled", device().get("saved_home"));
    settle();
    // Turned off through the switch, the local preference is off too, unlike at sign-in.
    assertFalse(settings.getNotificationManager().isSavedSearchNotificationsTurnedOn());

    // Opens a new splash and account screen chain, so the row's state comes from a fresh load, not
    // from the open fragment.
    NotificationSettingsFragment again = settings();
    assertTrue(settleUntil(() -> Boolean.FALSE.equals(savedSearch(again).getState().getValue()), 15));
    assertFalse("the settings, opened again, show saved-search alerts off", savedSearchSwitch(again).isChecked());
    assertTrue("and saved-home alerts on", toggle(again, R.string.settings_saved_home_notifications_title).isChecked());
  }

  /** The device's registration on the stand-in, or null. */
  static Map<String, String> device() {
    // Registrations are keyed by channel id; get returns null until one for CHANNEL has arrived.
    return StandIn.server().pushRegistrations().get(CHANNEL);
  }

  /** The notification settings the link opens on the account screen. */
  static NotificationSettingsFragment settings() throws InterruptedException {
    // The link goes to the splash activity, so the app's own routing picks the screen.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.homesapp.example/myhomesapp/notifications"))
        .setClassName(Started.app(), SplashScreenActivity.class.getName());
    ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class, link).setup();
    Intent account = awaitStartedOf(shadowOf(splash.get()), ZillowAccountScreenActivity.class);
    assertNotNull("the link opens the account screen", account);
    // The route travels as a string extra on the account intent.
    assertEquals("notification-setting-screen", account.getStringExtra("route"));
    ZillowAccountScreenActivity hub = open(ZillowAccountScreenActivity.class, account);
    // Checks the account screen navigated to the route, not only that the intent asked for it.
    assertEquals("notification-setting-screen", currentRoute(hub));
    NotificationSettingsFragment settings = Started.find(hub.getSupportFragmentManager(), NotificationSettingsFragment.class);
    assertNotNull(settings);
    // The fragment must be resumed so that its view and list exist for the toggle lookups.
    assertTrue(settings.isResumed());
    return settings;
  }

  // Returns the first SAVED_SEARCH toggle item and throws if there is none, so callers never get
  // null.
  static NotificationSettingsToggleItem savedSearch(NotificationSettingsFragment settings) {
    for (ZListItem item : items(settings)) {
      if (item instanceof NotificationSettingsToggleItem
          && ((NotificationSettingsToggleItem) item).getType() == NotificationSettingsItemType.SAVED_SEARCH) {
        return (NotificationSettingsToggleItem) item;
      }
    }
    throw new AssertionError("no saved-search row");
  }

  static SwitchCompat savedSearchSwitch(NotificationSettingsFragment settings) {
    return toggle(settings, R.string.settings_saved_search_notifications_title);
  }

  /** The switch of the row the screen shows with the title. */
  static SwitchCompat toggle(NotificationSettingsFragment settings, int title) {
    // getChildCount counts only the rows attached to the RecyclerView, so a row scrolled out of
    // the laid-out area is not found.
    RecyclerView list = settings.requireView().findViewById(R.id.notification_settings_list);
    for (int i = 0; i < list.getChildCount(); i++) {
      View row = list.getChildAt(i);
      TextView header = row.findViewById(com.galvedex.android.ui.base.R.id.toggle_header);
      // Rows without a toggle header are skipped; the title is compared by text content, not by
      // reference.
      if (header != null && settings.getString(title).contentEquals(header.getText())) {
        return row.findViewById(com.galvedex.android.ui.base.R.id.user_settings_toggle);
      }
    }
    throw new AssertionError("the screen shows no row " + settings.getString(title));
  }

  /** The device's Airship channel, registered. */
  @Implements(AirshipChannel.class)
  public static class Channel {
    /**
     * Replaces getId on every AirshipChannel instance for the test, so the app registers under
     * CHANNEL.
     */
    @Implementation
    protected String getId() {
      return CHANNEL;
    }
  }

  /** The push token the device's push provider issued. */
  @Implements(PushManager.class)
  public static class Token {
    /**
     * Replaces getPushToken on every PushManager instance, so the registration carries PUSH.
     */
    @Implementation
    protected String getPushToken() {
      return PUSH;
    }
  }
}
