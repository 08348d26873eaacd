/*
 * Assembles the ordered list of modules for a building details screen from a PropertyDomain whose
 * domainPartResults map holds one result per domain class, looked up with defaultIdentifier. build
 * walks the sections in a fixed order. For each section it pulls the domain part, turns it into UI
 * state with a state builder, wraps that state in a module with a factory and appends it to one
 * mutable list shared with the private add helpers. Most sections are followed by a Space through
 * addWithSpace, which drops the spacer when the section's UI result is not a Success. Flags
 * computed at the start of build (income restriction, unit picker treatment, total monthly price
 * feature) and isFloorplanCostSummaryAvailable, which the costs and fees block sets, steer later
 * sections. The costs and fees block must therefore run before addBuildingUnitInfoModule.
 */
package com.galvedex.android.bdp.hubbuilder.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.ataglance.domain.BdpAtAGlanceDomain
import com.galvedex.android.bdp.ataglance.ui.BdpAtAGlanceStateBuilder
import com.galvedex.android.bdp.contactform.nativecompose.domain.BuildingContactFormDomain
import com.galvedex.android.bdp.contactform.nativecompose.ui.BuildingContactFormStateBuilder
import com.galvedex.android.bdp.contactform.webview.ui.BdpWebViewContactFormStateBuilder
import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesModuleFactory
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.BdpCostsAndFeesStateBuilder
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.hubbuilder.BdpOrderedHubBuilder
import com.galvedex.android.bdp.insights.domain.AvailabilityInsightsDomain
import com.galvedex.android.bdp.insights.ui.builder.BdpAvailabilityInsightsStateBuilder
import com.galvedex.android.bdp.listingAttribution.domain.BdpListingAttributionDomain
import com.galvedex.android.bdp.listingAttribution.ui.BdpListingAttributionModuleFactory
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionState
import com.galvedex.android.bdp.listingAttribution.ui.statebuilder.BdpListingAttributionStateBuilder
import com.galvedex.android.bdp.nearbyapartments.ui.BdpNearbyApartmentsStateBuilder
import com.galvedex.android.bdp.neighborhood.domain.BdpNeighborhoodDomain
import com.galvedex.android.bdp.neighborhood.ui.BdpNeighborhoodStateBuilder
import com.galvedex.android.bdp.ratingsAndReviews.domain.BdpRatingsAndReviewsDomain
import com.galvedex.android.bdp.ratingsandreviews.ui.BdpRatingsAndReviewsModuleFactory
import com.galvedex.android.bdp.ratingsandreviews.ui.BdpRatingsAndReviewsStateBuilder
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain
import com.galvedex.android.bdp.similarApartments.ui.BdpSimilarApartmentsStateBuilder
import com.galvedex.android.bdp.udp.ui.BdpUdpModuleFactory
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpV2StateBuilder
import com.galvedex.android.bdp.webview.ui.BdpWebViewModuleStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.ui.RentalNeighborhoodModuleFactory
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipStateBuilder
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerStateBuilder
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.quickview.RentalsQuickViewModuleFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormModuleFactory
import com.galvedex.android.rentalhdp.contactform.webview.ui.RentalHdpWebViewContactFormModuleFactory
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorHubModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorStateBuilder
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedBannerModuleFactory
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedState
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedStateBuilder
import com.galvedex.android.rentalhdp.savedorcontactedhomes.data.SavedOrContactedRentalsDomain
import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialHdpModuleFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.RentalsWhatsSpecialStateBuilder
import com.galvedex.android.totalmonthlyprice.common.experiment.GetTotalMonthlyPriceFeatureUseCase
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject

/**
 * Anvil binds this class as the BdpOrderedHubBuilder implementation within
 * AnvilHdpComposeViewModelScope, so injecting the interface in that scope yields this class.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
@StabilityInferred(parameters = 0)
public class BdpOrderedHubBuilderImpl
/**
 * Dependencies are mostly one state builder plus one module factory per section; bdpExperiments
 * and totalMonthlyPriceFeatureUseCase supply the flags read during each build call.
 */
