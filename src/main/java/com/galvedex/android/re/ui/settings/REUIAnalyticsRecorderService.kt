package com.galvedex.android.re.ui.settings

import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker
import com.galvedex.android.analytics.analyticsrecorder.service.AnalyticsRecorderService
import com.galvedex.android.re.ui.REUILibraryApplication

/**
 * Analytics Recorder Service. Provides the tracker used to record analytics events.
 */
class REUIAnalyticsRecorderService : AnalyticsRecorderService() {
    /**
     * The tracker is obtained from REUILibraryApplication's instance rather than from this
     * service's own context.
     */
    override fun getTracker(): AnalyticsRecorderTracker {
        return AnalyticsRecorderTracker.getInstance(REUILibraryApplication.getInstance()) as AnalyticsRecorderTracker
    }
}
