package com.galvedex.android.hdp.gettingaround.data.builder

import com.galvedex.android.hdp.gettingaround.domain.GettingAroundScoreDomain

/**
 * Builds one getting-around score; null when there is no score.
 */
interface GettingAroundScoreDomainBuilder {
    fun convertToDomain(score: Int?, description: String?): GettingAroundScoreDomain?
}
