package com.galvedex.android.hdp.marketvalue.data

import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment

/**
 * Builds Domain Model to be consumed in the UI layer based on API data received.
 *
 */
interface MarketValueDomainBuilder {
    /**
     * Converts GraphQLFragment type HdpMarketValueFragment to Domain Model
     * [MarketValueDomain]
     *
     */
    fun convertToDomain(data: HdpMarketValueFragment, favoriteHomesList: Set<Int>): MarketValueDomain
}
