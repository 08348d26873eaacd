/*
 * Carries nullable link and label fields for a third-party virtual tour.
 */
package com.galvedex.android.bdp.floorPlans.data

data class FloorPlanThirdPartyVirtualTour constructor(
    val staticUrl: String?,
    val externalUrl: String?,
    val lightboxUrl: String?,
    val label: String?,
)
