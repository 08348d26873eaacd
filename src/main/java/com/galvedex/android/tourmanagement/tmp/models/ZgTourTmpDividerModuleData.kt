package com.galvedex.android.tourmanagement.tmp.models

/**
 * The divider module: a full-width or inset line.
 */
data class ZgTourTmpDividerModuleData(
    val type: ZgTourDividerType,
) : ZgTourTmpModuleData
