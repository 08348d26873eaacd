package com.galvedex.android.tourmanagement.tourchecklist.pub.converter

import com.galvedex.android.illuminate.zggraph.fragment.TourViewTourChecklistFragment
import com.galvedex.android.tourmanagement.tourchecklist.pub.model.TourChecklistModuleData
import javax.inject.Inject

/**
 * Builds the tour page's checklist module; a checklist with no sections shows no module.
 */
class TourChecklistModuleDataConverter @Inject constructor() {
    fun convert(data: TourViewTourChecklistFragment): TourChecklistModuleData? =
        data.convert().takeIf { it.sections.isNotEmpty() }?.let { TourChecklistModuleData(module = it) }
}
