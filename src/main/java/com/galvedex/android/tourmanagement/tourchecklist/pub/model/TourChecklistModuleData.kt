package com.galvedex.android.tourmanagement.tourchecklist.pub.model

import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData

/**
 * The tour checklist as a module of the tour page.
 */
data class TourChecklistModuleData(
    val module: TourChecklistData,
) : ZgTourTmpModuleData
