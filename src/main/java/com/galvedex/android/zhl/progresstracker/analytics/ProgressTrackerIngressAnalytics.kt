package com.galvedex.android.zhl.progresstracker.analytics

import com.galvedex.android.zhl.progresstracker.ingress.common.domain.ProgressTrackerMetadata
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.types.ZHLStandardEvent
import javax.inject.Inject

/**
 * The analytics of the progress tracker's entry point on the home loans dashboard, logged on the
 * home-loans telemetry.
 */
class ProgressTrackerIngressAnalytics @Inject constructor(
    private val telemetry: ZHLTelemetryContract,
) {
    /** The progress tracker was shown; the module's analytics tag goes with the impression. */
    fun trackProgressTrackerIngressViewed(metadata: ProgressTrackerMetadata) {
        val customData = mutableMapOf<String, Any>()
        metadata.analyticsTag?.let { customData[ANALYTICS_TAG_KEY] = it }
        telemetry.logEvent(ZHLStandardEvent.Impression(PROGRESS_TRACKER_INGRESS_VIEWED, customData))
    }

    private companion object {
        const val PROGRESS_TRACKER_INGRESS_VIEWED = "progress_tracker_ingress_viewed"
        const val ANALYTICS_TAG_KEY = "analyticsTag"
    }
}
