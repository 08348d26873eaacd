/*
 * Holds the walk, bike and transit scores and a detailed-score link; each may be null.
 */
package com.galvedex.android.hdp.gettingaround.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class GettingAroundDomain(
    val walkScore: GettingAroundScoreDomain?,
    val bikeScore: GettingAroundScoreDomain?,
    val transitScore: GettingAroundScoreDomain?,
    val detailedScoreLink: String?,
) : DomainPart
