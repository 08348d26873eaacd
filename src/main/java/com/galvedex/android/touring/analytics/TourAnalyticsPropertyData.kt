package com.galvedex.android.touring.analytics

import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.PropertyTags

/**
 * The property blocks and custom dimensions touring analytics sends with its events.
 */
data class TourAnalyticsPropertyData(
    val propertyInfo: PropertyInformation?,
    val propertyTagInfo: PropertyTags?,
    val touringSDKFriendlyCustomDimens: Map<Int, String?>?,
)
