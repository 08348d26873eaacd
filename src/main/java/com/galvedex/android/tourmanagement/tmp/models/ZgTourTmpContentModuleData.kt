package com.galvedex.android.tourmanagement.tmp.models

/**
 * The content module: an optional heading and body, aligned by its style.
 */
data class ZgTourTmpContentModuleData(
    val heading: ZgTourTmpTextData?,
    val body: ZgTourTmpTextData?,
    val style: ZgTourTmpModuleStyleData?,
) : ZgTourTmpModuleData
