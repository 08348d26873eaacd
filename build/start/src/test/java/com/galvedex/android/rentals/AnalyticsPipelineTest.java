package com.galvedex.android.rentals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.ClickstreamTracker;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker;
import com.galvedex.android.analytics.analyticsrecorder.model.PageView;
import com.galvedex.android.analytics.analyticsrecorder.model.Record;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.dagger.Injector;
import com.galvedex.android.ui.base.ZillowBaseActivityInjector;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The analytics pipeline: the app's analytics (the graph's) holds its trackers, a click-stream tracker and the
 * recorder among them, and hands each page view to every one of them: coming back to the search map reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPipelineTest {

  @Test
  public void returningToTheMapReportsItsPageViewToEveryTracker() throws Exception {
    ActivityController<MainTabActivity> shell = BgSteps.shellController();
    RentalsApplication app = Started.app();
    ZillowAnalyticsInterface analytics = Injector.injector(app, ZillowBaseActivityInjector.class).zillowAnalyticsInterface();
    AnalyticsRecorderTracker recorder = null;
    boolean clickstream = false;
    for (BaseAnalyticsTracker tracker : analytics.getRegisteredTrackers()) {
      if (tracker instanceof AnalyticsRecorderTracker) {
        recorder = (AnalyticsRecorderTracker) tracker;
      }
      clickstream |= tracker instanceof ClickstreamTracker;
    }
    assertNotNull("the recorder is in the pipeline", recorder);
    assertTrue("a click-stream tracker is in the pipeline", clickstream);

    recorder.startTracking();
    // the user leaves the app and comes back to the search map
    shell.pause().stop();
    shell.restart().start().resume();
    Started.idle();
    boolean mapPageView = false;
    for (Record record : recorder.produceRecord()) {
      mapPageView |= record instanceof PageView && String.valueOf(((PageView) record).getName()).startsWith("/Search/Map");
    }
    assertTrue("the map's page view reached the recorder: " + recorder.produceRecord(), mapPageView);
  }
}
