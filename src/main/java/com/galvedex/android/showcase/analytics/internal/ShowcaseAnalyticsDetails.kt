package com.galvedex.android.showcase.analytics.internal

import com.galvedex.android.rmx.analytics.datablocks.MediaViewerType
import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute
import com.galvedex.android.rmx.analytics.datablocks.RmxPropertyDetailsAttributes
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Encapsulates details relevant to Showcase analytics events
 */
data class ShowcaseAnalyticsDetails(
    val mappableItem: HomeMapItem? = null,
    val dynamicAttribute: RmxMediaDetailsDynamicAttribute? = null,
    val propertyDetailsAttributes: RmxPropertyDetailsAttributes? = null,
    val mediaViewerType: MediaViewerType? = null,
    val tourType: String? = null,
    val other: String? = null,
)
