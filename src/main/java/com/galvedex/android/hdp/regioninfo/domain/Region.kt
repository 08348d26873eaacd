package com.galvedex.android.hdp.regioninfo.domain

/**
 * A region a listing lies in, by its id and name (the listing page's fetchers read the parent region's id; the offer
 * advisor takes the parent region's name, the state).
 */
data class Region(
    val regionId: Int?,
    val name: String? = null,
)
