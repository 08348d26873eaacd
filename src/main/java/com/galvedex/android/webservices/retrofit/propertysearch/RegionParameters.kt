/*
 * Holds the region part of a property search, with boundaries, clip polygon, region id and region
 * type all nullable; Moshi generates its adapter.
 */
package com.galvedex.android.webservices.retrofit.propertysearch

import com.galvedex.android.webservices.property.RegionId
import com.galvedex.android.webservices.property.RegionBoundaries
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionParameters(
    val boundaries: RegionBoundaries?,
    val clipPolygon: String?,
    val regionId: RegionId?,
    val regionType: String?
)
