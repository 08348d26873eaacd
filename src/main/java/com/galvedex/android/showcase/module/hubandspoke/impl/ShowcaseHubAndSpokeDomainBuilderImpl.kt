/*
 * Turns one below-the-fold query result for a showcase property into a list of domain parts, and
 * also builds the matching loading and error result maps. asSuccess reads the query's property
 * node and pulls the buy-ability and data-chip results already stored in the PropertyDomain. It
 * then passes query fragments to one injected builder per section and appends whatever the
 * multibound ShowcaseBelowTheFoldDomainPartBuilder set adds. asLoading and asError both take their
 * keys from listOfShowcaseDomainParts, a fixed list of thirteen classes, not from the builders
 * that asSuccess calls. Every output also carries a ShowcaseHubAndSpokeIsLoadingDomain, whose flag
 * is true only in the loading map.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.affordability.data.AffordabilityDomainBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.climatedata.data.ClimateDataDomainBuilder
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.collections.data.CollectionsDomainBuilder
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.commuter.data.CommuterDomainBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.descriptionhub.data.DescriptionHubDomainBuilder
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.factsandfeatures.data.builder.FactsAndFeaturesDomainBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.asDomainErrorResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainLoadingResultsMap
import com.galvedex.android.hdp.framework.domain.asDomainResultsMap
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.homecarousel.data.HomeCarouselDomainBuilder
import com.galvedex.android.hdp.listingattribution.data.ListingAttributionDomainBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.marketvalue.data.MarketValueDomainBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.neighborhood.data.builder.NeighborhoodDomainBuilder
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.newconcommunityhub.data.CommunityInfoDomainBuilder
import com.galvedex.android.hdp.newconcommunityhub.domain.CommunityInfoDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseDomainBuilder
import com.galvedex.android.hdp.pricehistory.data.builder.PriceAndTaxHistoryHubDomainBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.refiestimate.data.builder.RefiEstimateDomainBuilder
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.newconhdp.educationbanner.domain.EducationBannerDomainBuilder
import com.galvedex.android.showcase.domain.ShowcaseHubAndSpokeIsLoadingDomain
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseBelowTheFoldDomainPartBuilder
import com.galvedex.android.showcase.module.hubandspoke.ShowcaseHubAndSpokeDomainBuilder
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject
import kotlin.reflect.KClass

@ContributesBinding(AppScope::class)
class ShowcaseHubAndSpokeDomainBuilderImpl @Inject constructor(
    private val refiEstimateDomainBuilder: RefiEstimateDomainBuilder,
    private val factsAndFeaturesDomainBuilder: FactsAndFeaturesDomainBuilder,
    private val listingAttributionDomainBuilder: ListingAttributionDomainBuilder,
    private val neighborhoodDomainBuilder: NeighborhoodDomainBuilder,
    private val descriptionHubDomainBuilder: DescriptionHubDomainBuilder,
    private val collectionsDomainBuilder: CollectionsDomainBuilder,
    private val priceAndTaxHistoryHubDomainBuilder: PriceAndTaxHistoryHubDomainBuilder,
    private val marketValueDomainBuilder: MarketValueDomainBuilder,
    private val commuterDomainBuilder: CommuterDomainBuilder,
    private val homeCarouselDomainBuilder: HomeCarouselDomainBuilder,
    private val affordabilityDomainBuilder: AffordabilityDomainBuilder,
    private val openHouseDomainBuilder: OpenHouseDomainBuilder,
    private val communityInfoDomainBuilder: CommunityInfoDomainBuilder,
    private val climateDataDomainBuilder: ClimateDataDomainBuilder,
    private val educationBannerDomainBuilder: EducationBannerDomainBuilder,
    private val belowTheFoldBuilders: Set<@JvmSuppressWildcards ShowcaseBelowTheFoldDomainPartBuilder>,
) : ShowcaseHubAndSpokeDomainBuilder {
    /**
     * The result is ordered as follows: the not-loading flag first, then the fixed sections in
     * argument order, then the parts from the contributed builders. Any section whose builder
     * returns null, or whose fragment is absent, is left out rather than kept as a placeholder.
     */
    override suspend fun asSuccess(
        propertyDomain: PropertyDomain?,
        homeMapItem: HomeMapItem,
        favoriteHomesList: List<MappableItemID>,
        belowTheFoldData: ShowcaseHubAndSpokeBelowTheFoldQuery.Data,
    ): List<DomainPart> {
        val property = belowTheFoldData.property
        // With no PropertyDomain or no property node, the method returns nothing at all, including
        // no ShowcaseHubAndSpokeIsLoadingDomain.
        if (propertyDomain == null || property == null) {
            return emptyList()
        }

        // Each favourite ID is hard-cast to HomeMapItemId?, so every element must be a
        // HomeMapItemId. IDs with a null zpid are dropped, and the set removes duplicates, so
        // zpids 7, 7 and null give {7}.
        val favoriteHomeZpids = favoriteHomesList.mapNotNull { (it as HomeMapItemId?)?.zpid }.toSet()
        // Only a finished, correctly typed result counts. If the buy-ability part is still
        // loading, has failed, is absent or is some other type, the value becomes null, and
        // affordability is built without it.
        val buyAbilityDomain =
            when (val buyAbilityResult = propertyDomain.domainPartResults[BuyAbilityDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> buyAbilityResult.domainPart as? BuyAbilityDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }

        // Each contributed builder receives the whole query data and may return null to contribute
        // nothing. The non-null parts are appended after the fixed sections, in the set's
        // iteration order.
        val otherDomainParts =
            belowTheFoldBuilders.mapNotNull { builder ->
                builder.build(data = belowTheFoldData)
            }

        // listOfNotNull drops each null argument. Collections and climate data are only built when
        // their fragment exists. The zip code comes from the data-chip result in the same way as
        // buy-ability: anything other than a successful DataChipDomain gives a null zip. Nearby
        // homes skip null entries and null mini-card fragments and fall back to an empty list. A
        // missing hideClimateRiskScore is treated as false.
        val domainParts: List<DomainPart?> =
            listOfNotNull(
                ShowcaseHubAndSpokeIsLoadingDomain(isLoading = false),
                listingAttributionDomainBuilder.convertToDomain(
                    data = property.hdpListingAttributionFragment,
                ),
                factsAndFeaturesDomainBuilder.convertToDomain(
                    data = property.hdpFactsAndFeaturesModuleFragment,
                ),
                neighborhoodDomainBuilder.convertToDomain(
                    data = property.hdpNeighborhoodFragment,
                    homeMapItem = homeMapItem,
                    communityFragment = belowTheFoldData.ncCommunity?.nearbySchoolsCommunityFragment,
                    cfrd = null,
                ),
                property.collections?.hdpCollectionsFragment?.let { hdpCollectionsFragment ->
                    collectionsDomainBuilder.convertToDomain(
                        data = hdpCollectionsFragment,
                        favoriteHomesList = favoriteHomeZpids,
                    )
                },
                priceAndTaxHistoryHubDomainBuilder.convertToDomain(
                    data = property.hdpPriceAndTaxHistoryHubModuleFragment,
                ),
                marketValueDomainBuilder.convertToDomain(
                    data = property.hdpMarketValueFragment,
                    favoriteHomesList = favoriteHomeZpids,
                ),
                commuterDomainBuilder.convertToDomain(
                    data = property.hdpCommuterModuleFragment,
                ),
                homeCarouselDomainBuilder.convertToDomain(
                    key = "nearbyHomes",
                    homes = property.hdpNearbyHomesFragment.nearbyHomes?.mapNotNull { it?.hdpMiniCardFragment }.orEmpty(),
                    favoriteHomes = favoriteHomeZpids,
                ),
                affordabilityDomainBuilder.build(
                    financeModuleFragment = property.hdpFinanceModulesPropertyFragment,
                    vaLoanStatus = belowTheFoldData.vaLoanStatus,
                    buyAbilityDomain = buyAbilityDomain,
                    zipCode =
                        when (val dataChipResult = propertyDomain.domainPartResults[DataChipDomain::class.defaultIdentifier()]) {
                            is DomainPartResult.Success -> dataChipResult.domainPart as? DataChipDomain
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        }?.address?.zipCode,
                ),
                descriptionHubDomainBuilder.convertToDomain(
                    data = property.hdpDescriptionHubFragment,
                ),
                refiEstimateDomainBuilder.convertToDomain(
                    homeMapItem = homeMapItem,
                    country = property.country,
                    affordabilityEstimate =
                        property.personalizedPaymentFragment.affordabilityEstimate?.affordabilityEstimateFragment,
                    listingSubType = property.listingSubTypeFragment,
                ),
                openHouseDomainBuilder.convertToDomain(
                    data = property.hdpOpenHouseModuleFragment,
                ),
                communityInfoDomainBuilder.build(
                    communityInfoFragment = belowTheFoldData.ncCommunity?.pnchdpCommunityInfoFragment,
                ),
                belowTheFoldData.zgProperty
                    ?.odpPropertyModels
                    ?.climateDataFragment
                    ?.let { climateDataFragment ->
                        climateDataDomainBuilder.convertToDomain(
                            fragment = climateDataFragment,
                            homeMapItem = homeMapItem,
                            hideClimateRiskScore = belowTheFoldData.property?.hideClimateRiskScore ?: false,
                        )
                    },
                educationBannerDomainBuilder.build(
                    pnchdpCommunityInfoFragment = belowTheFoldData.ncCommunity?.pnchdpCommunityInfoFragment,
                    newConstructionPropertyInfoFragment = belowTheFoldData.property?.newConstructionPropertyInfoFragment,
                ),
            ) + otherDomainParts

        // No nulls can remain at this point, because listOfNotNull and mapNotNull have already
        // removed them. This call narrows the declared List<DomainPart?> to the List<DomainPart>
        // that the method returns.
        return domainParts.filterNotNull()
    }

    /**
     * The map combines a successful isLoading = true part with a loading entry for each class in
     * listOfShowcaseDomainParts. If a key appeared on both sides of the map +, the right-hand
     * entry would win. The loading-flag class is not in that list, so its entry survives.
     */
    override fun asLoading(): Map<String, DomainPartResult<DomainPart>> =
        listOf(
            ShowcaseHubAndSpokeIsLoadingDomain(isLoading = true),
        ).asDomainResultsMap() + listOfShowcaseDomainParts().asDomainLoadingResultsMap()

    /**
     * This mirrors asLoading, except that the flag part is a successful isLoading = false. Each
     * listed class gets an error entry that carries the same exception.
     */
    override fun asError(exception: Exception): Map<String, DomainPartResult<DomainPart>> =
        listOf(
            ShowcaseHubAndSpokeIsLoadingDomain(isLoading = false),
        ).asDomainResultsMap() + listOfShowcaseDomainParts().asDomainErrorResultsMap(exception)

    /**
     * This list alone decides which sections asLoading and asError report. A section built in
     * asSuccess but not named here gets no loading or error entry. That applies to the home
     * carousel, the education banner and the contributed builders.
     */
    private fun listOfShowcaseDomainParts(): List<KClass<out DomainPart>> =
        listOf(
            RefiEstimateDomain::class,
            FactsAndFeaturesDomain::class,
            NeighborhoodDomain::class,
            CollectionsDomain::class,
            PriceAndTaxHistoryHubDomain::class,
            MarketValueDomain::class,
            ListingAttributionDomain::class,
            AffordabilityDomain::class,
            DescriptionHubDomain::class,
            CommuterDomain::class,
            OpenHouseDomain::class,
            CommunityInfoDomain::class,
            ClimateDataDomain::class,
        )
}
