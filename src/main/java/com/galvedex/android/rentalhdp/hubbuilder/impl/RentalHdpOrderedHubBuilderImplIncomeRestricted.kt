/*
 * The rental home details hub builder that leaves out the native contact form for income
 * restricted listings and adds the application upsell module.
 */
package com.galvedex.android.rentalhdp.hubbuilder.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ai.module.enhancer.ui.askAi.AskAiHubModuleFactory
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.addWithHubCardTopSpace
import com.galvedex.android.hdp.framework.ui.module.addWithSpace
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.neighborhood.ui.RentalNeighborhoodModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.hdp.rentals.domain.homemetrics.RentalHomeMetricsDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsModuleFactory
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsStateBuilder
import com.galvedex.android.hdp.rentals.ui.nearbyapartments.NearbyApartmentsStateBuilder
import com.galvedex.android.hdp.rentals.ui.quickview.RentalsQuickViewModuleFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder
import com.galvedex.android.hdp.schools.domain.SchoolsDomain
import com.galvedex.android.hdp.schools.experiments.SchoolsExperiments
import com.galvedex.android.hdp.schools.ui.SchoolsModuleFactory
import com.galvedex.android.rentalhdp.analytics.ui.SimilarHomesForRentCarouselClick
import com.galvedex.android.rentalhdp.analytics.ui.SimilarHomesForRentCarouselImpression
import com.galvedex.android.rentalhdp.applicationupsell.domain.ZillowApplicationUpsellDomain
import com.galvedex.android.rentalhdp.applicationupsell.ui.ZillowApplicationUpsellHdpModuleFactory
import com.galvedex.android.rentalhdp.applicationupsell.ui.ZillowApplicationUpsellStateBuilder
import com.galvedex.android.rentalhdp.ataglance.domain.RentalAtAGlanceDomain
import com.galvedex.android.rentalhdp.ataglance.ui.RentalAtAGlanceStateBuilder
import com.galvedex.android.rentalhdp.buildinglink.domain.BuildingLinkDomain
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityModuleFactory
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityStateBuilder
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreModuleFactory
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingLearnMoreStateBuilder
import com.galvedex.android.rentalhdp.commute.ui.RentalCommuteModuleFactory
import com.galvedex.android.rentalhdp.commute.ui.RentalCommuteStateBuilder
import com.galvedex.android.rentalhdp.contactform.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.contactform.ui.RentalContactFormModuleFactory
import com.galvedex.android.rentalhdp.contactform.ui.RentalContactFormStateBuilder
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.costsummarycard.domain.CostSummaryCardDomain
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardMapStateBuilder
import com.galvedex.android.rentalhdp.costsummarycard.ui.CostSummaryCardModuleFactory
import com.galvedex.android.rentalhdp.cta.domain.RentalCtaDomain
import com.galvedex.android.rentalhdp.datachip.domain.RentalDatachipDomain
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipHubModuleFactory
import com.galvedex.android.rentalhdp.datachip.ui.RentalDatachipStateBuilder
import com.galvedex.android.rentalhdp.experiments.RentalHdpBooleanFeatureFlag
import com.galvedex.android.rentalhdp.hubbuilder.RentalHdpOrderedHubBuilder
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedBannerModuleFactory
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.listingattribution.domain.RentalListingAttributionDomain
import com.galvedex.android.rentalhdp.listingattribution.ui.FrhdpHubAndSpokeListingAttributionModuleFactory
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder
import com.galvedex.android.rentalhdp.pricehistory.domain.RentalPriceHistoryDomain
import com.galvedex.android.rentalhdp.pricehistory.ui.RentalPriceHistoryHubModuleFactory
import com.galvedex.android.rentalhdp.pricehistory.ui.RentalPriceHistoryStateBuilder
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomain
import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialHdpModuleFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialStateBuilder
import com.galvedex.android.rentals.experimentation.RentalsBooleanFeatureFlag
import javax.inject.Inject

