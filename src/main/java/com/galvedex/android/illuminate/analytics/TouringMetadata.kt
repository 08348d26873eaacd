package com.galvedex.android.illuminate.analytics

/**
 * The analytics events a touring view or module carries; null when the server sent none.
 */
data class TouringMetadata(
    val events: TouringMetadataEvents?,
)

data class TouringMetadataEvents(
    val closeEvent: ZgIlluminateAnalyticsModel?,
    val interactionEvent: ZgIlluminateAnalyticsModel?,
    val impressionEvent: ZgIlluminateAnalyticsModel?,
    val updateEvent: ZgIlluminateAnalyticsModel?,
)
