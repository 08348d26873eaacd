package com.galvedex.android.tourmanagement.tmp.models

/**
 * The property summary card: the property's photo, its address and an optional line of home facts.
 */
data class ZgTourTmpPropertySummaryModuleData(
    val address: String,
    val homeFacts: ZgTourTmpTextData?,
    val propertyPhoto: ZgTourTmpPhotoData,
) : ZgTourTmpModuleData
