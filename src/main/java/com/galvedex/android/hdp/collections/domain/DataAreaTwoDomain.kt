package com.galvedex.android.hdp.collections.domain

/**
 * The second data area of a property card: baths, beds, floor size with its unit label, and the
 * bedroom counts of the listing's floor plans (empty when there are none).
 */
data class DataAreaTwoDomain(
    val numBaths: Double?,
    val numBeds: Int?,
    val floorSize: Int?,
    val floorSizeLabel: String,
    val bedroomsCountList: List<Int>,
)
