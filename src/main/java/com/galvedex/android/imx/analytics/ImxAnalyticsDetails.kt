package com.galvedex.android.imx.analytics

import com.galvedex.android.rmx.analytics.datablocks.MediaViewerType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.rmx.analytics.datablocks.RmxPropertyDetailsAttributes

/**
 * The viewer's analytics data as the RMX media-details and property-information blocks read it.
 */
data class ImxAnalyticsDetails(
    val mediaViewerType: MediaViewerType?,
    val dynamicAttribute: RmxMediaDetailsDynamicAttribute?,
    val propertyDetailsAttributes: RmxPropertyDetailsAttributes?,
    val imxAnalyticsData: ImxAnalyticsData,
)
