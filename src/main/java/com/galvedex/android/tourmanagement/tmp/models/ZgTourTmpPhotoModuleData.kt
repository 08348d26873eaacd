package com.galvedex.android.tourmanagement.tmp.models

/**
 * The photo module: a photo and an optional badge drawn over it.
 */
data class ZgTourTmpPhotoModuleData(
    val photoData: ZgTourTmpPhotoData,
    val badgeData: ZgTourTmpBadgeData? = null,
) : ZgTourTmpModuleData
