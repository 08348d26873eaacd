/*
 * Builds the ordered list of modules for a for-sale home's hub page from the domain parts held in
 * a PropertyDomain. Each section reads its part from the domainPartResults map by identifier. It
 * passes that part through a state builder and then a module factory, and appends the result to
 * one shared mutable list, so the order of statements in create is the order of the page. Some
 * sections keep a part only when its result is Success; others hand the whole result to their
 * builder. Two flags from ForSaleHdpExperiments steer the affordability and climate sections, and
 * ContactFormModuleTypeBuilder supplies the tour and contact forms.
 */
package com.galvedex.android.forsalehdp.data.state.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.forsalehdp.experiments.ForSaleHdpExperiments
import com.galvedex.android.forsalehdp.ui.builder.ForSaleAtAGlanceStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleDataChipStateBuilder
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.affordability.ui.BuyAbilityModuleFactory
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.climatedata.domain.ClimateDataDomain
import com.galvedex.android.hdp.climatedata.ui.ClimateDataModuleFactory
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.modules.DataChipModule
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.module.addWithSpace
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.module.hubifyWithOtherModules
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubModuleFactory
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubStateBuilder
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.MarketValueModuleFactory
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.offeradvisor.domain.OfferAdvisorDomain
import com.galvedex.android.hdp.offeradvisor.ui.OfferAdvisorModuleFactory
import com.galvedex.android.hdp.offeradvisor.ui.OfferAdvisorStateBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.pricehistory.ui.builder.PriceAndTaxHistoryStateBuilder
import com.galvedex.android.hdp.pricehistory.ui.factory.PriceAndTaxHistoryModuleFactory
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.quickview.ui.QuickViewModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms.ContactFormModuleTypeBuilder
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil binds this class to ForSaleOrderedHubListStateBuilder in AppScope, and the injected
 * constructor lets Dagger supply every builder and factory below. None of them is held with
 * per-call state, so repeated calls to create share nothing but these collaborators.
 */
