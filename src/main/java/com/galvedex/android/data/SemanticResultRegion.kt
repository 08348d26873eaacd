package com.galvedex.android.data

import com.galvedex.android.util.ZGeoRect

/**
 * A region a search query resolved to: its id and type, its display names (the short one is the
 * part before the first comma) and its bounding rectangle.
 */
data class SemanticResultRegion(
    val regionId: Int,
    val regionType: Int,
    val regionDisplayId: String,
    val shortDisplayId: String,
    val rect: ZGeoRect
)
