package com.galvedex.android.tourmanagement.tmp.models

/**
 * The upsell module: an icon beside its content, a link button whose link attribute holds the url
 * it opens, and optional fine print.
 */
data class ZgTourTmpUpsellModuleData(
    val icon: ZgTourTmpPhotoData?,
    val content: ZgTourTmpContentModuleData?,
    val button: ZgTourTmpTextData?,
    val finePrint: ZgTourTmpTextData?,
) : ZgTourTmpModuleData
