/*
 * Builds and updates the PropertyDomain for the no-gate VOW hub-and-spoke screen in two stages.
 * The first convertToDomain takes the hub-and-spoke query result and adds the media stream, IMX,
 * data chip, at-a-glance and VOW status parts. When no domain exists yet, it first creates one
 * from the map item with its parts marked loading. The second convertToDomain takes the
 * below-the-fold query and adds facts and features, price and tax history, neighborhood, market
 * value, attribution and nearby-home parts, but only onto an existing domain. If that query fails,
 * onBelowTheFoldQueryFailed marks its parts as errors instead.
 */
package com.galvedex.android.vow.impl.state.builder.noGate

import com.galvedex.android.forsalehdp.vow.zggraph.VowHdpBelowTheFoldQuery
import com.galvedex.android.forsalehdp.vow.zggraph.VowHubAndSpokeHdpQuery
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.cta.domain.CtaButtonsDomain
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainErrorResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.imx.data.ImxDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomain
import com.galvedex.android.hdp.vowupsell.domain.vow.VowDomainBuilder
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.vow.VowStatus
import javax.inject.Inject

/**
 * Most injected builders each turn one query fragment into one domain part; vowDomainBuilder works
 * from the VowStatus instead, and hiddenHomesInterface is used only when creating the initial
 * state.
 */
class VowNoGateHubAndSpokeDomainBuilder @Inject constructor(
    private val mediaStreamDomainBuilder: MediaStreamDomainBuilder,
    private val dataChipDomainBuilder: VowNoGateDataChipDomainBuilder,
    private val priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
    private val atAGlanceDomainBuilder: AtAGlanceDomainBuilder,
    private val listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val marketValueDomainBuilder: MarketValueDomainBuilder,
    private val factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
    private val homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val imxDomainBuilder: ImxDomainBuilder,
    private val vowDomainBuilder: VowDomainBuilder
) {

    /**
     * Mutates by domain
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: VowHubAndSpokeHdpQuery.Property,
        vowStatus: VowStatus
    ): PropertyDomain {
        // Without a prior domain the base comes from getInitialState, so the parts not built in
        // this call start out as loading results.
        val propertyDomainTemp = propertyDomain ?: getInitialState(homeMapItem)
        // The built parts are handed to copyWith on that base. The media stream builder also gets
        // the map item and isPropertyRegalia = true, and IMX reads the imxFragment nested inside
        // the same media stream fragment.
        return propertyDomainTemp.copyWith(
            mediaStreamDomainBuilder.convertToDomain(
                homeMapItem = homeMapItem,
                hdpMediaStreamModuleFragment = propertyData.hdpMediaStreamModuleFragment,
                isPropertyRegalia = true
            ),
            imxDomainBuilder.convertToDomain(propertyData.hdpMediaStreamModuleFragment.imxFragment),
            dataChipDomainBuilder.convertToDomain((propertyData.hdpDataChipModuleFragment)),
            atAGlanceDomainBuilder.convertToDomain(
                propertyData.hdpAtAGlanceModuleFragment
            ),
            vowDomainBuilder.convertToDomain(vowStatus)
        )
    }

    /**
     * Mutates by domain, favoriteHomesList is used to give isSaved state to the recommended homes
     */
    fun convertToDomain(
        propertyDomain: PropertyDomain?,
        propertyData: VowHdpBelowTheFoldQuery.Property,
        homeMapItem: HomeMapItem,
        favoriteHomesList: List<MappableItemID>
    ): PropertyDomain? {
        // Builds the set of saved zpids used to mark recommended homes as saved. Each entry is
        // cast to HomeMapItemId, so any other MappableItemID type throws ClassCastException. Null
        // entries and null zpids are dropped, and duplicates collapse in the set.
        val favoriteHomeIDs = favoriteHomesList.mapNotNull { (it as HomeMapItemId?)?.zpid }.toSet()
        // Unlike the first convertToDomain, a null propertyDomain yields null here, so
        // below-the-fold data that arrives before any domain exists is discarded rather than
        // seeding a new state. The nearby-home list drops null entries and null mini cards, and
        // becomes empty when nearbyHomes is null.
        return propertyDomain?.copyWith(
            factsAndFeaturesDomainBuilder.convertToDomain(
                propertyData.hdpFactsAndFeaturesModuleFragment
            ),
            priceAndTaxHistoryHubDomainBuilder.convertToDomain(propertyData.hdpPriceAndTaxHistoryHubModuleFragment),
            neighborhoodDomainBuilder.convertToDomain(propertyData.hdpNeighborhoodFragment, homeMapItem, null, null),
            marketValueDomainBuilder.convertToDomain(
                propertyData.hdpMarketValueFragment,
                favoriteHomeIDs
            ),
            listingAttributionDomainBuilder.convertToDomain(propertyData.hdpListingAttributionFragment),
            homeCarouselDomainBuilder.convertToDomain(
                "nearbyHomes",
                propertyData.hdpNearbyHomesFragment.nearbyHomes?.mapNotNull { it?.hdpMiniCardFragment }.orEmpty(),
                favoriteHomeIDs
            )
        )
    }

    /**
     * Mutates the failed below the fold domain parts and returns an updated instance of PropertyDomain
     */
    fun onBelowTheFoldQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception
    ): PropertyDomain {
        // As in the hub-and-spoke path, a missing domain is replaced by the loading initial state,
        // so a failure that arrives first still returns a domain.
        val propertyDomainTemp = propertyDomain ?: getInitialState(homeMapItem)
        // Map plus lets the error entries replace existing entries with the same key. These seven
        // parts therefore become errors carrying the exception, while other parts such as the
        // media stream keep their current result.
        return propertyDomainTemp.copy(
            domainPartResults = propertyDomainTemp.domainPartResults + listOf(
                    FactsAndFeaturesDomain::class,
                    PriceAndTaxHistoryHubDomain::class,
                    DescriptionHubDomain::class,
                    NeighborhoodDomain::class,
                    MarketValueDomain::class,
                    ListingAttributionDomain::class,
                    HomeCarouselDomain::class
                ).asDomainErrorResultsMap(exception)
        )
    }

    /**
     * Seeds the hub-and-spoke VOW variant with the favorite flag taken from the map item, the
     * hidden flag looked up by zpid, and each listed part marked as loading.
     */
    private fun getInitialState(homeMapItem: HomeMapItem): PropertyDomain {
        return PropertyDomain(
            hdpVariant = HdpVariant.ForSaleHubAndSpokeVowHDP,
            isFavorite = homeMapItem.isFavorite,
            isHidden = hiddenHomesInterface.isHomeHidden(homeMapItem.zpid),
            domainPartResults = listOf(
                    MediaStreamDomain::class,
                    CtaButtonsDomain::class,
                    DataChipDomain::class,
                    AtAGlanceDomain::class,
                    ListingAttributionDomain::class,
                    FactsAndFeaturesDomain::class,
                    PriceAndTaxHistoryHubDomain::class,
                    NeighborhoodDomain::class,
                    MarketValueDomain::class,
                    ListingAttributionDomain::class,
                    HomeCarouselDomain::class,
                    VowDomain::class
                ).asDomainLoadingResultsMap()
        )
    }

    companion object
}
