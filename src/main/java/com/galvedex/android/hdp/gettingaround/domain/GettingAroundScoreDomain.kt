package com.galvedex.android.hdp.gettingaround.domain

/**
 * A walk, transit or bike score (0 to 100) and the phrase describing it.
 */
data class GettingAroundScoreDomain(
    val score: Int,
    val description: String?,
)
