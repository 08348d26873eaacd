package com.galvedex.android.tourmanagement.tmp.models

/**
 * The confirmation module: an optional icon above an optional message, aligned as its style says
 * (centred when it says nothing).
 */
data class ZgTourTmpConfirmationModuleData(
    val style: ZgTourTmpModuleStyleData?,
    val icon: ZgTourTmpIconType?,
    val message: ZgTourTmpTextData?,
) : ZgTourTmpModuleData
