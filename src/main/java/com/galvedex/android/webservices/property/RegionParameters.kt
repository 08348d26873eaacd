/*
 * Holds a region's optional bounds, clip polygon, ids and type; Moshi reads it through a generated
 * adapter.
 */
package com.galvedex.android.webservices.property

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionParameters(
    val boundaries: RegionBoundaries?,
    val clipPolygon: String?,
    val regionId: RegionId?,
    val regionIds: List<RegionId>?,
    val regionType: String?
)
