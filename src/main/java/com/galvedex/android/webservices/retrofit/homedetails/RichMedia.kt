/*
 * Holds optional lists of virtual tour, floor plan and IMX media entries for JSON mapping.
 */
package com.galvedex.android.webservices.retrofit.homedetails

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RichMedia(
    val virtualTour: List<ViewerUrl>?,
    val floorPlan: List<FloorPlanData>?,
    val imx: List<IMXData>?
)
