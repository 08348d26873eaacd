package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * What a call-to-action card in a tour itinerary tab shows, and the action its button runs.
 */
data class CTACardData(
    val imageUrl: String,
    val heading: String,
    val subheading: String,
    val actionText: String?,
    val action: ZgIlluminateHubNavAction?,
)
