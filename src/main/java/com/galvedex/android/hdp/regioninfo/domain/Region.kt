package com.galvedex.android.hdp.regioninfo.domain

/**
 * A region a listing lies in, by its id (the listing page's fetchers read the parent region's id).
 */
data class Region(
    val regionId: Int?,
)
