/*
 * Checks that the debug recorder service and the app's analytics pipeline share one tracker, and
 * that the commands sent by the notification's buttons switch tracking on and off. The service is
 * started once with no command, then driven again through the same ServiceController with each
 * command intent in turn, using start ids 2 to 4. Because the controller is reused, each step sees
 * the state the previous step left. Signposts are counted from the tracker's records only after
 * tracking has stopped.
 */
package com.galvedex.android.rentals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.analyticsrecorder.model.Event;
import com.galvedex.android.analytics.analyticsrecorder.model.Record;
import com.galvedex.android.analytics.analyticsrecorder.service.AnalyticsServiceCommand;
import com.galvedex.android.analytics.analyticsrecorder.service.AnalyticsServiceIntentHelper;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.re.ui.settings.REUIAnalyticsRecorderService;
import com.galvedex.android.ui.base.ZillowBaseActivityInjector;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The debug analytics recorder: its foreground service records to the tracker of the app's analytics pipeline. The
 * notification's buttons send it commands: start tracking, add a signpost (recorded as an event), stop tracking.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsRecorderServiceTest {

  @Test
  public void recorderServiceRecordsASignpostWhileTracking() throws InterruptedException {
    Started.shell();
    RentalsApplication app = Started.app();
    // started as the debug screen starts it: no command, it only shows its notification
    ServiceController<REUIAnalyticsRecorderService> controller =
        Robolectric.buildService(REUIAnalyticsRecorderService.class, new Intent(app, REUIAnalyticsRecorderService.class))
            .create().startCommand(0, 1);
    REUIAnalyticsRecorderService service = controller.get();
    // The service shadow captures the notification passed to startForeground, so null here means
    // the service never went to the foreground.
    assertNotNull("the recorder shows its notification", shadowOf(service).getLastForegroundNotification());

    ZillowAnalyticsInterface analytics = Injector.injector(app, ZillowBaseActivityInjector.class).zillowAnalyticsInterface();
    // Keeps the last AnalyticsRecorderTracker among the registered trackers. If none is registered
    // it stays null, and assertSame then fails unless the service's tracker is also null.
    AnalyticsRecorderTracker pipelineRecorder = null;
    for (BaseAnalyticsTracker tracker : analytics.getRegisteredTrackers()) {
      if (tracker instanceof AnalyticsRecorderTracker) {
        pipelineRecorder = (AnalyticsRecorderTracker) tracker;
      }
    }
    // assertSame checks identity, not equality, so the service must hold the very instance the
    // pipeline feeds.
    assertSame("the service records to the pipeline's recorder", pipelineRecorder, service.getTracker());
    // A start with no command must not begin tracking.
    assertFalse(service.getTracker().isTracking());

    // withIntent swaps the intent the controller delivers, and each command gets the next start
    // id, so the service sees a separate start for each command.
    controller.withIntent(command(service, AnalyticsServiceCommand.START_TRACKING)).startCommand(0, 2);
    assertTrue(service.getTracker().isTracking());
    controller.withIntent(command(service, AnalyticsServiceCommand.ADD_SIGNPOST)).startCommand(0, 3);
    controller.withIntent(command(service, AnalyticsServiceCommand.STOP_TRACKING)).startCommand(0, 4);
    assertFalse(service.getTracker().isTracking());

    // Read after STOP_TRACKING, so the signpost must still be in the records after the stop for it
    // to be counted.
    List<Record> records = service.getTracker().produceRecord();
    int signposts = 0;
    for (Record record : records) {
      // A signpost is an Event whose category is exactly this string; other records, such as page
      // views, are skipped.
      if (record instanceof Event && "Analytics Testing Signpost".equals(((Event) record).getCategory())) {
        signposts++;
      }
    }
    // Exactly one: no signpost or a second signpost fails the test and lists the records.
    assertEquals("one signpost is recorded: " + records, 1, signposts);
  }

  /** The intent behind the notification button that sends {@code command} to the service. */
  private static Intent command(REUIAnalyticsRecorderService service, AnalyticsServiceCommand command) {
    // Builds the same PendingIntent the notification button holds. The shadow's saved intent is
    // the Intent wrapped inside it, which startCommand can deliver directly.
    PendingIntent button = AnalyticsServiceIntentHelper.INSTANCE.getPendingIntentForCommand(service, command);
    return shadowOf(button).getSavedIntent();
  }
}
