package com.galvedex.android.tourmanagement.tmp.models

/**
 * The header module: a heading and an optional styled subheading.
 */
data class ZgTourTmpHeaderModuleData(
    val headerText: String,
    val subheadingData: ZgTourTmpTextData?,
) : ZgTourTmpModuleData
