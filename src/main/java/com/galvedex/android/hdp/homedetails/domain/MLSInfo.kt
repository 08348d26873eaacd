package com.galvedex.android.hdp.homedetails.domain

/**
 * Multiple Listing Service info.
 */
data class MLSInfo(
    val source: String? = null,
    private val mlsId: String? = null,
    val sourceImageUrl: String? = null,
)
