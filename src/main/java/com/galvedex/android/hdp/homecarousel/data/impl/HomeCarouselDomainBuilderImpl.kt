/*
 * Builds a carousel domain part by converting each mini-card fragment with the collections
 * builder, keeping the key and card order; Anvil binds it at app scope.
 */
package com.galvedex.android.hdp.homecarousel.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HomeCarouselDomainBuilderImpl @Inject constructor(
    private val collectionsDomainBuilder: CollectionsDomainBuilder
) : HomeCarouselDomainBuilder {
    /**
     * Every card is converted against the same favorites set; empty homes yield an empty carousel.
     */
    override fun convertToDomain(
        key: String,
        homes: List<HdpMiniCardFragment>,
        favoriteHomes: Set<Int>
    ): HomeCarouselDomain = HomeCarouselDomain(
        key = key,
        homes = homes.map { collectionsDomainBuilder.convertToDomain(it, favoriteHomesList = favoriteHomes) }
    )
}
