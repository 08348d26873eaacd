package com.galvedex.android.tourmanagement.tmp.models

/**
 * The layout style a module is sent with: how its content is aligned (null when not given).
 */
data class ZgTourTmpModuleStyleData(
    val alignContent: ZgTourTmpModuleAlignContentStyle?,
)
