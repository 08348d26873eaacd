package com.galvedex.android.webservices.api.commute

import com.galvedex.android.util.ZGeoClipRegion

/**
 * The area a commute search returns: the polygons reachable within the drive time.
 */
data class CommuteSearchResult(
    val zGeoClipRegion: ZGeoClipRegion?
)
