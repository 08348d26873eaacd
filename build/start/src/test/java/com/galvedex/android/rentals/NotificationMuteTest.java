/*
 * Follows a saved-home push from its notification to a mute and on to the next push. The app's
 * notification provider is pulled out of the injected notification manager by reflection. Each
 * push builds a bundle, creates the notification arguments on the test thread and the notification
 * off the main thread. The mute action is found by its localized title, and its saved intent is
 * resolved against the manifest. The test then runs the mute service directly and pushes again for
 * the same ZPID, expecting a cancelled result.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.feature.notifications.di.NotificationInjector;
import com.galvedex.android.feature.notifications.manager.ZNotificationProvider;
import com.galvedex.android.feature.notifications.service.NotificationMuteIntentService;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationResult;
import java.lang.reflect.Field;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A saved home's push: its notification's mute action starts the mute service through the manifest, the service mutes
 * the home, and the next push for that home posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationMuteTest {

  /**
   * The saved home's id: the push uri carries it as "2084512_zpid", and isMuted is checked with
   * it.
   */
  private static final int ZPID = 2084512;

  @Test
  public void muteActionMutesTheSavedHome() throws Exception {
    Started.shell();
    RentalsApplication app = Started.app();
    ZNotificationProvider provider = notificationProvider(app);

    Notification notification = push(app, provider).getNotification();
    String mute = app.getString(com.galvedex.android.ui.base.resources.R.string.geofence_notification_mute);
    Notification.Action muteAction = null;
    // Matches the action by the content of its title; if several match, the last one is kept.
    for (Notification.Action action : notification.actions) {
      if (mute.contentEquals(action.title)) {
        muteAction = action;
      }
    }
    assertNotNull("the saved-home notification has a mute action", muteAction);
    // The shadow of the PendingIntent gives back the intent it was built with, so the test can
    // resolve and run it without sending the pending intent.
    Intent muteIntent = shadowOf(muteAction.actionIntent).getSavedIntent();
    // Resolving through the package manager checks the manifest's service entry for this intent,
    // not just the class the intent names.
    ResolveInfo service = app.getPackageManager().resolveService(muteIntent, 0);
    assertNotNull("the manifest takes the mute intent", service);
    assertEquals(NotificationMuteIntentService.class.getName(), service.serviceInfo.name);
    // The home starts unmuted, so the later true comes from the service.
    assertFalse(ZillowBaseApplication.getInstance().getFavoriteHomeManager().isMuted(ZPID));

    // Creates the service with the mute intent and calls handleIntent directly, so the mute is
    // done before the next line runs.
    Robolectric.buildIntentService(NotificationMuteIntentService.class, muteIntent).create().handleIntent();

    assertTrue("the service mutes the home", ZillowBaseApplication.getInstance().getFavoriteHomeManager().isMuted(ZPID));
    // CANCEL is the result the provider gives when it posts nothing for a push.
    assertEquals("the next push for the home posts nothing", NotificationResult.CANCEL, push(app, provider).getStatus());
  }

  private static NotificationResult push(RentalsApplication app, ZNotificationProvider provider) throws Exception {
    Bundle push = new Bundle();
    push.putString(PushMessage.EXTRA_ALERT, "Price cut on a saved home");
    // The zpush extra is a JSON string: push_type SAVED_HOME marks the saved-home push, and the
    // uri ends in ZPID's "_zpid" path.
    push.putString("zpush", new JSONObject()
        .put("push_type", "SAVED_HOME")
        .put("androidFormattedTitle", "Price cut")
        .put("androidSubtitle", "12 Elm St is now $2,100/mo")
        .put("imageURL", "https://photos.example.com/12-elm-st.jpg")
        .put("uri", "https://www.example.com/homedetails/12-Elm-St/" + ZPID + "_zpid/")
        .put("favoriteHomeDetails", new JSONObject().put("notificationId", 7))
        .toString());
    // Only the notification step is moved off the main thread; the arguments are built on the test
    // thread.
    NotificationArguments arguments = provider.onCreateNotificationArguments(app, new PushMessage(push));
    // Airship calls the provider off the main thread
    return BgSteps.offMainThread(() -> provider.onCreateNotification(app, arguments));
  }

  /** The provider the app handed to Airship: the graph's notification manager holds it. */
  private static ZNotificationProvider notificationProvider(RentalsApplication app) throws ReflectiveOperationException {
    // Reads the private field by its name, so renaming zNotificationProvider makes
    // getDeclaredField throw NoSuchFieldException.
    Object manager = Injector.injector(app, NotificationInjector.class).notificationManager();
    Field field = manager.getClass().getDeclaredField("zNotificationProvider");
    field.setAccessible(true);
    return (ZNotificationProvider) field.get(manager);
  }
}
