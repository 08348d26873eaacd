/*
 * Builds the off-market home details PropertyDomain from two query results, an above-the-fold one
 * and a below-the-fold one, on top of a baseline domain. The above-the-fold convertToDomain seeds
 * that baseline, puts it into loading states, enriches a loaded HomeDomain and patches the first
 * set of parts onto it. The below-the-fold convertToDomain then patches more parts onto the domain
 * it is given, so it has to run after the above-the-fold call has produced one; its failure
 * handler marks only those later parts as errors. updateModifiableStatus changes just the favorite
 * flag and user tags, and every method returns copies rather than changing its input.
 */
package com.galvedex.android.off.market.hdp.domain.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.ataglance.data.AtAGlanceDomainBuilder
import com.galvedex.android.hdp.cta.data.builder.CtaButtonsDomainBuilder
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainErrorResultsMap
import com.galvedex.android.hdp.framework.domain.copyWith
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.forsalehdp.data.domain.builder.MediaStreamDomainBuilder
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.refiestimate.data.builder.AffordabilityEstimateDomainBuilder
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.MisoUpsellDomainBuilder
import com.galvedex.android.off.market.hdp.domain.pub.OffMarketDataChipDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OffMarketHomeValueDomainBuilder
import com.galvedex.android.off.market.hdp.domain.pub.OffMarketHubAndSpokeDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket.OmpV2DomainBuilder
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery
import com.galvedex.android.off.market.hdp.zggraph.HdpOffMarketHubAndSpokeQuery
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.LegacyPropertyDomainBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.MortgageDataUseCase
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Anvil binds this class to OffMarketHubAndSpokeDomainBuilder in AppScope. It holds only the
 * injected builders and helpers, with no mutable state of its own.
 */
