package com.galvedex.android.tourmanagement.tmp.models

/**
 * The requested tour times module: a header and the requested dates as texts.
 */
data class ZgTourTmpRequestedTourTimesModuleData(
    val headerText: String,
    val dates: List<ZgTourTmpTextData>,
) : ZgTourTmpModuleData
