package com.galvedex.android.re.ui.settings

import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker
import com.galvedex.android.analytics.analyticsrecorder.service.AnalyticsRecorderService
import com.galvedex.android.ui.base.ZillowBaseApplication

/**
 * Analytics Recorder Service. Provides the tracker used to record analytics events.
 */
class REUIAnalyticsRecorderService : AnalyticsRecorderService() {
    /**
     * The tracker is obtained from the application's instance rather than from this
     * service's own context.
     */
    override val tracker: AnalyticsRecorderTracker
        get() = AnalyticsRecorderTracker.getInstance(ZillowBaseApplication.getInstance())
}
