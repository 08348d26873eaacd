package com.galvedex.android.hdp.commuter.domain

/**
 * One address suggestion for a typed query: the text shown for it and the Google place id that
 * looks up its details.
 */
data class QueryLocationDomain(
    val description: String,
    val placeId: String,
)
