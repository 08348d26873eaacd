package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListTag
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * The summary of the viewer's agent shown above the itineraries.
 */
data class TourItineraryMyAgentSummary(
    val avatar: TourListPhoto?,
    val heading: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata?,
    val subheading: ZgIlluminateHubDynamicText?,
    val tag: TourListTag?,
)
