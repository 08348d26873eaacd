package com.galvedex.android.tourmanagement.tournotes.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * The property tags of the tour notes module: an optional heading with its own impression event,
 * the tags shown as chips, and the metadata whose impression event tracks the whole module.
 */
data class TourNotesPropertyTagsModule(
    val heading: TouringHeaderModule?,
    val tags: List<ZgIlluminateHubDynamicText>,
    val metadata: TouringMetadata?,
)
