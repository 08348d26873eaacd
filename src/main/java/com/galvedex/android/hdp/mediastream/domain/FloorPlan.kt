/*
 * Holds two optional URLs for a floor plan, both null by default.
 */
package com.galvedex.android.hdp.mediastream.domain

data class FloorPlan(
    val heroImageUrl: String? = null,
    val viewerUrl: String? = null,
)