@ContributesBinding(scope = AppScope::class)
class OffMarketHubAndSpokeDomainBuilderImpl @Inject constructor(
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
    private val misoUpsellDomainBuilder: MisoUpsellDomainBuilder,
    private val priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
    private val descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val marketValueDomainBuilder: MarketValueDomainBuilder,
    private val homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
    private val ompV2DomainBuilder: OmpV2DomainBuilder,
    private val zestimateHelper: ZestimateHelper,
) : OffMarketHubAndSpokeDomainBuilder {
    /**
     * The two values computed first feed later steps: estimate goes into the refi estimate, and
     * offMarketHomeValueDomain goes into both zestimateInfo and the patched parts. The baseline is
     * picked in order: the given domain, then a legacy domain built from homeMapItem, then an
     * empty OffMarketHDP domain. The chosen baseline always passes through getInitialState,
     * including a domain the caller supplies.
     */
    override suspend fun convertToDomain(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        propertyData: HdpOffMarketHubAndSpokeQuery.Property,
    ): PropertyDomain {
        // The safe-call chain hands the builder null when the refi module or its estimate fragment
        // is missing from the query.
        val estimate =
            affordabilityEstimateDomainBuilder.convertToDomain(
                propertyData.hdpRefiModuleFragment?.affordabilityEstimate?.affordabilityEstimateFragment,
            )

        // This is null when the home value fragment is absent, and that null then flows into
        // getZestimateInfo and copyWith below.
        val offMarketHomeValueDomain =
            propertyData.hdpOffMarketHomeValueModuleFragment?.let {
                offMarketHomeValueDomainBuilder.convertToDomain(
                    it,
                )
            }

        // Seed a baseline Domain if missing
        val current =
            getInitialState(
                propertyDomain ?: legacyPropertyDomainBuilder.convertToDomain(homeMapItem, HdpVariant.OffMarketHDP)
                    ?: PropertyDomain(hdpVariant = HdpVariant.OffMarketHDP),
            )

        // Only a successfully loaded HomeDomain is enriched
        val homeDomainOrNull =
            when (val result = current.domainPartResults[HomeDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? HomeDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }

        // HomeDomain enrichment: use HomeDomain and update with additional data
        val enrichedHome =
            homeDomainOrNull?.let { homeDomain ->
                val formattedZestimate = zestimateHelper.getFormattedZestimate(homeMapItem)
                // Both formatted values come from homeMapItem, not from the query data.
                val formattedRentZestimate = zestimateHelper.getFormattedRentZestimate(homeMapItem)

                // The refi estimate reads the working copy current, the currency-formatted
                // totalPayment from the mortgage data for homeMapItem.home, the Canadian-property
                // flag and the affordability estimate built above.
                val refiEstimate =
                    legacyPropertyDomainBuilder.refiEstimateFromDomain(
                        current,
                        mortgageDataUseCase.getMortgageData(homeMapItem.home).let {
                            it.currencyFormatted(
                                it.totalPayment,
                            )
                        },
                        homeMapItem.home.isCanadianProperty,
                        estimate,
                    )

                // copy replaces only these three fields and keeps everything else from the loaded
                // HomeDomain. When HomeDomain was not a Success, enrichedHome stays null and is
                // passed to copyWith as null.
                homeDomain.copy(
                    refiEstimate = refiEstimate,
                    zestimate = formattedZestimate,
                    rentZestimate = formattedRentZestimate,
                )
            }

        // This is computed outside the HomeDomain let, so zestimateInfo is set whether or not a
        // HomeDomain was loaded.
        val zestimateInfo = zestimateHelper.getZestimateInfo(offMarketHomeValueDomain)

        // Convert and patch onto the working copy
        return current.copy(
            rentZestimate = homeMapItem.home.rentZestimate,
            zestimateInfo = zestimateInfo,
        ).copyWith(
            enrichedHome,
            mediaStreamDomainBuilder.convertToDomain(
                homeMapItem,
                propertyData.hdpMediaStreamModuleFragment,
                isPropertyRegalia = false,
            ),
            offMarketHomeValueDomain,
            dataChipDomainBuilder.convertToDomain(propertyData.offMarketHdpDataChipModuleFragment),
            ctaButtonsDomainBuilder.convertToDomain(homeMapItem, null),
            atAGlanceDomainBuilder.convertToDomain(propertyData.hdpAtAGlanceModuleFragment),
            descriptionHubDomainBuilder.convertToDomain(propertyData.hdpDescriptionHubFragment),
            misoUpsellDomainBuilder.convertToDomain(propertyData.misoUpsellDataFragment),
            ompV2DomainBuilder.convertToDomain(propertyData.ompPropertyFragmentV2),
        )
    }

    /**
     * Unlike the above-the-fold path, this returns null when propertyDomain is null and builds no
     * parts. The nearby-homes list drops null entries and entries without a mini-card fragment,
     * and a null nearbyHomes list becomes empty.
     */
    override fun convertToDomain(
        propertyDomain: PropertyDomain?,
        propertyData: HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery.Property,
        homeMapItem: HomeMapItem,
        favoriteHomesList: List<MappableItemID>,
    ): PropertyDomain? {
        // The favorites are reduced once to a zpid set, which both the market value and
        // nearby-homes builders then share.
        val zpidsAll = favoriteHomesList.extractZpids()

        // Every part is built only when propertyDomain is non-null, because the builder calls are
        // arguments of the safe-called copyWith.
        return propertyDomain?.copyWith(
            factsAndFeaturesDomainBuilder.convertToDomain(
                propertyData.hdpFactsAndFeaturesModuleFragment,
            ),
            priceAndTaxHistoryHubDomainBuilder.convertToDomain(
                propertyData.hdpPriceAndTaxHistoryHubModuleFragment,
            ),
            neighborhoodDomainBuilder.convertToDomain(
                propertyData.hdpNeighborhoodFragment,
                homeMapItem,
                null,
                null,
            ),
            marketValueDomainBuilder.convertToDomain(propertyData.hdpMarketValueFragment, zpidsAll),
            listingAttributionDomainBuilder.convertToDomain(propertyData.hdpListingAttributionFragment),
            homeCarouselDomainBuilder.convertToDomain(
                "nearbyHomes",
                propertyData.hdpNearbyHomesFragment.nearbyHomes?.mapNotNull { it?.hdpMiniCardFragment }.orEmpty(),
                zpidsAll,
            ),
        )
    }

    /**
     * Only isFavorite and the UserTagsDomain part change, and a null domain gives back null.
     */
    override fun updateModifiableStatus(
        propertyDomain: PropertyDomain?,
        isFavorite: Boolean,
        tags: List<String>?,
    ): PropertyDomain? {
        // The tags value, null included, is wrapped as given into a new UserTagsDomain that is
        // patched into the existing part results.
        return propertyDomain?.copy(
            isFavorite = isFavorite,
            domainPartResults =
                propertyDomain.domainPartResults.copyWith(
                    UserTagsDomain(tags = tags),
                ),
        )
    }

    /**
     * Returns non-null even when propertyDomain is null, unlike the below-the-fold success path.
     * A given domain keeps its above-the-fold results; without one, a baseline is rebuilt from
     * homeMapItem so the error states have a domain to sit on.
     */
    override fun onBelowTheFoldQueryFailed(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        exception: Exception,
    ): PropertyDomain {
        // Ensure domain baseline exists even if caller passed null
        val current =
            propertyDomain ?: getInitialState(
                legacyPropertyDomainBuilder.convertToDomain(homeMapItem, HdpVariant.OffMarketHDP)
                    ?: PropertyDomain(hdpVariant = HdpVariant.OffMarketHDP),
            )

        // Mark only below-the-fold parts as error
        return current.copy(
            domainPartResults =
                current.domainPartResults +
                    listOf<KClass<out DomainPart>>(
                        FactsAndFeaturesDomain::class,
                        PriceAndTaxHistoryHubDomain::class,
                        NeighborhoodDomain::class,
                        MarketValueDomain::class,
                        ListingAttributionDomain::class,
                        HomeCarouselDomain::class,
                    ).asDomainErrorResultsMap(exception),
        )
    }

    /**
     * Both baseline paths share this step. On the failure path it runs only on a freshly rebuilt
     * baseline, so a domain passed to onBelowTheFoldQueryFailed keeps its current part states.
     */
    fun getInitialState(propertyDomain: PropertyDomain): PropertyDomain = propertyDomain.withLoadingStates()

    companion object
}

/**
 * Only HomeMapItemId entries add a zpid, and the set collapses duplicates; for example, two home
 * ids with zpid 7 and one non-home id give {7}.
 */
private fun List<MappableItemID>.extractZpids(): Set<Int> = mapNotNull {
    // Any other MappableItemID maps to null and is dropped by mapNotNull.
    if (it is HomeMapItemId) it.zpid else null
}.toSet()
