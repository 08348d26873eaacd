/*
 * Optional floor plan ID, index and name, all defaulting to null.
 */
package com.galvedex.android.imx.analytics

data class ImxAnalyticsFloorData(
  val floorPlanId: String? = null,
  val floorIndex: Int? = null,
  val floorName: String? = null
)
