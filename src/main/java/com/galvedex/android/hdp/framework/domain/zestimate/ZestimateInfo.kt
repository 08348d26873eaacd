/*
 * Holds Zestimate figures and their data source. Every field is nullable and defaults to null.
 */
package com.galvedex.android.hdp.framework.domain.zestimate

data class ZestimateInfo(
    val zestimate: Int? = null,
    val zestimateMinus30: Int? = null,
    val zestimateHighPercent: Int? = null,
    val zestimateLowPercent: Int? = null,
    val livingAreaValue: Int? = null,
    val listingDataSource: String? = null
)
