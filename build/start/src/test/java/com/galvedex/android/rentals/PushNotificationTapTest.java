/*
 * Checks a push end to end without a push service. After start-up it confirms Airship is flying
 * and the basic channel exists. It builds a PushMessage from a Bundle holding an alert and a
 * "zpush" JSON payload, takes the app's ZNotificationProvider out of the injected notification
 * manager by reflection, and asks it first for arguments and then for the notification. The
 * notification's content PendingIntent is unwrapped to its saved intent and resolved through the
 * manifest to confirm that a tour push lands on ManageToursActivity.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.feature.notifications.di.NotificationInjector;
import com.galvedex.android.feature.notifications.manager.ZNotificationProvider;
import com.galvedex.android.tourmanagement.managetours.ManageToursActivity;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationResult;
import java.lang.reflect.Field;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A push: the notification provider the app hands to Airship at start-up builds the notification, and its tap is a
 * deep link the manifest sends to the splash screen, which routes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTapTest {

  @Test
  public void tourPushTapOpensTheToursList() throws Exception {
    Started.shell();
    RentalsApplication app = Started.app();
    assertTrue("Airship takes off at start-up", UAirship.isFlying());
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    // The channel id comes from the notifications resource, so the check follows whatever id that
    // resource holds.
    String channel = app.getString(com.galvedex.android.feature.notifications.R.string.notification_basic_channel_id);
    assertNotNull("Airship's ready callback creates the push channel", notifications.getNotificationChannel(channel));

    Bundle push = new Bundle();
    push.putString(PushMessage.EXTRA_ALERT, "Your tour request was sent");
    // The payload's "uri" uses the app's own scheme, so the tap intent becomes a deep link that
    // the manifest can route.
    push.putString("zpush", new JSONObject()
        .put("push_type", "TOURING")
        .put("androidFormattedTitle", "Tour requested")
        .put("androidSubtitle", "Your tour request was sent")
        .put("uri", Started.scheme() + "://tour-list-page")
        .toString());
    ZNotificationProvider provider = notificationProvider(app);
    // onCreateNotification takes the arguments built here, so this call must come first.
    NotificationArguments arguments = provider.onCreateNotificationArguments(app, new PushMessage(push));
    // Airship calls the provider off the main thread
    NotificationResult result = BgSteps.offMainThread(() -> provider.onCreateNotification(app, arguments));
    assertEquals(NotificationResult.OK, result.getStatus());
    // The title equals androidFormattedTitle from the payload, not the alert text, so the provider
    // takes its title from the JSON.
    assertEquals("Tour requested", String.valueOf(result.getNotification().extras.getCharSequence("android.title")));

    PendingIntent tap = result.getNotification().contentIntent;
    Intent tapped = shadowOf(tap).getSavedIntent();
    assertEquals(Intent.ACTION_VIEW, tapped.getAction());
    // A package on the VIEW intent keeps the tap from resolving to any other app.
    assertEquals(app.getPackageName(), tapped.getPackage());
    Intent routed = BgSteps.routeThroughTheManifest(app, tapped);
    assertEquals(ManageToursActivity.class.getName(), routed.getComponent().getClassName());
  }

  /** The provider the app handed to Airship: the graph's notification manager holds it. */
  private static ZNotificationProvider notificationProvider(RentalsApplication app) throws ReflectiveOperationException {
    Object manager = Injector.injector(app, NotificationInjector.class).notificationManager();
    // The name must match the manager's private field; renaming it makes getDeclaredField throw
    // NoSuchFieldException.
    Field field = manager.getClass().getDeclaredField("zNotificationProvider");
    field.setAccessible(true);
    return (ZNotificationProvider) field.get(manager);
  }
}