@ContributesBinding(AppScope::class)
class ForSaleOrderedHubListStateBuilderImpl @Inject constructor(
    private val dataChipStateBuilder: ForSaleDataChipStateBuilder,
    private val refiInfoStateBuilder: RefiInfoStateBuilder,
    private val affordabilityStateBuilder: AffordabilityStateBuilder,
    private val atAGlanceStateBuilder: ForSaleAtAGlanceStateBuilder,
    private val descriptionHubStateBuilder: DescriptionHubStateBuilder,
    private val descriptionHubModuleFactory: DescriptionHubModuleFactory,
    private val homeMetricsStateBuilder: HomeMetricsHubStateBuilder,
    private val homeMetricsHubModuleFactory: HomeMetricsHubModuleFactory,
    private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
    private val quickViewModuleFactory: QuickViewModuleFactory,
    private val contactFormModuleTypeBuilder: ContactFormModuleTypeBuilder,
    private val listingAttributionHubStateBuilder: ListingAttributionHubStateBuilder,
    private val listingAttributionHubModuleFactory: ListingAttributionHubModuleFactory,
    private val neighborhoodStateBuilder: NeighborhoodStateBuilder,
    private val openHouseStateBuilder: OpenHouseStateBuilder,
    private val openHouseHubModuleFactory: OpenHouseHubModuleFactory,
    private val neighborhoodModuleFactory: NeighborhoodModuleFactory,
    private val priceAndTaxHistoryModuleFactory: PriceAndTaxHistoryModuleFactory,
    private val priceAndTaxHistoryStateBuilder: PriceAndTaxHistoryStateBuilder,
    private val collectionsStateBuilder: CollectionsStateBuilder,
    private val nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
    private val marketValueStateBuilder: MarketValueStateBuilder,
    private val marketValueModuleFactory: MarketValueModuleFactory,
    private val commuterStateBuilder: CommuterStateBuilder,
    private val commuterModuleFactory: CommuterModuleFactory,
    private val mlsAttributionHubStateBuilder: MlsAttributionHubStateBuilder,
    private val mlsAttributionModuleFactory: MlsAttributionModuleFactory,
    private val refinanceDataChipModuleFactory: RefiDataChipModuleFactory,
    private val climateDataModuleFactory: ClimateDataModuleFactory,
    private val offerAdvisorStateBuilder: OfferAdvisorStateBuilder,
    private val offerAdvisorModuleFactory: OfferAdvisorModuleFactory,
    private val forSaleHdpExperiments: ForSaleHdpExperiments,
    private val buyAbilityModuleFactory: BuyAbilityModuleFactory,
) : ForSaleOrderedHubListStateBuilder {

    // Runs every section in a fixed sequence against the same hubModules list and wraps the
    // finished list in a ModuleListState. It is suspend because the contact-form helper it calls
    // is suspend. A section whose part is absent or whose builder yields null never reaches a
    // factory.
    override suspend fun create(propertyDomain: PropertyDomain, homeMapItem: HomeMapItem): ModuleListState {
        // Filled strictly in statement order; moving a block moves its module on the page.
        val hubModules = mutableListOf<HdpModuleType>()

        // Keeps the part only on Success with the expected type. Loading, Error, a missing key or
        // a domain of another class all give null, which skips the whole data chip block.
        val dataChipDomain = when (val result = propertyDomain.domainPartResults[DataChipDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? DataChipDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        dataChipDomain?.let {
            // Looked up only when a data chip domain exists, because its sole use is the chip
            // label passed to the data chip builder.
            val buyAbilityDomain = when (val result = propertyDomain.domainPartResults[BuyAbilityDomain::class.defaultIdentifier()]) {
                is DomainPartResult.Success -> result.domainPart as? BuyAbilityDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            // The label survives only when isPropertyEligible is exactly true. For example, a
            // domain with a chip label and eligibility false yields null, and a missing
            // buy-ability domain makes both sides null, so the builder also gets null.
            val dataChipState = dataChipStateBuilder.create(
                dataChipDomain,
                buyAbilityChipLabel = buyAbilityDomain?.chipLabel
                    .takeIf { buyAbilityDomain?.isPropertyEligible == true },
            )
            // The data chip is the first module whenever it is present.
            hubModules.add(DataChipModule(dataChipState))
        }

        // Read outside the refi block but used only as an input to the refi state builder below.
        // It is null unless its result is Success.
        val personalizedPaymentDomain = when (val result = propertyDomain.domainPartResults[PersonalizedPaymentDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? PersonalizedPaymentDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

        // Same Success-only rule as the data chip. Without an estimate domain neither the refi
        // builder nor the refi chip factory runs.
        val refiEstimateDomain = when (val result = propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        refiEstimateDomain?.let {
            // The estimate shows only when the estimate has a total monthly cost. The mortgage chip
            // flag stays null rather than false when there is no estimate. The personalized
            // payment CTA and the animation are off here.
            val refiInfoState = refiInfoStateBuilder.create(
                domain = refiEstimateDomain,
                personalizedPaymentDomain = personalizedPaymentDomain,
                shouldShowPersonalizedPaymentCta = false,
                shouldShowRefiEstimate = refiEstimateDomain.affordabilityEstimate?.totalMonthlyCost != null,
                shouldShowRefiBanner = refiEstimateDomain.affordabilityEstimate?.showMortgageChip,
                shouldAnimate = false,
            )
            // The refi builder may return null, and then no refi chip is added even though the
            // estimate domain exists.
            refiInfoState?.let {
                // The copy forces the mortgage chip's banner off for this hub placement, whatever
                // the builder returned.
                hubModules.add(
                    refinanceDataChipModuleFactory.create(
                        it.copy(
                            shouldShowRefiBanner = false,
                        ),
                    ),
                )
            }
        }
        // Adds one Space after the chip group, and only if a data chip or a refi chip was added.
        // With neither, the list stays empty, so the page does not open with a blank gap.
        if (hubModules.isNotEmpty()) {
            hubModules.add(Space())
        }

        // Unlike the Success-only lookups, this cast passes the whole DomainPartResult to the
        // builder whatever its state. Because of type erasure the cast checks only that the entry
        // is a DomainPartResult, and a missing key gives null.
        val atAGlanceState = (propertyDomain.domainPartResults[AtAGlanceDomain::class.defaultIdentifier()] as? DomainPartResult<AtAGlanceDomain>)
            ?.let { atAGlanceStateBuilder.build(it) }
        // Built on its own, but only shown inside the quick view. If at-a-glance is null, the
        // facts and features state is dropped.
        val factsAndFeatures = (propertyDomain.domainPartResults[FactsAndFeaturesDomain::class.defaultIdentifier()] as? DomainPartResult<FactsAndFeaturesDomain>)
            ?.let { factsAndFeaturesStateBuilder.build(it) }
        // The quick view needs the at-a-glance state; the facts and features state may be null and
        // is passed as it is.
        atAGlanceState?.let {
            val quickViewState = QuickViewState(atAGlanceState = atAGlanceState, factsAndFeaturesState = factsAndFeatures)
            quickViewModuleFactory.create(quickViewState, propertyDomain, homeMapItem).addWithSpace(hubModules)
        }

        (propertyDomain.domainPartResults[DescriptionHubDomain::class.defaultIdentifier()] as? DomainPartResult<DescriptionHubDomain>)
            ?.let { descriptionHubDomainResult ->
                val userTagsDomain = when (val result = propertyDomain.domainPartResults[UserTagsDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? UserTagsDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
                // Missing or non-Success user tags become an empty list, so the description
                // builder always gets a list. It also gets the property's favorite flag.
                descriptionHubStateBuilder.build(
                    descriptionHubDomainResult,
                    userTagsDomain?.tags.orEmpty(),
                    propertyDomain.isFavorite,
                )?.let {
                    // Runs only when the description builder returns a state. Otherwise the chain
                    // ends in null, and that null is what reaches addWithSpace.
                    descriptionHubModuleFactory.create(it)
                }
            }
            .addWithSpace(hubModules)

        (propertyDomain.domainPartResults[HomeMetricsDomain::class.defaultIdentifier()] as? DomainPartResult<HomeMetricsDomain>)
            ?.let { homeMetricsStateBuilder.build(it) }
            ?.let { homeMetricsHubModuleFactory.create(it) }
            .addWithSpace(hubModules)

        // The my-agent tour form comes before the general tour form. Both go through hubify before
        // being appended.
        contactFormModuleTypeBuilder.buildMyAgentTourFormModule(propertyDomain)
            .hubify()
            .addWithSpace(hubModules)
        // Uses the inline hub-and-spoke placement, the same placement the contact forms use
        // further down.
        contactFormModuleTypeBuilder.buildTourFormModule(
            propertyDomain,
            homeMapItem,
            placement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
        ).hubify()
            .addWithSpace(hubModules)

        (propertyDomain.domainPartResults[ListingAttributionDomain::class.defaultIdentifier()] as? DomainPartResult<ListingAttributionDomain>)
            ?.let { listingAttributionHubStateBuilder.build(it) }
            ?.let { listingAttributionHubModuleFactory.create(it) }
            .addWithSpace(hubModules)

        (propertyDomain.domainPartResults[OpenHouseDomain::class.defaultIdentifier()] as? DomainPartResult<OpenHouseDomain>)
            ?.let { openHouseStateBuilder.build(it) }
            ?.let { openHouseHubModuleFactory.create(it) }
            .addWithSpace(hubModules)

        (propertyDomain.domainPartResults[AffordabilityDomain::class.defaultIdentifier()] as? DomainPartResult<AffordabilityDomain>)
            ?.let { affordabilityDomainResult ->
                affordabilityStateBuilder.build(
                    affordabilityDomainResult,
                    propertyType = homeMapItem.home.homeType.serverValue.orEmpty(),
                    isBuyAbilityInlineEnrollmentEnabled = forSaleHdpExperiments.isBuyAbilityInlineEnrollmentEnabled(),
                )
            }
            ?.let { buyAbilityModuleFactory.create(state = it) }
            .addWithSpace(hubModules)

        (propertyDomain.domainPartResults[OfferAdvisorDomain::class.defaultIdentifier()] as? DomainPartResult<OfferAdvisorDomain>)
            ?.let { offerAdvisorStateBuilder.build(it) }
            ?.let { offerAdvisorModuleFactory.create(it) }
            .addWithSpace(hubModules)

        (propertyDomain.domainPartResults[MarketValueDomain::class.defaultIdentifier()] as? DomainPartResult<MarketValueDomain>)
            ?.let { marketValueDomainResult ->
                marketValueStateBuilder.build(marketValueDomainResult) {
                    // The icon color is given as a lambda rather than a value, so the market value
                    // builder decides whether and when the theme color is read.
                    Constellation.color.icon.express.insight.hero
                }
            }
            ?.let { marketValueModuleFactory.create(it, propertyDomain, homeMapItem) }
            .addWithSpace(hubModules)

        (propertyDomain.domainPartResults[PriceAndTaxHistoryHubDomain::class.defaultIdentifier()] as? DomainPartResult<PriceAndTaxHistoryHubDomain>)
            ?.let { priceAndTaxHistoryStateBuilder.build(it) }
            ?.let { priceAndTaxHistoryModuleFactory.create(it, propertyDomain, homeMapItem) }
            .addWithSpace(hubModules)

        // The contact-agent forms sit between price and tax history and climate data. Their order
        // is kept by this call's position.
        addContactAgentFormModule(propertyDomain, hubModules, homeMapItem)

        (propertyDomain.domainPartResults[ClimateDataDomain::class.defaultIdentifier()] as? DomainPartResult<ClimateDataDomain>)
            ?.let { climateDataDomainResult ->
                climateDataModuleFactory.create(
                    climateDomainPartResult = climateDataDomainResult,
                    isClimateRiskV3Enabled = forSaleHdpExperiments.isClimateRiskV3Enabled(),
                )
            }
            .addWithSpace(hubModules)

        (propertyDomain.domainPartResults[CommuterDomain::class.defaultIdentifier()] as? DomainPartResult<CommuterDomain>)
            ?.let { commuterStateBuilder.build(it) }
            ?.let { commuterState ->
                commuterModuleFactory.create(commuterState).hubify(commuterState)
            }
            .addWithSpace(hubModules)

        (propertyDomain.domainPartResults[NeighborhoodDomain::class.defaultIdentifier()] as? DomainPartResult<NeighborhoodDomain>)
            ?.let { neighborhoodDomainResult ->
                val homeCarousel = when (val result = propertyDomain.domainPartResults["nearbyHomes"]) {
                    is DomainPartResult.Success -> result.domainPart as? HomeCarouselDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }

                // The carousel comes from the entry with the literal key nearbyHomes, not from a
                // defaultIdentifier. It is null unless that entry is a Success holding a
                // HomeCarouselDomain, and the neighborhood builder accepts that null.
                neighborhoodStateBuilder.build(
                    neighborhoodDomainResult,
                    homeCarousel,
                )?.let {
                    // A neighborhood module is created only when the builder returns a state.
                    neighborhoodModuleFactory.create(it, propertyDomain, homeMapItem)
                }
            }
            .addWithSpace(hubModules)

        // Collections follow the neighborhood section and precede the MLS attribution, which is
        // the last section.
        addCollectionsStateModule(propertyDomain, hubModules)

        (propertyDomain.domainPartResults[ListingAttributionDomain::class.defaultIdentifier()] as? DomainPartResult<ListingAttributionDomain>)
            ?.let { mlsAttributionHubStateBuilder.build(it) }
            ?.let { mlsAttributionModuleFactory.create(it) }
            .addWithSpace(hubModules)

        // The list is handed over as built; nothing re-sorts or removes entries afterwards.
        return ModuleListState(hubModules)
    }

    // Adds one nearby-properties module for each state the collections builder returns, each
    // through addWithSpace, so one domain can yield several modules.
    private fun addCollectionsStateModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // Same Success-only rule as the chips. A Loading or Error collections result adds nothing.
        val collectionsDomain = when (val result = propertyDomain.domainPartResults[CollectionsDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? CollectionsDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        collectionsDomain?.let {
            // An empty list from the builder adds no modules at all. Three states add three
            // modules in the builder's order.
            collectionsStateBuilder.build(it).forEach { nearbyPropertyHubSpokeModuleState ->
                nearbyPropertiesHdpModuleFactory.create(nearbyPropertyHubSpokeModuleState).addWithSpace(hubModules)
            }
        }
    }

    // Appends the my-agent contact form first, then the general contact form grouped with an
    // optional ready-to-talk module, both in the hub-and-spoke placement.
    private suspend fun addContactAgentFormModule(
        propertyDomain: PropertyDomain,
        hubModules: MutableList<HdpModuleType>,
        homeMapItem: HomeMapItem,
    ) {
        // Hubified and appended on its own, ahead of the grouped contact form.
        contactFormModuleTypeBuilder.buildMyAgentContactAgentFormModule(propertyDomain)
            .hubify()
            .addWithSpace(hubModules)

        // listOfNotNull turns a null ready-to-talk result into an empty array, so
        // hubifyWithOtherModules gets zero extra modules. A non-null result gives it exactly one.
        contactFormModuleTypeBuilder
            .buildContactFormModule(
                propertyDomain,
                homeMapItem,
                placement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
            )
            .hubifyWithOtherModules(
                *listOfNotNull(
                    contactFormModuleTypeBuilder.buildReadyToTalkModule(
                        placement = TourFormPlacement.INLINE_HUB_AND_SPOKE,
                    ),
                ).toTypedArray(),
            )
            .addWithSpace(hubModules)
    }

    private companion object
}
