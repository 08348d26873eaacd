package com.galvedex.android.tourmanagement.tourchecklist.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.tourmanagement.touragreement.pub.model.TouringMetadata

/**
 * The tour checklist module of the tour page: its sections in order and the module's analytics
 * metadata (null when the page sends none).
 */
data class TourChecklistData(
    val sections: List<TourChecklistSection>,
    val analytics: TouringMetadata?,
)

/** One checklist step: its heading and the subsections listed under it. */
data class TourChecklistSection(
    val heading: ZgIlluminateHubDynamicText?,
    val subsections: List<TourChecklistSubsection>,
)

/** A group of checklist items under an optional heading. */
data class TourChecklistSubsection(
    val heading: ZgIlluminateHubDynamicText?,
    val items: List<ZgIlluminateHubDynamicText>,
)
