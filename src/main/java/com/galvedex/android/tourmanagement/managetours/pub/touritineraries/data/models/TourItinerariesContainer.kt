package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * The tour itineraries page: its heading, metadata and modules.
 */
data class TourItinerariesContainer(
    val heading: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata?,
    val modules: TourItinerariesModule?,
)
