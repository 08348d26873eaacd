package com.galvedex.android.tourmanagement.managetours.pub.touritineraries.data.models

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * The details of an itinerary card: texts and the stack of property photos.
 */
data class TourItineraryDetails(
    val eyebrow: ZgIlluminateHubDynamicText?,
    val heading: ZgIlluminateHubDynamicText?,
    val location: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata?,
    val propertyPhotoStack: List<TourListPhoto>,
    val subheading: ZgIlluminateHubDynamicText?,
)
