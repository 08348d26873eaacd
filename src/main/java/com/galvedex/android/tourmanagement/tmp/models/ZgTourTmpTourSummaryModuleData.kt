package com.galvedex.android.tourmanagement.tmp.models

/**
 * The tour summary module: the property photo beside the tour's details.
 */
data class ZgTourTmpTourSummaryModuleData(
    val propertyPhoto: ZgTourTmpPhotoData,
    val tourDetails: ZgTourTmpTourDetailsData,
) : ZgTourTmpModuleData
