package com.galvedex.android.tourmanagement.tmp.models

/**
 * The finance upsell module: an optional property photo with its badge, the lender's logo and a
 * heading with an optional styled subheading.
 */
data class ZgTourTmpFinanceUpsellContentModuleData(
    val propertyPhoto: ZgTourTmpPhotoModuleData?,
    val logo: ZgTourTmpPhotoData?,
    val heading: ZgTourTmpHeaderModuleData?,
) : ZgTourTmpModuleData
