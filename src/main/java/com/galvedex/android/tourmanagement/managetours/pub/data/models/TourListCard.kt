package com.galvedex.android.tourmanagement.managetours.pub.data.models

import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

/**
 * One tour card of a tour list section: where a tap leads, the property photo, its texts and tag.
 */
data class TourListCard(
    val action: ZgIlluminateHubNavAction?,
    val heading: ZgIlluminateHubDynamicText?,
    val metadata: TouringMetadata?,
    val propertyPhoto: TourListPhoto?,
    val subtitle: ZgIlluminateHubDynamicText?,
    val tag: TourListTag?,
    val title: ZgIlluminateHubDynamicText?,
)