/**
 * Anvil binds this implementation to RentalHdpOrderedHubBuilder within the HDP Compose view model
 * scope.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
class RentalHdpOrderedHubBuilderImpl @Inject constructor(
    private val askAiHubModuleFactory: AskAiHubModuleFactory,
    private val datachipStateBuilder: RentalDatachipStateBuilder,
    private val datachipHubModuleFactory: RentalDatachipHubModuleFactory,
    private val zillowApplicationUpsellHdpModuleFactory: ZillowApplicationUpsellHdpModuleFactory,
    private val zillowApplicationUpsellStateBuilder: ZillowApplicationUpsellStateBuilder,
    private val quickViewModuleFactory: RentalsQuickViewModuleFactory,
    private val atAGlanceStateBuilder: RentalAtAGlanceStateBuilder,
    private val factsAndFeaturesStateBuilder: RentalFactsAndFeaturesStateBuilder,
    private val specialOffersStateBuilder: SpecialOffersStateBuilder,
    private val specialOffersHdpModuleTypeFactory: SpecialOffersHdpModuleTypeFactory,
    private val whatsSpecialStateBuilder: RentalsWhatsSpecialStateBuilder,
    private val whatsSpecialHdpModuleFactory: RentalsWhatsSpecialHdpModuleFactory,
    private val listingAttributionStateBuilder: RentalListingAttributionStateBuilder,
    private val listingAttributionHdpModuleFactory: FrhdpHubAndSpokeListingAttributionModuleFactory,
    private val homeMetricsStateBuilder: RentalHubAndSpokeHomeMetricsStateBuilder,
    private val homeMetricsModuleFactory: RentalHubAndSpokeHomeMetricsModuleFactory,
    private val rentalPriceHistoryStateBuilder: RentalPriceHistoryStateBuilder,
    private val rentalPriceHistoryHubModuleFactory: RentalPriceHistoryHubModuleFactory,
    private val neighborhoodStateBuilder: NeighborhoodStateBuilder,
    private val rentalNeighborhoodModuleFactory: RentalNeighborhoodModuleFactory,
    private val nearbyApartmentsStateBuilder: NearbyApartmentsStateBuilder,
    private val nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
    private val collectionsStateBuilder: CollectionsStateBuilder,
    private val incomeRestrictedBannerFactory: IncomeRestrictedBannerModuleFactory,
    private val rentalCommuteStateBuilder: RentalCommuteStateBuilder,
    private val rentalCommuteModuleFactory: RentalCommuteModuleFactory,
    private val commuterStateBuilder: CommuterStateBuilder,
    private val commuterModuleFactory: CommuterModuleFactory,
    private val contactFormStateBuilder: RentalContactFormStateBuilder,
    private val contactFormModuleFactory: RentalContactFormModuleFactory,
    private val incomeRestrictedStateBuilder: IncomeRestrictedStateBuilder,
    private val buildingAvailabilityStateBuilder: BuildingAvailabilityStateBuilder,
    private val buildingAvailabilityModuleFactory: BuildingAvailabilityModuleFactory,
    private val buildingLearnMoreStateBuilder: BuildingLearnMoreStateBuilder,
    private val buildingLearnMoreModuleFactory: BuildingLearnMoreModuleFactory,
    private val openHouseStateBuilder: OpenHouseStateBuilder,
    private val openHouseFactory: OpenHouseHubModuleFactory,
    private val costSummaryCardModuleFactory: CostSummaryCardModuleFactory,
    private val costSummaryCardMapStateBuilder: CostSummaryCardMapStateBuilder,
    private val featureFlagManager: FeatureFlagManager,
    private val schoolsModuleFactory: SchoolsModuleFactory,
    private val schoolsExperiments: SchoolsExperiments,
) : RentalHdpOrderedHubBuilder {

    /**
     * Adds a native Contact Form module to the hub modules list if eligible.
     * Requires a [RentalContactFormDomain] result and a loaded [RentalListingAttributionDomain],
     * and is skipped when the CTA shows the income restricted action.
     */
    private fun addNativeContactForm(
        domain: PropertyDomain,
        incomeRestrictedState: IncomeRestrictedState?,
        hubModules: MutableList<HdpModuleType>,
    ) {
        // The contact form builder takes the raw result, which may be Loading or Error. Listing
        // attribution, in contrast, must be Success.
        val contactFormDomain = domain.domainPartResultOrNull<RentalContactFormDomain>() ?: return

        val listingAttribution = domain.convertToDomainPartOrNull<RentalListingAttributionDomain>()

        // requires attribution domain to be present and successful
        val safeAttribution = listingAttribution ?: return

        // A missing or unloaded CTA part counts as not showing the income restricted action.
        val showIncomeRestricted = domain.convertToDomainPartOrNull<RentalCtaDomain>()
            ?.showIncomeRestrictedCta == true

        if (showIncomeRestricted) return

        val collections = domain.convertToDomainPartOrNull<CollectionsDomain>()

        val saved = domain.convertToDomainPartOrNull<SavedOrContactedRentalsDomain>()

        val state = contactFormStateBuilder.build(
            domainPartResult = contactFormDomain,
            incomeRestrictedState = incomeRestrictedState,
            rentalListingAttributionDomain = safeAttribution,
            collectionsDomain = collections,
            savedOrContactedRentalsDomain = saved,
        )

        // A null state adds no contact form module.
        state?.let { safeState ->
            contactFormModuleFactory.create(safeState)
                .addWithSpace(hubModules)
        }
    }

    private fun addRentalCommuteModule(
        domain: PropertyDomain,
        isMultiCommuteEnabled: Boolean,
    ): HdpModuleType? {
        if (!isMultiCommuteEnabled) return null
        // This uses the Success part only. The commuter module further down is built from the raw
        // CommuterDomain result and is not gated by the multi-commute flag.
        val commuterDomain = domain.convertToDomainPartOrNull<CommuterDomain>() ?: return null
        // A commute state with no destinations adds no module.
        val rentalCommuteState = rentalCommuteStateBuilder.build(commuterDomain)
            ?.takeIf { it.destinations.isNotEmpty() } ?: return null
        return rentalCommuteModuleFactory.create(rentalCommuteState)
    }

    // Returns true when the instant tour part is missing, not Success, or not an instant tour. For
    // an instant tour it returns true only when there is neither a next available tour nor a
    // requested tour scheduling status.
    private fun shouldShowContactForm(domain: PropertyDomain): Boolean {
        val instantTourDomain = domain.convertToDomainPartOrNull<RentalHdpInstantTourDomain>()
        return instantTourDomain?.isInstantTour != true ||
            (
                instantTourDomain.nextAvailableTour == null &&
                    instantTourDomain.requestedTourDomain?.schedulingStatus == null
                )
    }

    // Modules are appended in display order, so moving a block moves its card on screen. The
    // datachip block must stay before every block that reads acceptsZillowApplication,
    // isRoomForRent or isIncomeRestricted.
    override suspend fun buildHubs(domain: PropertyDomain): ModuleListState {
        val hubListModulesState = ArrayList<HdpModuleType>()
        var acceptsZillowApplication = false
        var isRoomForRent = false
        var isIncomeRestricted = false

        // Both flags are read once per build, so each module in one build sees the same values.
        val isInlineCostsFeatureOn = featureFlagManager.getFeatureFlag(RentalHdpBooleanFeatureFlag.ANDROID_INLINE_COSTS_AND_FEES)
        val isMultiCommuteFFEnabled = featureFlagManager.getFeatureFlag(RentalsBooleanFeatureFlag.ZILLOW_ANDROID_MULTI_LOCATION_COMMUTE_V1)

        // This is built before the datachip because the datachip builder takes it, whatever the
        // inline costs flag says. The flag only gates the separate cost summary card further down.
        val costSummaryCardMapState =
            domain.convertToDomainPartOrNull<CostSummaryCardDomain>()?.let { domainPartResult ->
                costSummaryCardMapStateBuilder.build(domainPartResult)
            }

        // The raw result is passed, so the builder also sees Loading and Error results, not only
        // Success.
        val datachipStateResult = domain.domainPartResultOrNull<RentalDatachipDomain>()
        datachipStateResult?.let { domainPartResult ->
            val instantTourDomain =
                domain.convertToDomainPartOrNull<RentalHdpInstantTourDomain>()
            val rentalContactStatusDomain =
                domain.convertToDomainPartOrNull<RentalContactStatusDomain>()
            datachipStateBuilder.build(
                domainPartResult = domainPartResult,
                rentalHdpInstantTourDomain = instantTourDomain,
                rentalContactStatusDomain = rentalContactStatusDomain,
                costSummaryMapState = costSummaryCardMapState,
                isInlineCostsFeatureOn,
            )?.let { state ->
                datachipHubModuleFactory.create(state).addWithSpace(hubListModulesState)
            }
        }

        (datachipStateResult as? DomainPartResult.Success)?.domainPart?.let {
            // These three flags are set only from a Success datachip result. When it is Loading,
            // Error or absent they stay false, so the banner and upsell are skipped, home metrics
            // gets false, and price history is still shown.
            acceptsZillowApplication = it.acceptsZillowApplication
            isRoomForRent = it.isRoomForRent
            isIncomeRestricted = it.isIncomeRestricted
        }

        // The multi-location commute module goes directly after the datachip, the income
        // restricted banner and the upsell.
        addRentalCommuteModule(domain, isMultiCommuteFFEnabled)?.addWithSpace(hubListModulesState)

        // Income restricted banner, only built for income restricted listings
        val incomeRestrictedResultState =
            domain.domainPartResultOrNull<IncomeRestrictedDomain>()
                ?.takeIf { isIncomeRestricted }
                ?.let { domainPartResult ->
                    incomeRestrictedStateBuilder.build(domainPartResult)
                }
        // The raw result is kept, not just the banner, because the contact form later reuses its
        // Success state.
        incomeRestrictedResultState?.let { incomeRestrictedBannerFactory.create(it).addWithSpace(hubListModulesState) }

        if (acceptsZillowApplication) {
            domain.convertToDomainPartOrNull<ZillowApplicationUpsellDomain>()?.let {
                zillowApplicationUpsellStateBuilder.build(it)?.let { zillowApplicationUpsellState ->
                    zillowApplicationUpsellHdpModuleFactory.create(zillowApplicationUpsellState)
                        .addWithSpace(hubListModulesState)
                }
            }
        }

        val atAGlanceStateResult =
            domain.domainPartResultOrNull<RentalAtAGlanceDomain>()?.let { domainPartResult ->
                atAGlanceStateBuilder.build(domainPartResult)
            }

        val factsAndFeaturesStateResult =
            domain.domainPartResultOrNull<FactsAndFeaturesDomain>()?.let { domainPartResult ->
                factsAndFeaturesStateBuilder.build(domainPartResult)
            }
        // QuickView requires both atAGlance and facts and features
        if (atAGlanceStateResult != null && factsAndFeaturesStateResult != null) {
            // Both results are passed as they are, whether they are Success or not. Only their
            // presence is checked.
            quickViewModuleFactory.create(
                QuickViewState(
                    atAGlanceStateResult,
                    factsAndFeaturesStateResult,
                ),
            ).addWithSpace(hubListModulesState)
        }

        // The Ask AI module is added directly, so no spacing is inserted before it. A null result
        // adds nothing.
        askAiHubModuleFactory.create()?.let { hubListModulesState.add(it) }

        val specialOffersState =
            domain.convertToDomainPartOrNull<SpecialOffersCollectionDomain>()?.let { domainPartResult ->
                specialOffersHdpModuleTypeFactory.create(specialOffersStateBuilder.build(domainPartResult))
            }
        // The module may be null here. addWithSpace is called on the nullable value and handles
        // it.
        specialOffersState.addWithSpace(hubListModulesState)

        // BuildingLinkDomain feeds two modules. Availability goes here, and learn-more is added
        // further down after home metrics.
        domain.convertToDomainPartOrNull<BuildingLinkDomain>()?.let { domainPartResult ->
            buildingAvailabilityStateBuilder.build(domainPartResult)?.let { buildingAvailabilityState ->
                buildingAvailabilityModuleFactory.create(buildingAvailabilityState)
                    .addWithSpace(hubListModulesState)
            }
        }

        val whatsSpecialStateResult =
            domain.convertToDomainPartOrNull<RentalsWhatsSpecialDomain>()?.let { domainPartResult ->
                whatsSpecialStateBuilder.build(domainPartResult)
            }
        // A null state gives a null module, and that null is handed to addWithSpace.
        whatsSpecialStateResult?.let {
            whatsSpecialHdpModuleFactory.create(
                it,
            )
        }.addWithSpace(hubListModulesState)

        val homeMetricsState =
            domain.convertToDomainPartOrNull<RentalHomeMetricsDomain>()?.let { domainPartResult ->
                homeMetricsStateBuilder.build(domainPartResult, acceptsZillowApplication)
            }
        // A null state gives a null module, and that null is handed to addWithSpace.
        homeMetricsState?.let { homeMetricsModuleFactory.create(it) }.addWithSpace(hubListModulesState)

        // This is the second use of BuildingLinkDomain, placed after home metrics.
        domain.convertToDomainPartOrNull<BuildingLinkDomain>()?.let { domainPartResult ->
            buildingLearnMoreStateBuilder.build(domainPartResult)?.let { buildingLearnMoreState ->
                buildingLearnMoreModuleFactory.create(buildingLearnMoreState).addWithSpace(hubListModulesState)
            }
        }

        val listingAttributionState =
            domain.convertToDomainPartOrNull<RentalListingAttributionDomain>()
                ?.let { domainPartResult ->
                    listingAttributionStateBuilder.build(domainPartResult)
                }
        // A null state gives a null module, and that null is handed to addWithSpace.
        listingAttributionState?.let {
            listingAttributionHdpModuleFactory.create(it)
        }.addWithSpace(hubListModulesState)

        // Price history is skipped for rooms for rent
        if (!isRoomForRent) {
            val priceHistoryStateResult =
                domain.domainPartResultOrNull<RentalPriceHistoryDomain>()?.let { domainPartResult ->
                    rentalPriceHistoryStateBuilder.build(domainPartResult)
                }
            // A null state gives a null module, and that null is handed to addWithSpace.
            priceHistoryStateResult?.let {
                rentalPriceHistoryHubModuleFactory.create(
                    it,
                )
            }.addWithSpace(hubListModulesState)
        }

        // This is hubified before spacing is added, unlike the neighbouring modules.
        val commuterState = domain.domainPartResultOrNull<CommuterDomain>()
            ?.let { commuterStateBuilder.build(it) }
        commuterState?.let { commuterModuleFactory.create(it) }.hubify().addWithSpace(hubListModulesState)

        val openHouseState = domain.domainPartResultOrNull<OpenHouseDomain>()
            ?.let { openHouseStateBuilder.build(it) }
        // A null state gives a null module, and that null is handed to addWithSpace.
        openHouseState?.let { openHouseFactory.create(it) }.addWithSpace(hubListModulesState)

        val neighborhoodState = domain.domainPartResultOrNull<NeighborhoodDomain>()?.let {
            neighborhoodStateBuilder.build(it, null, false)
        }
        // A null state gives a null module, and that null is handed to addWithSpace.
        neighborhoodState?.let { rentalNeighborhoodModuleFactory.create(it) }.addWithSpace(hubListModulesState)

        // SCHOOLS SECTION
        // -----------------------
        if (schoolsExperiments.isSchoolsDataEnabled()) {
            // The raw schools result is used. The factory also receives the whole property domain.
            val schoolsDomain = domain.domainPartResultOrNull<SchoolsDomain>()
            val schoolsModule = schoolsDomain?.let { schoolsModuleFactory.create(it, domain) }
            // A null state gives a null module, and that null is handed to addWithSpace.
            schoolsModule.addWithSpace(hubListModulesState)
        }

        // CostSummaryCard section
        // Dependent on ANDROID_INLINE_COSTS_AND_FEES feature flag
        // ______________________________
        if (isInlineCostsFeatureOn) {
            // The map state is copied with inline costs enabled for this card only. The copy the
            // datachip received is left unchanged.
            costSummaryCardMapState?.let { mapState ->
                costSummaryCardModuleFactory.create(mapState.copy(inlineCostsEnabled = true)).addWithSpace(hubListModulesState)
            }
        }

        // Nearby apartments is added only when the built state has at least one property, and it
        // uses hub card top spacing instead of the regular spacing.
        val nearbyApartmentsDomain = domain.convertToDomainPartOrNull<NearbyApartmentsCollectionDomain>()
        val nearbyApartmentsCollectionState =
            nearbyApartmentsDomain
                ?.let { nearbyApartmentsStateBuilder.build(it) }
                ?.takeIf { it.nearbyProperties.isNotEmpty() }
                ?.let { nearbyPropertiesHdpModuleFactory.create(it) }
        nearbyApartmentsCollectionState.addWithHubCardTopSpace(hubListModulesState)

        // The contact form sits after nearby apartments and before the collections carousels. The
        // income restricted state is passed on only when the banner state built successfully,
        // otherwise null.
        if (shouldShowContactForm(domain)) {
            addContactForm(
                domain,
                incomeRestrictedState = (incomeRestrictedResultState as? HdpUiStateResult.Success<IncomeRestrictedState>)
                    ?.uiState,
                hubListModulesState,
            )
        }

        // Each collection gets the same similar-homes analytics impression and click before it is
        // rendered. A missing or unloaded CollectionsDomain yields no carousels.
        val collectionsState =
            domain.convertToDomainPartOrNull<CollectionsDomain>()?.let {
                collectionsStateBuilder.build(it).map {
                        collectionState ->
                    collectionState.copy(
                        impression = SimilarHomesForRentCarouselImpression(
                            "home_details",
                            "property_details_component|similar_homes",
                        ),
                        click = SimilarHomesForRentCarouselClick(
                            "property_card_similar_homes",
                            "property_details_component|similar_homes",
                            "home_details",
                        ),
                    )
                }
            } ?: emptyList()

        // One nearby properties module is added per collection, in list order, each with hub card
        // top spacing.
        collectionsState.forEach {
            nearbyPropertiesHdpModuleFactory.create(it).addWithHubCardTopSpace(hubListModulesState)
        }

        // toList returns a new list, so the returned state does not share the mutable builder
        // list.
        return ModuleListState(hubListModulesState.toList())
    }

    /**
     * Adds the native Contact Form.
     */
    private fun addContactForm(
        domain: PropertyDomain,
        incomeRestrictedState: IncomeRestrictedState?,
        hubModules: MutableList<HdpModuleType>,
    ) {
        addNativeContactForm(domain, incomeRestrictedState = incomeRestrictedState, hubModules)
    }

    private companion object
}

/**
 * Returns the raw result stored for the domain part [T], or null when there is none.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : DomainPart> PropertyDomain.domainPartResultOrNull(): DomainPartResult<T>? =
    domainPartResults[T::class.defaultIdentifier()] as? DomainPartResult<T>

/**
 * Returns the domain part [T] when its result loaded successfully, otherwise null.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : DomainPart> PropertyDomain.convertToDomainPartOrNull(): T? =
    when (val result = domainPartResults[T::class.defaultIdentifier()] as DomainPartResult<DomainPart>?) {
        is DomainPartResult.Success -> result.domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }
