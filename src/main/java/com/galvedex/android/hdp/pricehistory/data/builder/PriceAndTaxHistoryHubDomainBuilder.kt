/*
 * Declares the single conversion from the web service's price and tax history hub fragment into
 * the PriceAndTaxHistoryHubDomain model.
 */
package com.galvedex.android.hdp.pricehistory.data.builder

import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment

interface PriceAndTaxHistoryHubDomainBuilder {
    fun convertToDomain(data: HdpPriceAndTaxHistoryHubModuleFragment): PriceAndTaxHistoryHubDomain
}
