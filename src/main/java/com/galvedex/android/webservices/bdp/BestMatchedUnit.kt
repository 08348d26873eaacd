/*
 * Moshi's generated adapter decodes this JSON shape; each field is nullable, so missing keys
 * become null.
 */
package com.galvedex.android.webservices.bdp

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BestMatchedUnit(
    val unitVRModel: UnitVRModel?,
    val hasApprovedThirdPartyVirtualTour: Boolean?,
    val thirdPartyVirtualTour: ThirdPartyVirtualTour?
)
