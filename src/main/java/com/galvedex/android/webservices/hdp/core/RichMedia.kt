/*
 * Holds three optional lists of media: virtual tour viewer URLs, floor plan data and imx data.
 */
package com.galvedex.android.webservices.hdp.core

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class RichMedia(
    val virtualTour: List<ViewerUrl>?,
    val floorPlan: List<FloorPlanData>?,
    val imx: List<IMXData>?
)
