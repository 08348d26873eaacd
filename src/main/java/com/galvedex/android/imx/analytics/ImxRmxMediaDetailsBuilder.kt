/*
 * Converts IMX analytics details into the shared RMX media-details block by delegating to the RMX
 * builder. Every property-details field is copied one to one into RmxPropertyDetailsAttributes.
 */
package com.galvedex.android.imx.analytics

import com.galvedex.android.rmx.analytics.RmxMediaDetailsBuilder
import com.galvedex.android.rmx.analytics.datablocks.MediaViewerType
import com.galvedex.android.rmx.analytics.datablocks.RmxPropertyDetailsAttributes
import com.galvedex.android.zganalytics.schema.v2.RmxMediaDetails
import javax.inject.Inject

class ImxRmxMediaDetailsBuilder @Inject constructor(private val rmxMediaDetailsBuilder: RmxMediaDetailsBuilder) {
    /**
     * Every argument may be null. When the details are null, an attributes object is still passed
     * whose fields are all null, and the dynamic attribute is null as well.
     */
    fun getBlock(
        imxAnalyticsDetails: ImxAnalyticsDetails? = null,
        mediaViewer: MediaViewerType? = null,
        other: String? = null
    ): RmxMediaDetails = rmxMediaDetailsBuilder.getBlock(
        mediaViewer = mediaViewer,
        dynamicAttribute = imxAnalyticsDetails?.dynamicAttribute,
        propertyDetailsAttributes = RmxPropertyDetailsAttributes(
            photoCount = imxAnalyticsDetails?.propertyDetailsAttributes?.photoCount,
            panosCount = imxAnalyticsDetails?.propertyDetailsAttributes?.panosCount,
            floorCount = imxAnalyticsDetails?.propertyDetailsAttributes?.floorCount,
            floorPlanId = imxAnalyticsDetails?.propertyDetailsAttributes?.floorPlanId,
            floorName = imxAnalyticsDetails?.propertyDetailsAttributes?.floorName,
            floorIndex = imxAnalyticsDetails?.propertyDetailsAttributes?.floorIndex,
            roomName = imxAnalyticsDetails?.propertyDetailsAttributes?.roomName,
            imxData = imxAnalyticsDetails?.propertyDetailsAttributes?.imxData
        ),
        other = other
    )
}
