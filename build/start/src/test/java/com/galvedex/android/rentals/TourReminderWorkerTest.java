package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.experimentation.FeatureFlagOverride;
import com.galvedex.android.hdpentry.impl.activity.HdpComposeActivity;
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPFeatureFlags;
import com.galvedex.android.tourmanagement.openhousesmvp.impl.worker.TourNotificationWorker;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tour reminder. With the open-houses reminder treatment on (through the flag override), the reminder,
 * enqueued as the local-notifications manager enqueues it, runs through the app's WorkManager, and its notification
 * helper posts it on the tour channel with its title and text. Its tap is a deep link the manifest sends to the splash
 * screen, which opens the map with the listing's page on top; the page loads the listing from the stand-in
 * (tour-reminder.json).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StandIn.Hosts.class)
public class TourReminderWorkerTest {

  @ClassRule
  public static final ExternalResource SERVER = StandIn.serving("tour-reminder.json");

  @Test
  public void tourReminderIsPostedAndItsTapOpensTheListing() throws Exception {
    ListingSteps.start();
    RentalsApplication app = Started.app();
    FeatureFlagOverride flags = (FeatureFlagOverride) app.featureFlagManager;
    // overrideFeatureFlag is a suspend function, so runBlocking drives it to completion before the
    // worker is enqueued; the reminder treatment has to be on by the time the worker runs.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> flags.overrideFeatureFlag(
        OpenHousesMVPFeatureFlags.INSTANCE.getANDROID_OPEN_HOUSES_MVP_LOCAL_PUSH_NOTIFICATION(), "on", continuation));
    String title = "Ready to start touring?";
    String text = "Schedule a private tour for a closer look at yesterdays open house on 455 Harrison St";
    // The input keys, the notification id and the tag follow the form the local-notifications
    // manager uses, built around zpid 2077577395.
    OneTimeWorkRequest reminder = new OneTimeWorkRequest.Builder(TourNotificationWorker.class)
        .setInputData(new Data.Builder()
            .putString("notification_id", "open_house_local_notif_2077577395")
            .putString("title", title)
            .putString("message", text)
            .putString("zpid", "2077577395")
            .build())
        .addTag("tour_notification_2077577395")
        .build();
    WorkManager workManager = WorkManager.getInstance(app);
    // With REPLACE, any pending work under the same unique name is replaced instead of queued
    // twice. get() blocks until the enqueue is stored, so the launch below finds the work spec.
    workManager.enqueueUniqueWork("tour_notification_2077577395", ExistingWorkPolicy.REPLACE, reminder)
        .getResult().get();
    // the job scheduler's turn comes (Robolectric's job scheduler only records the job): WorkManager starts the work
    // in the app's process, as its in-process scheduler does
    WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(app);
    // Generation 0 is the generation of a freshly enqueued request. startWork gives the id to the
    // processor directly, so no scheduler has to pick the work up.
    new WorkLauncherImpl(workManagerImpl.getProcessor(), workManagerImpl.getWorkTaskExecutor())
        .startWork(new StartStopToken(new WorkGenerationalId(reminder.getId().toString(), 0)), null);
    // Success is checked before the notification, so a failing worker shows up as a wrong state
    // rather than as a missing notification.
    assertEquals(WorkInfo.State.SUCCEEDED, BgSteps.awaitFinished(workManager, reminder).getState());

    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    assertNotNull("the tour channel", notifications.getNotificationChannel("tour_notifications_channel"));
    // Filtering on the channel id picks the reminder out from any other notification posted during
    // start-up.
    Notification posted = shadowOf(notifications).getAllNotifications().stream()
        .filter(n -> "tour_notifications_channel".equals(n.getChannelId())).findFirst().orElse(null);
    assertNotNull("the reminder is posted on the tour channel", posted);
    assertEquals(title, String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
    assertEquals(text, String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TEXT)));

    // getSavedIntent returns the intent the PendingIntent wraps without sending it.
    Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
    Intent page = BgSteps.routeThroughTheManifest(app, tapped);
    assertEquals(HdpComposeActivity.class.getName(), page.getComponent().getClassName());
    assertEquals(new HomeMapItemId(2077577395), page.getParcelableExtra("MAPPABLE_ID"));
    // Routing the tap starts the shell as well; it is the next activity left on the app's started
    // queue after the page.
    Intent under = shadowOf(app).getNextStartedActivity();
    assertEquals("the map under the page", MainTabActivity.class.getName(), under.getComponent().getClassName());
    HdpComposeActivity hdp = Robolectric.buildActivity(HdpComposeActivity.class, page).setup().get();
    ShellSteps.settleUntil(() -> MessagesSteps.texts(hdp).stream().anyMatch(t -> t.contains("$2,150/mo")), 20);
    String shown = String.join(" | ", MessagesSteps.texts(hdp));
    // Each expected text is checked on its own, and the joined list of shown texts is put in the
    // failure message.
    for (String shows : new String[] {"$2,150/mo", "455 Harrison St, Seattle, WA 98109"}) {
      assertTrue("the listing's page shows " + shows + ": " + shown, shown.contains(shows));
    }
  }
}