@Inject
constructor(
    private val bdpDataChipStateBuilder: BdpDataChipStateBuilder,
    private val bdpDataChipModuleFactory: BdpDataChipModuleFactory,
    private val bdpCostsAndFeesStateBuilder: BdpCostsAndFeesStateBuilder,
    private val bdpCostsAndFeesModuleFactory: BdpCostsAndFeesModuleFactory,
    private val buildingExpirationBannerStateBuilder: BuildingExpirationBannerStateBuilder,
    private val buildingExpirationBannerModuleFactory: BuildingExpirationBannerModuleFactory,
    private val housingConnectorHubModuleFactory: HousingConnectorHubModuleFactory,
    private val housingConnectorStateBuilder: HousingConnectorStateBuilder,
    private val specialOffersStateBuilder: SpecialOffersStateBuilder,
    private val specialOffersHdpModuleTypeFactory: SpecialOffersHdpModuleTypeFactory,
    private val bdpAtAGlanceStateBuilder: BdpAtAGlanceStateBuilder,
    private val quickViewModuleFactory: RentalsQuickViewModuleFactory,
    private val factsAndFeaturesStateBuilder: RentalFactsAndFeaturesStateBuilder,
    private val bdpUdpStateBuilder: BdpUdpStateBuilder,
    private val bdpUdpV2StateBuilder: BdpUdpV2StateBuilder,
    private val bdpUdpModuleFactory: BdpUdpModuleFactory,
    private val whatsSpecialStateBuilder: RentalsWhatsSpecialStateBuilder,
    private val whatsSpecialHdpModuleFactory: RentalsWhatsSpecialHdpModuleFactory,
    private val bdpListingAttributionStateBuilder: BdpListingAttributionStateBuilder,
    private val bdpListingAttributionModuleFactory: BdpListingAttributionModuleFactory,
    private val bdpNeighborhoodStateBuilder: BdpNeighborhoodStateBuilder,
    private val bdpNeighborhoodModuleFactory: RentalNeighborhoodModuleFactory,
    private val bdpCommuterStateBuilder: CommuterStateBuilder,
    private val bdpCommuterModuleFactory: CommuterModuleFactory,
    private val nearbyApartmentsStateBuilder: BdpNearbyApartmentsStateBuilder,
    private val nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
    private val bdpWebViewContactFormStateBuilder: BdpWebViewContactFormStateBuilder,
    private val contactFormModuleFactory: RentalHdpWebViewContactFormModuleFactory,
    private val bdpSimilarApartmentsStateBuilder: BdpSimilarApartmentsStateBuilder,
    private val incomeRestrictedBannerFactory: IncomeRestrictedBannerModuleFactory,
    private val incomeRestrictedStateBuilder: IncomeRestrictedStateBuilder,
    private val bdpRatingAndReviewsStateBuilder: BdpRatingsAndReviewsStateBuilder,
    private val bdpRatingsAndReviewsModuleFactory: BdpRatingsAndReviewsModuleFactory,
    private val contactFormStateBuilder: BuildingContactFormStateBuilder,
    private val bdpAvailabilityInsightsStateBuilder: BdpAvailabilityInsightsStateBuilder,
    private val contactFormFactory: RentalContactFormModuleFactory,
    private val bdpExperiments: BdpExperiments,
    private val bdpWebViewModuleStateBuilder: BdpWebViewModuleStateBuilder,
    private val totalMonthlyPriceFeatureUseCase: GetTotalMonthlyPriceFeatureUseCase,
) : BdpOrderedHubBuilder {
    // Returns the modules in display order. A section whose domain entry is absent or of the wrong
    // type is skipped without an error, so the list length varies with the data.
    override suspend fun build(domain: PropertyDomain): ModuleListState {
        val modules = mutableListOf<HdpModuleType>()

        // The entry is read as DomainPartResult.Success and then cast to the concrete part, so a
        // missing, non-Success or mistyped entry yields null rather than throwing; most lookups
        // below follow the same pattern.
        val buildingDomain: BuildingDomain? =
            (
                domain.domainPartResults[defaultIdentifier(BuildingDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? BuildingDomain
        // A null building counts as not a housing connector experience, which later skips the
        // housing connector section.
        val isHousingConnectorExperience = buildingDomain?.isHousingConnectorExperience ?: false

        val dataChip: BuildingDataChipDomain? =
            (
                domain.domainPartResults[defaultIdentifier(BuildingDataChipDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? BuildingDataChipDomain

        // Comparing with true maps both a missing data chip and a false flag to false. This value
        // gates both the income restricted banner and the income restricted state handed to the
        // native contact form.
        val isIncomeRestricted = dataChip?.isIncomeRestricted == true

        // Read once here and passed to the costs and fees factory and to
        // addBuildingUnitInfoModule, where it picks between the two unit detail builders.
        val isUnitPickerRefreshTreatment =
            bdpExperiments.getUnitPickerRefreshTreatment().isUnitPickerRefresh

        // Resolved once per build and passed to the costs and fees, nearby, similar and unit
        // detail builders, so they all receive this one value.
        val totalMonthlyPriceFeature =
            totalMonthlyPriceFeatureUseCase.invoke()

        // The data chip is appended before the availability check, so it stays first in the list
        // even when the page falls back to the web view. It is added without a trailing Space.
        dataChip?.run {
            val contactFormDomain =
                (
                    domain.domainPartResults[defaultIdentifier(BuildingContactFormDomain::class)] as? DomainPartResult.Success<*>
                )?.domainPart as? BuildingContactFormDomain

            val rentalContactStatusDomain =
                (
                    domain.domainPartResults[defaultIdentifier(RentalContactStatusDomain::class)] as? DomainPartResult.Success<*>
                )?.domainPart as? RentalContactStatusDomain

            // The contact form and contact status parts may be null here; the chip builder
            // receives them as they are.
            val dataChipUiResult =
                bdpDataChipStateBuilder.build(
                    dataChip,
                    buildingDomain,
                    contactFormDomain,
                    rentalContactStatusDomain,
                )
            modules.add(
                bdpDataChipModuleFactory.create(dataChipUiResult),
            )
        }

        // A missing building defaults both flags to false and is treated as viewable. Example:
        // isOffline false and isLowTierMarket true give !false && !true = false, so only the web
        // view path runs.
        val isPropertyAvailableToView =
            !(buildingDomain?.isOffline ?: false) && !(buildingDomain?.isLowTierMarket ?: false)

        // Offline or low tier buildings get only the data chip (when present) plus a web view
        // module, and build returns early without adding any other section.
        if (!isPropertyAvailableToView) {
            modules.add(
                WebViewModule(
                    bdpWebViewModuleStateBuilder.build(
                        buildingDomain,
                    ),
                ),
            )

            return ModuleListState(
                moduleList = modules,
            )
        }

        // beginning of module including Costs and Fees module
        var isFloorplanCostSummaryAvailable = false
        (
            domain.domainPartResults[defaultIdentifier(BdpCostsAndFeesDomain::class)]
                as? DomainPartResult<BdpCostsAndFeesDomain>
        )?.run {
            // The cast to DomainPartResult<BdpCostsAndFeesDomain> checks only the outer type at
            // runtime, so non-Success results reach the builder too. The builder may still produce
            // a state, or return null to drop the section.
            val costsAndFeeUiResult =
                bdpCostsAndFeesStateBuilder.build(this, totalMonthlyPriceFeature)

            costsAndFeeUiResult?.let {
                val moduleType = bdpCostsAndFeesModuleFactory.create(it, isUnitPickerRefreshTreatment)
                // Passing the UI result means the Space after this module is omitted when the
                // result is not a Success.
                modules.addWithSpace(
                    moduleType,
                    it,
                )
                // True only for a Success whose floorCostSummaryList has at least one entry. The
                // flag is handed to bdpUdpStateBuilder in addBuildingUnitInfoModule.
                isFloorplanCostSummaryAvailable =
                    it is HdpUiStateResult.Success && it.uiState.floorCostSummaryList.isNotEmpty()
            }
        }
        // Special offers come right after costs and fees and before the quick view.
        addSpecialOffersModule(modules, domain)

        // At a glance accepts any DomainPartResult, so its builder sees non-Success results too.
        // The facts and features result below is obtained the same way and may be null.
        val atAGlanceResult =
            (
                domain.domainPartResults[defaultIdentifier(BdpAtAGlanceDomain::class)]
                    as? DomainPartResult<*>
            )?.let {
                bdpAtAGlanceStateBuilder.build(it)
            }
        val factsAndFeaturesResult =
            (
                domain.domainPartResults[defaultIdentifier(FactsAndFeaturesDomain::class)]
                    as? DomainPartResult<FactsAndFeaturesDomain>
            )?.let {
                factsAndFeaturesStateBuilder.build(it)
            }
        // The quick view is created only when at a glance produced a state. It combines both
        // states, and whether its Space is added depends on the at a glance result alone.
        atAGlanceResult?.let {
            modules.addWithSpace(
                quickViewModuleFactory.create(
                    QuickViewState(
                        atAGlanceState = atAGlanceResult,
                        factsAndFeaturesState = factsAndFeaturesResult,
                    ),
                ),
                atAGlanceResult,
            )
        }
        // Enhanced plus buildings force this to false; otherwise the experiment decides. Example:
        // isEnhancedPlus true gives false without consulting the experiment, while isEnhancedPlus
        // false or a null building returns isNearbyEnhancedEnabled().
        val isEnhancedPlusEnabled = if (buildingDomain?.isEnhancedPlus == true) false else bdpExperiments.isNearbyEnhancedEnabled()
        // When true, nearby apartments are placed here, high on the page. The block guarded by
        // !isEnhancedPlusEnabled further down places them near the end instead, so nearby
        // apartments appear in at most one of the two spots.
        if (isEnhancedPlusEnabled) {
            (
                domain.domainPartResults[defaultIdentifier(NearbyApartmentsCollectionDomain::class)] as? DomainPartResult.Success<*>
            )?.run {
                val nearbyApartmentsDomain = this.domainPart as? NearbyApartmentsCollectionDomain

                // Both parts are required because the nearby builder needs the building alongside
                // the collection; with either one missing, nothing is added.
                if (nearbyApartmentsDomain != null && buildingDomain != null) {
                    modules.addWithSpace(
                        nearbyPropertiesHdpModuleFactory.create(
                            nearbyApartmentsStateBuilder.build(
                                domain = nearbyApartmentsDomain,
                                buildingDomain = buildingDomain,
                                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
                            ),
                        ),
                    )
                }
            }
        }
        (
            (
                domain.domainPartResults[defaultIdentifier(BuildingExpirationBannerDomain::class)]
                    as? DomainPartResult.Success<*>
            )?.domainPart as? BuildingExpirationBannerDomain
        )?.run {
            // The expiration banner is appended only when the builder returns a result, and it
            // gets no Space.
            val buildingExpirationBannerUiResult = buildingExpirationBannerStateBuilder.build(this)

            buildingExpirationBannerUiResult?.let {
                modules.add(
                    buildingExpirationBannerModuleFactory.create(
                        it,
                    ),
                )
            }
        }

        // The listing attribution state is built once here and used twice. It is passed into the
        // unit detail builders, and it is later shown as its own module after what's special.
        val listingAttributionDomain =
            (
                domain.domainPartResults[defaultIdentifier(BdpListingAttributionDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? BdpListingAttributionDomain
        val listingAttributionState =
            listingAttributionDomain?.run {
                bdpListingAttributionStateBuilder.build(
                    this,
                )
            }

        // The income restricted banner sits directly above the unit detail section.
        addBuildingIncomeRestrictedModule(modules, domain, isIncomeRestricted)

        // The unit detail section relies on isFloorplanCostSummaryAvailable, which only the costs
        // and fees block above can set to true.
        addBuildingUnitInfoModule(
            modules,
            domain,
            listingAttributionState,
            isFloorplanCostSummaryAvailable,
            isUnitPickerRefreshTreatment,
            totalMonthlyPriceFeature,
        )

        // Housing connector content appears only for housing connector buildings, and only when
        // its part is a Success.
        if (isHousingConnectorExperience) {
            (
                (
                    domain.domainPartResults[defaultIdentifier(HousingConnectorDomain::class)]
                        as? DomainPartResult.Success<*>
                )?.domainPart as? HousingConnectorDomain
            )?.run {
                val housingConnectorUiResult =
                    housingConnectorStateBuilder.build(
                        this,
                    )
                // No UI result is passed, so a Space always follows this module.
                modules.addWithSpace(housingConnectorHubModuleFactory.create(housingConnectorUiResult))
            }
        }

        (
            (
                domain.domainPartResults[defaultIdentifier(RentalsWhatsSpecialDomain::class)]
                    as? DomainPartResult.Success<*>
            )?.domainPart as? RentalsWhatsSpecialDomain
        )?.run {
            // What's special is built only from a Success part of the expected type.
            val whatsSpecialModule =
                whatsSpecialHdpModuleFactory.create(
                    whatsSpecialStateBuilder.build(
                        this,
                    ),
                )
            modules.addWithSpace(whatsSpecialModule)
        }

        // Reuses the state computed before the unit detail section instead of building it again.
        listingAttributionState?.let {
            modules.addWithSpace(bdpListingAttributionModuleFactory.create(listingAttributionState))
        }

        (
            domain.domainPartResults[defaultIdentifier(BdpRatingsAndReviewsDomain::class)]
                as? DomainPartResult<BdpRatingsAndReviewsDomain>
        )?.run {
            // Ratings and reviews accept any DomainPartResult. A null UI result drops the section,
            // and a non-Success result keeps the module but drops its Space.
            val ratingsAndReviewsUiResult =
                bdpRatingAndReviewsStateBuilder.build(this)
            ratingsAndReviewsUiResult?.let {
                modules.addWithSpace(
                    bdpRatingsAndReviewsModuleFactory.create(it),
                    it,
                )
            }
        }

        (
            domain.domainPartResults[defaultIdentifier(BdpNeighborhoodDomain::class)]
                as? DomainPartResult<BdpNeighborhoodDomain>
        )?.run {
            // The second argument is passed as null. Unlike the sections above, a null UI result
            // still calls addWithSpace with a null module, which appends a lone Space.
            val neighborhoodUiResult = bdpNeighborhoodStateBuilder.build(this, null)
            modules.addWithSpace(
                neighborhoodUiResult?.let {
                    bdpNeighborhoodModuleFactory.create(
                        it,
                    )
                },
            )
        }

        (
            domain.domainPartResults[defaultIdentifier(CommuterDomain::class)]
                as? DomainPartResult<CommuterDomain>
        )?.run {
            // As with neighborhood, a null result leaves only a Space. Otherwise the commuter
            // module is passed through hubify before it is added.
            val commuterUiResult = bdpCommuterStateBuilder.build(this)
            modules.addWithSpace(
                commuterUiResult?.let {
                    bdpCommuterModuleFactory.create(
                        it,
                    )
                }?.hubify(),
            )
        }

        // Late placement for nearby apartments, used when the early block after the quick view was
        // skipped.
        if (!isEnhancedPlusEnabled) {
            (
                domain.domainPartResults[defaultIdentifier(NearbyApartmentsCollectionDomain::class)]
                    as? DomainPartResult.Success<*>
            )?.run {
                val nearbyApartmentsDomain = this.domainPart as? NearbyApartmentsCollectionDomain
                if (nearbyApartmentsDomain != null && buildingDomain != null) {
                    modules.addWithSpace(
                        nearbyPropertiesHdpModuleFactory.create(
                            nearbyApartmentsStateBuilder.build(
                                domain = nearbyApartmentsDomain,
                                buildingDomain = buildingDomain,
                                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
                            ),
                        ),
                    )
                }
            }
        }

        // The contact form comes after nearby apartments and before similar apartments.
        // addContactForm looks up the building part again itself.
        addContactForm(modules, domain, isIncomeRestricted)

        (
            domain.domainPartResults[defaultIdentifier(BdpSimilarApartmentCollectionDomain::class)]
                as? DomainPartResult.Success<*>
        )?.run {
            // Similar apartments reuse the nearby properties factory, with state from the similar
            // apartments builder.
            val similarDomain = this.domainPart as? BdpSimilarApartmentCollectionDomain
            if (similarDomain != null) {
                modules.addWithSpace(
                    nearbyPropertiesHdpModuleFactory.create(
                        bdpSimilarApartmentsStateBuilder.build(similarDomain, totalMonthlyPriceFeature),
                    ),
                )
            }
        }

        return ModuleListState(
            moduleList = modules,
        )
    }

    // Appends the income restricted banner only when the data chip flagged the building. The part
    // is accepted as any DomainPartResult, and a null UI result adds nothing.
    private suspend fun addBuildingIncomeRestrictedModule(
        modules: MutableList<HdpModuleType>,
        domain: PropertyDomain,
        isIncomeRestricted: Boolean,
    ) {
        if (isIncomeRestricted) {
            (
                domain.domainPartResults[defaultIdentifier(IncomeRestrictedDomain::class)]
                    as? DomainPartResult<IncomeRestrictedDomain>
            )?.let {
                val incomeRestrictedUiResult = incomeRestrictedStateBuilder.build(it)

                incomeRestrictedUiResult?.let {
                    // A non-Success UI result keeps the banner but omits its Space.
                    modules.addWithSpace(
                        incomeRestrictedBannerFactory.create(incomeRestrictedUiResult),
                        incomeRestrictedUiResult,
                    )
                }
            }
        }
    }

    // The web view contact form is built from the building's zpid and lotId alone. addContactForm
    // routes housing connector buildings here.
    private fun addWebViewContactForm(
        modules: MutableList<HdpModuleType>,
        buildingDomain: BuildingDomain,
    ) {
        modules.addWithSpace(
            contactFormModuleFactory.create(
                bdpWebViewContactFormStateBuilder.build(
                    zpid = buildingDomain.zpid,
                    lotId = buildingDomain.lotId,
                ),
            ),
        )
    }

    // Chooses among no contact form, the native form and the web view form. A missing or
    // non-Success building part returns early, so no form is shown.
    private suspend fun addContactForm(
        modules: MutableList<HdpModuleType>,
        domain: PropertyDomain,
        isIncomeRestricted: Boolean,
    ) {
        val buildingDomain =
            (
                domain.domainPartResults[defaultIdentifier(BuildingDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? BuildingDomain
                ?: return
        // Example: a building with isInstantTour true gets no form, whatever its housing connector
        // status.
        if (!shouldShowContactForm(buildingDomain)) {
            return
        }

        // Housing connector buildings use the web view form; all others use the native form.
        if (shouldUseNativeContactForm(buildingDomain)) {
            addNativeContactForm(modules, domain, buildingDomain, isIncomeRestricted)
        } else {
            addWebViewContactForm(modules, buildingDomain)
        }
    }

    // True only when the building is not instant tour, not off market and not low tier market; any
    // one of these flags hides the form.
    private fun shouldShowContactForm(buildingDomain: BuildingDomain): Boolean =
        !(buildingDomain.isInstantTour) &&
            !(buildingDomain.isOffMarket) &&
            !(buildingDomain.isLowTierMarket)

    // Builds the native contact form. Missing contact form or listing attribution parts end the
    // method without a form, and in that case the web view form is not used instead.
    private suspend fun addNativeContactForm(
        modules: MutableList<HdpModuleType>,
        domain: PropertyDomain,
        buildingDomain: BuildingDomain,
        isIncomeRestricted: Boolean,
    ) {
        val contactFormDomainResult =
            domain.domainPartResults[defaultIdentifier(BuildingContactFormDomain::class)]
                // Any DomainPartResult is accepted here, so the form builder also receives
                // non-Success form results.
                as? DomainPartResult<BuildingContactFormDomain>
                ?: return

        val listingAttributionDomain =
            (
                domain.domainPartResults[defaultIdentifier(BdpListingAttributionDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? BdpListingAttributionDomain
                ?: return

        // The income restricted state is built again here because the form needs the plain state,
        // not the banner module. It is null when the building is not income restricted, when the
        // part is absent, or when the builder's result is not a Success.
        val incomeRestrictedState =
            (
                domain.domainPartResults[defaultIdentifier(IncomeRestrictedDomain::class)]
                    as? DomainPartResult<IncomeRestrictedDomain>
            )
                ?.takeIf {
                    isIncomeRestricted
                }?.let {
                    incomeRestrictedStateBuilder.build(it)?.let { result ->
                        (result as? HdpUiStateResult.Success<IncomeRestrictedState>)?.uiState
                    }
                }

        // Similar apartments and saved or contacted rentals are optional and may reach the form
        // builder as null.
        val similarDomain =
            (
                domain.domainPartResults[defaultIdentifier(BdpSimilarApartmentCollectionDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? BdpSimilarApartmentCollectionDomain

        val savedOrContactedRentalsDomain =
            (
                domain.domainPartResults[defaultIdentifier(SavedOrContactedRentalsDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? SavedOrContactedRentalsDomain

        // A null from the form builder adds nothing, so no Space is left behind.
        contactFormStateBuilder
            .build(
                data = contactFormDomainResult,
                buildingDomain = buildingDomain,
                incomeRestrictedState = incomeRestrictedState,
                listingAttributionDomain = listingAttributionDomain,
                savedOrContactedRentalsDomain = savedOrContactedRentalsDomain,
                similarApartmentsDomain = similarDomain,
            )?.let {
                modules.addWithSpace(
                    contactFormFactory.create(it),
                )
            }
    }

    // Adds the unit detail section. bdpUdpStateBuilder is used when the refresh treatment is off
    // and bdpUdpV2StateBuilder when it is on. In both branches a Space is placed before and after
    // the module.
    private suspend fun addBuildingUnitInfoModule(
        modules: MutableList<HdpModuleType>,
        domain: PropertyDomain,
        listingAttributionState: BdpListingAttributionState?,
        isFloorplanCostSummaryAvailable: Boolean,
        isUnitPickerRefreshTreatment: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ) {
        // Building, costs and fees and facts and features are read here as Success parts and may
        // be null. The helper looks them up itself rather than receiving them from build.
        val buildingDomain =
            (
                domain.domainPartResults[defaultIdentifier(BuildingDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? BuildingDomain

        val costsAndFeesDomain =
            (
                domain.domainPartResults[defaultIdentifier(BdpCostsAndFeesDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? BdpCostsAndFeesDomain

        // Availability insights accept any DomainPartResult. They are built before the unit info
        // check, so this builder runs even when the section ends up absent.
        val availabilityInsightsResult =
            (
                domain.domainPartResults[defaultIdentifier(AvailabilityInsightsDomain::class)] as? DomainPartResult<*>
            )?.let {
                bdpAvailabilityInsightsStateBuilder.build(it)
            }

        val factsAndFeaturesDomain =
            (
                domain.domainPartResults[defaultIdentifier(FactsAndFeaturesDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? FactsAndFeaturesDomain

        // Case-insensitive substring match on category titles: a category titled "Pet policy" or
        // "PETS" makes this true. Null groups, categories or titles count as no match.
        val hasPets =
            factsAndFeaturesDomain?.groups?.any { group ->
                group.categories?.any { category ->
                    category.title?.contains("Pet", ignoreCase = true) == true
                } == true
            } == true

        // True when costs and fees has at least one bed selector entry; a missing part or a null
        // list gives false. It is passed to the V2 builder as isCostsAndFeesAvailable.
        val hasUnitNumber = costsAndFeesDomain?.bedSelectorDomainList?.isNotEmpty() == true

        // Without a unit info entry, the whole section is skipped.
        val unitInfoDomainResult =
            domain.domainPartResults[defaultIdentifier(BuildingUnitInfoDomain::class)]
                as? DomainPartResult<BuildingUnitInfoDomain>
                ?: return

        // The bdpUdpStateBuilder branch receives isFloorplanCostSummaryAvailable and the
        // experiment's isOn value. That value is read from bdpExperiments here rather than taken
        // from the isUnitPickerRefresh flag passed in.
        if (!isUnitPickerRefreshTreatment) {
            val udpUiResult =
                bdpUdpStateBuilder.build(
                    unitInfoDomainResult,
                    costsAndFeesDomain,
                    listingAttributionState,
                    availabilityInsightsResult,
                    buildingDomain?.isHousingConnectorExperience == true,
                    buildingDomain?.isWaitListed == true,
                    totalMonthlyPriceFeature,
                    bdpExperiments.getUnitPickerRefreshTreatment().isOn,
                    isFloorplanCostSummaryAvailable,
                )

            udpUiResult?.let {
                // The leading Space separates this section from the one before it, giving the
                // sequence Space, module, Space.
                modules.add(Space())
                val udpViewModel =
                    bdpUdpModuleFactory.create(
                        it,
                        isUnitPickerRefreshTreatment,
                    )
                modules.addWithSpace(udpViewModel)
            }

            // Returning here keeps the V2 builder from also running.
            return
        }

        // The V2 branch takes the pet and unit number flags instead of the floorplan summary flag.
        val udpV2UiResult =
            bdpUdpV2StateBuilder.build(
                domainPartResult = unitInfoDomainResult,
                costsAndFeesDomain = costsAndFeesDomain,
                listingAttributionState = listingAttributionState,
                availabilityInsights = availabilityInsightsResult,
                isHousingConnector = buildingDomain?.isHousingConnectorExperience == true,
                isWaitListed = buildingDomain?.isWaitListed == true,
                isCostsAndFeesAvailable = hasUnitNumber,
                isPetFriendly = hasPets,
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            )

        udpV2UiResult?.let {
            modules.add(Space())
            val udpViewModel = bdpUdpModuleFactory.create(it, isUnitPickerRefreshTreatment)
            modules.addWithSpace(udpViewModel)
        }
    }

    // Appends special offers only when the built state lists at least one offer. No UI result is
    // passed, so a Space always follows.
    private fun addSpecialOffersModule(
        modules: MutableList<HdpModuleType>,
        domain: PropertyDomain,
    ) {
        (
            (
                domain.domainPartResults[defaultIdentifier(SpecialOffersCollectionDomain::class)] as? DomainPartResult.Success<*>
            )?.domainPart as? SpecialOffersCollectionDomain
        )?.let { offersDomain ->

            specialOffersStateBuilder.build(offersDomain).let { offersState ->
                if (offersState.specialOffers.isNotEmpty()) {
                    modules.addWithSpace(
                        specialOffersHdpModuleTypeFactory.create(offersState),
                    )
                }
            }
        }
    }

    // Appends module if it is non-null, then a Space unless result is non-null and not a Success.
    // Example: a null module with no result still appends a Space, while a module with a
    // non-Success result appends just the module.
    private fun MutableList<HdpModuleType>.addWithSpace(
        module: HdpModuleType?,
        result: HdpUiStateResult<*>? = null,
    ) {
        module?.let {
            this.add(it)
        }

        if (result != null && result !is HdpUiStateResult.Success) {
            return
        }
        this.add(Space())
    }

    // Native form for every building except housing connector experiences.
    private fun shouldUseNativeContactForm(buildingDomain: BuildingDomain) =
        buildingDomain.isHousingConnectorExperience.not()

    companion object
}
