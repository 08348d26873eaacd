package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * A call-to-action card shown in an itinerary list.
 */
data class TourItinerariesCTACard(
    val body: ZgIlluminateHubDynamicText?,
    val ctaLabel: ZgIlluminateHubDynamicText?,
    val cta: ZgIlluminateHubNavAction?,
    val heading: ZgIlluminateHubDynamicText?,
    val icon: TourListPhoto?,
    val metadata: TouringMetadata?,
)
