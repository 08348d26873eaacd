package com.galvedex.android.tourmanagement.managetours.pub.data.models

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText

/**
 * Whether the viewer may see the tour list page, and the header text that leads to it.
 */
data class TourListHeaderEligibility(
    val isTourListPageEligible: Boolean,
    val headerText: ZgIlluminateHubDynamicText?,
)
