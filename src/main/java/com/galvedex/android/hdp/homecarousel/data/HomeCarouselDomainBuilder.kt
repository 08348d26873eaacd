/*
 * Declares one conversion from a key, a list of mini-card fragments and a set of favorite homes
 * into a carousel domain.
 */
package com.galvedex.android.hdp.homecarousel.data

import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment

interface HomeCarouselDomainBuilder {
    fun convertToDomain(
        key: String,
        homes: List<HdpMiniCardFragment>,
        favoriteHomes: Set<Int>
    ): HomeCarouselDomain
}
