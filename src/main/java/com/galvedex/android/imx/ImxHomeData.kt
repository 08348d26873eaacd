package com.galvedex.android.imx

/**
 * What the viewer knows of the home it shows, for analytics, telemetry and the floor plan.
 */
data class ImxHomeData(
    val saleStatus: String,
    val isShowcaseListing: Boolean,
    val isRoomForRent: Boolean,
)
