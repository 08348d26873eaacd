package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkLauncherImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import com.galvedex.android.tourmanagement.openhousesmvp.impl.worker.TourNotificationWorker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tour reminder: its worker, enqueued as the local-notifications manager enqueues it, runs through the app's
 * WorkManager and reaches its notification helper through the graph. Offline the experiment reads as off (control),
 * so the work succeeds without posting a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class TourReminderWorkerTest {

  @Test
  public void tourReminderWorkerRunsAndShowsNothingToTheControlGroup() throws Exception {
    Started.shell();
    RentalsApplication app = Started.app();
    OneTimeWorkRequest reminder = new OneTimeWorkRequest.Builder(TourNotificationWorker.class)
        .setInputData(new Data.Builder()
            .putString("notification_id", "open_house_local_notif_123")
            .putString("title", "Ready to start touring?")
            .putString("message", "Schedule a private tour for a closer look at 1 Main St")
            .putString("zpid", "123")
            .build())
        .addTag("tour_notification_123")
        .build();
    WorkManager workManager = WorkManager.getInstance(app);
    workManager.enqueueUniqueWork("tour_notification_123", ExistingWorkPolicy.REPLACE, reminder).getResult().get();
    // the job scheduler's turn comes (Robolectric's job scheduler only records the job): WorkManager starts the work
    // in the app's process, as its in-process scheduler does
    WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(app);
    new WorkLauncherImpl(workManagerImpl.getProcessor(), workManagerImpl.getWorkTaskExecutor())
        .startWork(new StartStopToken(new WorkGenerationalId(reminder.getId().toString(), 0)), null);
    WorkInfo done = BgSteps.awaitFinished(workManager, reminder);
    assertEquals(WorkInfo.State.SUCCEEDED, done.getState());
    NotificationManager notifications = app.getSystemService(NotificationManager.class);
    assertNull("the control group gets no tour channel", notifications.getNotificationChannel("tour_notifications_channel"));
    for (Notification posted : shadowOf(notifications).getAllNotifications()) {
      assertNotEquals("no tour reminder is posted", "tour_notifications_channel", posted.getChannelId());
    }
  }
}
