/*
 * Assembles the off-market hub-and-spoke property domain from two query results, keeping a map of
 * per-part results that moves each part from Loading to Success or Error. getInitialState marks
 * every hub part as Loading on top of an existing or legacy domain. The suspend convertToDomain
 * then fills the above-the-fold parts, and the second convertToDomain adds the below-the-fold
 * parts onto the domain the first pass returned. onBelowTheFoldQueryFailed records errors instead,
 * and updateModifiableStatus later swaps only the favorite flag and user tags.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.hubandspoke

import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainErrorResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.zestimate.ZestimateInfo
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeQuery
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketHomeValueDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

/**
 * Holds no state of its own beyond the injected builders, so each call derives its result only
 * from its arguments and the domain passed in.
 */
@Suppress("LongParameterList")
class OffMarketHubAndSpokeDomainBuilder @Inject constructor(
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val dataChipDomainBuilder: OffMarketDataChipDomainBuilder,
    private val affordabilityEstimateDomainBuilder: AffordabilityEstimateDomainBuilder,
    private val offMarketHomeValueDomainBuilder: OffMarketHomeValueDomainBuilder,
    private val atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
    private val factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
    private val ctaButtonsDomainBuilder: CtaButtonsDomainBuilder,
    private val mortgageDataUseCase: MortgageDataUseCase,
    private val legacyPropertyDomainBuilder: LegacyPropertyDomainBuilder,
    private val listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
    private val offMarketDomainBuilder: OffMarketDomainBuilder,
    private val misoUpsellDomainBuilder: MisoUpsellDomainBuilder,
    private val priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
    private val descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val marketValueDomainBuilder: MarketValueDomainBuilder,
    private val homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
) {
    /**
     * Starts from the given domain, or a legacy one built from the map item, with all hub parts
     * set to Loading. It then replaces the above-the-fold parts with converted values. Facts,
     * price history, neighborhood, market value, listing attribution and carousel parts stay
     * Loading here and are filled only by the below-the-fold call.
     */
    suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: HdpOffMarketHubAndSpokeQuery.Property,
    ): PropertyDomain {
        // Built before the home domain is read because it feeds the refiEstimate of the copied
        // HomeDomain further down.
        val refiEstimate = affordabilityEstimateDomainBuilder
            .convertToDomain(
                propertyData.hdpRefiModuleFragment
                    ?.affordabilityEstimate
                    ?.affordabilityEstimateFragment,
            )

        // Stays null when the module fragment is absent, and that null is passed on to both
        // getZestimateInfo and copyWith.
        val offMarketHomeValueDomain = propertyData.hdpOffMarketHomeValueModuleFragment?.let {
            offMarketHomeValueDomainBuilder.convertToDomain(it)
        }

        // HomeDomain is not in the Loading list, so any HomeDomain entry already in the starting
        // domain survives this step and can be enriched below.
        val result = getInitialState(
            propertyDomain
                ?: legacyPropertyDomainBuilder.convertToDomain(homeMapItem),
        )

        // Only a Success entry yields a HomeDomain. An Error, a Loading entry, a missing key or a
        // failed cast all leave homeDomain null, which skips the refi and zestimate enrichment
        // entirely.
        val homeDomain = result.domainPartResults[
            HomeDomain::class.defaultIdentifier(),
        ]?.let {
            when (it) {
                is DomainPartResult.Success<*> -> it.domainPart as? HomeDomain
                is DomainPartResult.Error, is DomainPartResult.Loading -> null
            }
        }?.let { homeDomain ->
            val formattedZestimate = offMarketDomainBuilder.getFormattedZestimate(homeMapItem)
            val formattedRentZestimate = offMarketDomainBuilder.getFormattedRentZestimate(homeMapItem)
            // The total payment from this data is currency-formatted and used as the mortgage
            // detail text of the refi estimate.
            val compactMortgageData = mortgageDataUseCase.getMortgageData(homeMapItem.home)
            // refiEstimateFromDomain gets the domain after getInitialState, so it sees the hub
            // parts as Loading rather than any earlier values.
            homeDomain.copy(
                refiEstimate = legacyPropertyDomainBuilder.refiEstimateFromDomain(
                    currentDomain = result,
                    mortgageDetailInfo = compactMortgageData.currencyFormatted(
                        compactMortgageData.totalPayment,
                    ),
                    isCanadianProperty = homeMapItem.home.isCanadianProperty(),
                    estimate = refiEstimate,
                ),
                formattedZestimate = formattedZestimate,
                formattedRentZestimate = formattedRentZestimate,
            )
        }

        // Derived only from the home value module, so it follows whatever that module returned,
        // including null.
        val zestimateInfo: ZestimateInfo? = offMarketDomainBuilder.getZestimateInfo(
            homeValueDomain = offMarketHomeValueDomain,
        )

        // The rent zestimate comes from the map item's home, not from the query data. The plain
        // copy runs first, so copyWith then layers the converted parts over the updated domain.
        return result.copy(
            rentZestimate = homeMapItem.home.rentZestimate,
            zestimateInfo = zestimateInfo,
        ).copyWith(
            homeDomain,
            mediaStreamDomainBuilder.convertToDomain(
                item = homeMapItem,
                mediaStreamModuleFragment = propertyData.hdpMediaStreamModuleFragment,
                showVideoTickets = true,
            ),
            offMarketHomeValueDomain,
            dataChipDomainBuilder.convertToDomain(
                fragment = propertyData.offMarketHdpDataChipModuleFragment,
            ),
            ctaButtonsDomainBuilder.convertToDomain(
                homeMapItem,
                null,
            ),
            atAGlanceDomainBuilder.convertToDomain(
                fragment = propertyData.hdpAtAGlanceModuleFragment,
            ),
            descriptionHubDomainBuilder
                .convertToDomain(propertyData.hdpDescriptionHubFragment),
            misoUpsellDomainBuilder
                .convertToDomain(propertyData.misoUpsellDataFragment),
        )
    }

    /**
     * Returns null when no domain is passed in, so callers need the domain produced by the
     * above-the-fold pass. Unlike that pass, it does not reset anything to Loading; it only adds
     * the six below-the-fold parts.
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        propertyData: HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery.Property,
        homeMapItem: HomeMapItem,
        favoriteHomesList: List<MappableItemID>,
    ): PropertyDomain? {
        // Collects the zpids of favorited homes into a set, so duplicates collapse; for example,
        // ids with zpids 5, 5 and 9 give {5, 9}. Null entries are dropped by mapNotNull.
        val favoriteHomesSet = favoriteHomesList.mapNotNull { (it as HomeMapItemId?)?.zpid }.toSet()
        return propertyDomain?.copyWith(
            factsAndFeaturesDomainBuilder.convertToDomain(
                factsAndFeaturesHubModuleFragment = propertyData.hdpFactsAndFeaturesModuleFragment,
            ),
            priceAndTaxHistoryHubDomainBuilder.convertToDomain(
                priceAndTaxHistoryHubModuleFragment = propertyData.hdpPriceAndTaxHistoryHubModuleFragment,
            ),
            neighborhoodDomainBuilder.convertToDomain(
                propertyData.hdpNeighborhoodFragment,
                homeMapItem,
                null,
                null,
            ),
            marketValueDomainBuilder.convertToDomain(
                fragmentData = propertyData.hdpMarketValueFragment,
                favoriteHomes = favoriteHomesSet,
            ),
            listingAttributionDomainBuilder.convertToDomain(
                propertyData.hdpListingAttributionFragment,
            ),
            homeCarouselDomainBuilder.convertToDomain(
                type = "nearbyHomes",
                nearbyHomes = propertyData.hdpNearbyHomesFragment.nearbyHomes?.mapNotNull {
                    // Null list entries and entries without a mini card fragment are skipped, and
                    // a null nearbyHomes list becomes an empty one.
                    it?.hdpMiniCardFragment
                } ?: emptyList(),
                favoriteHomes = favoriteHomesSet,
            ),
        )
    }

    /**
     * Passes a null domain through as null. Otherwise it sets isFavorite and replaces the
     * UserTagsDomain part with the given tags, leaving every other part as it was.
     */
    fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>,
    ): PropertyDomain? = propertyDomain?.copy(
        isFavorite = isFavorite,
        domainPartResults = propertyDomain.domainPartResults.copyWith(
            UserTagsDomain(tags = tags),
        ),
    )

    /**
     * Keeps the given domain, so above-the-fold parts that had already succeeded stay as they
     * were; only without a domain is the initial state rebuilt from the map item. The six
     * below-the-fold parts are then marked as errors.
     */
    fun onBelowTheFoldQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain {
        val domain = propertyDomain ?: getInitialState(
            legacyPropertyDomainBuilder.convertToDomain(homeMapItem),
        )
        val errorMapToAppend = listOf(
            FactsAndFeaturesDomain::class,
            PriceAndTaxHistoryHubDomain::class,
            NeighborhoodDomain::class,
            MarketValueDomain::class,
            ListingAttributionDomain::class,
            HomeCarouselDomain::class,
        ).asDomainErrorResultsMap(exception)
        // Map addition lets the right-hand map win on duplicate keys, which is how the Error
        // entries replace their Loading entries.
        return domain.copy(domainPartResults = domain.domainPartResults + errorMapToAppend)
    }

    /**
     * Adding the Loading map replaces any existing entry under these keys, while keys not listed,
     * such as HomeDomain or UserTagsDomain, keep their current results.
     */
    internal fun getInitialState(propertyDomain: PropertyDomain): PropertyDomain {
        val loadingResults = listOf(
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
        return propertyDomain.copy(
            domainPartResults = propertyDomain.domainPartResults + loadingResults,
        )
    }

    companion object
}
