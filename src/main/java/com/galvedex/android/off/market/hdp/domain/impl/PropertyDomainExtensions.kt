/*
 * Returns a copy of the property domain whose part results are merged with the map that
 * asDomainLoadingResultsMap builds from the listed section domain classes. The receiver itself is
 * not changed. Results for classes that are not in the list, such as any HomeDomain result, keep
 * whatever value they already had.
 */
package com.galvedex.android.off.market.hdp.domain.impl

import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain

/**
 * The new map sits on the right of the plus, so for any key both maps share, its entry replaces
 * the existing result. Calling this after some of these sections have results overwrites those
 * results.
 */
fun PropertyDomain.withLoadingStates(): PropertyDomain = copy(
    domainPartResults = domainPartResults + listOf(
        MediaStreamDomain::class,
        DataChipDomain::class,
        CtaButtonsDomain::class,
        AtAGlanceDomain::class,
        FactsAndFeaturesDomain::class,
        PriceAndTaxHistoryHubDomain::class,
        DescriptionHubDomain::class,
        NeighborhoodDomain::class,
        MarketValueDomain::class,
        ListingAttributionDomain::class,
        HomeCarouselDomain::class,
    ).asDomainLoadingResultsMap()
)
