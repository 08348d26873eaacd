package com.galvedex.android.tourmanagement.tournotes.model

import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpModuleData

/**
 * The tour notes as a module of the tour page.
 */
data class TourNotesModuleData(
    val module: TourNotesData,
) : ZgTourTmpModuleData
