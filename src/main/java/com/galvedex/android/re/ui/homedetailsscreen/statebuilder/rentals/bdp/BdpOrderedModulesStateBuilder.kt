/*
 * Turns a PropertyDomain's map of domain part results into the ordered list of modules shown on a
 * building details screen. The build method walks the sections in a fixed order. Each private add
 * helper appends to the one shared mutable list, so the order of calls in build is the order on
 * screen. Each helper looks up its domain parts by the class's default identifier and quietly
 * skips its section when a part is absent, still loading or failed. Otherwise it turns the part
 * into state with a state builder and then into a module with a factory, and Space modules
 * separate the sections.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp

import com.galvedex.android.bdp.costsAndFees.domain.BdpCostsAndFeesDomain
import com.galvedex.android.bdp.costsAndFees.ui.BdpCostsAndFeesModuleFactory
import com.galvedex.android.bdp.costsAndFees.ui.state.statebuilder.BdpCostsAndFeesStateBuilder
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.innacleListingAttribution.domain.BdpPinnacleListingAttributionDomain
import com.galvedex.android.bdp.officeHours.domain.BdpOfficeHoursDomain
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursModuleFactory
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursStateBuilder
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionModuleFactory
import com.galvedex.android.bdp.pinnacleListingAttribution.ui.BdpPinnacleListingAttributionStateBuilder
import com.galvedex.android.bdp.studenthousing.ui.BdpStudentHousingBannerModuleFactory
import com.galvedex.android.bdp.udp.ui.BdpUdpModuleFactory
import com.galvedex.android.bdp.udp.ui.state.statebuilder.BdpUdpStateBuilder
import com.galvedex.android.bdp.webview.ui.BdpWebViewModuleStateBuilder
import com.galvedex.android.hdp.description.domain.DescriptionDomain
import com.galvedex.android.hdp.description.ui.PropertyDescriptionModuleFactory
import com.galvedex.android.hdp.description.ui.PropertyDescriptionStateBuilder
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesHdpModuleFactory
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.homeinsights.domain.HomeInsightsDomain
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsHdpModuleFactory
import com.galvedex.android.hdp.homeinsights.ui.HomeInsightsModuleState
import com.galvedex.android.hdp.loading.domain.HdpIsLoadingDomain
import com.galvedex.android.hdp.rentals.domain.bdp.datachip.BuildingDataChipDomain
import com.galvedex.android.hdp.rentals.domain.bdp.expirationbanner.BuildingExpirationBannerDomain
import com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures.BdpKeyFeaturesDomain
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.domain.listingattribution.RentalListingAttributionDomain
import com.galvedex.android.hdp.rentals.domain.specialoffers.SpecialOffersCollectionDomain
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.datachip.BdpDataChipStateBuilder
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerModuleFactory
import com.galvedex.android.hdp.rentals.ui.bdp.expirationbanner.BuildingExpirationBannerStateBuilder
import com.galvedex.android.hdp.rentals.ui.factsandfeatures.RentalFactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.BdpKeyFeaturesStateBuilder
import com.galvedex.android.hdp.rentals.ui.keyfeatures.KeyFeaturesModuleFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersHdpModuleTypeFactory
import com.galvedex.android.hdp.rentals.ui.specialoffers.SpecialOffersStateBuilder
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.modules.HdpLoadingIndicatorModule
import com.galvedex.android.re.ui.compose.hdp.modules.WebViewModule
import com.galvedex.android.rentalhdp.contactstatus.domain.RentalContactStatusDomain
import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorStateBuilder
import com.galvedex.android.rentalhdp.listingattribution.ui.BdpListingAttributionHdpModuleTypeFactory
import com.galvedex.android.rentalhdp.listingattribution.ui.RentalListingAttributionStateBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesHdpModuleTypeFactory
import com.galvedex.android.rentalhdp.whatsspecial.ui.LandlordPreferencesStateBuilder
import javax.inject.Inject

/**
 * Holds only the injected builders and factories, mostly as one state builder and one module
 * factory per section. Every build call fills a fresh list of its own, so calls don't affect each
 * other.
 */
class BdpOrderedModulesStateBuilder @Inject constructor(
    private val bdpDataChipStateBuilder: BdpDataChipStateBuilder,
    private val bdpDataChipModuleFactory: BdpDataChipModuleFactory,
    private val specialOffersStateBuilder: SpecialOffersStateBuilder,
    private val specialOffersHdpModuleTypeFactory: SpecialOffersHdpModuleTypeFactory,
    private val webViewModuleStateBuilder: BdpWebViewModuleStateBuilder,
    private val buildingExpirationBannerStateBuilder: BuildingExpirationBannerStateBuilder,
    private val buildingExpirationBannerModuleFactory: BuildingExpirationBannerModuleFactory,
    private val housingConnectorStateBuilder: HousingConnectorStateBuilder,
    private val housingConnectorModuleFactory: HousingConnectorModuleFactory,
    private val propertyDescriptionStateBuilder: PropertyDescriptionStateBuilder,
    private val propertyDescriptionModuleFactory: PropertyDescriptionModuleFactory,
    private val buildingOfficeHoursStateBuilder: BuildingOfficeHoursStateBuilder,
    private val buildingOfficeHoursModuleFactory: BuildingOfficeHoursModuleFactory,
    private val landlordPreferencesStateBuilder: LandlordPreferencesStateBuilder,
    private val landlordPreferencesHdpModuleTypeFactory: LandlordPreferencesHdpModuleTypeFactory,
    private val keyFeaturesModuleFactory: KeyFeaturesModuleFactory,
    private val keyFeaturesStateBuilder: BdpKeyFeaturesStateBuilder,
    private val factsAndFeaturesStateBuilder: RentalFactsAndFeaturesStateBuilder,
    private val factsAndFeaturesHdpModuleFactory: FactsAndFeaturesHdpModuleFactory,
    private val listingAttributionStateBuilder: RentalListingAttributionStateBuilder,
    private val listingAttributionHdpModuleFactory: BdpListingAttributionHdpModuleTypeFactory,
    private val homeInsightsHdpModuleFactory: HomeInsightsHdpModuleFactory,
    private val bdpPinnacleListingAttributionModuleFactory: BdpPinnacleListingAttributionModuleFactory,
    private val bdpPinnacleListingAttributionStateBuilder: BdpPinnacleListingAttributionStateBuilder,
    private val bdpCostsAndFeesStateBuilder: BdpCostsAndFeesStateBuilder,
    private val bdpCostsAndFeesModuleFactory: BdpCostsAndFeesModuleFactory,
    private val bdpStudentHousingBannerModuleFactory: BdpStudentHousingBannerModuleFactory,
    private val bdpUdpModuleFactory: BdpUdpModuleFactory,
    private val bdpUdpStateBuilder: BdpUdpStateBuilder,
) {
    // Declared suspend because the unit cost summary and unit picker helpers are suspend
    // functions. All other sections are built synchronously, one after another, in the same call.
    suspend fun build(propertyDomain: PropertyDomain): ModuleListState {
        val modules = mutableListOf<HdpModuleType>()

        // Chips rows
        val dataChipDomain = propertyDomain.domainPartResults[BuildingDataChipDomain::class.defaultIdentifier()].successDomainPart<BuildingDataChipDomain>()
        // Chips appear only for a successful data chip part. The contact status part may still be
        // null at this point and is passed to the state builder as it is.
        if (dataChipDomain != null) {
            val rentalContactStatus = propertyDomain.domainPartResults[RentalContactStatusDomain::class.defaultIdentifier()].successDomainPart<RentalContactStatusDomain>()
            val dataChipState = bdpDataChipStateBuilder.build(dataChipDomain, rentalContactStatus)
            modules.add(bdpDataChipModuleFactory.create(dataChipState))
        }
        // This Space is added even when no chip row was built, so the list always starts with one.
        modules.add(Space())

        // Unit cost summary
        addUnitCostSummaryModule(modules, propertyDomain)

        // Special offers
        addSpecialOfferModule(modules, propertyDomain)

        // Student housing banner
        addStudentHousingBannerModule(modules, propertyDomain)

        // Unit picker
        addUnitPickerModule(modules, propertyDomain)

        // Housing connector
        addHousingConnectorModule(modules, propertyDomain)

        // Overview section
        addOverviewModule(modules, propertyDomain)

        // Facts and features
        addFactsAndFeatureModule(modules, propertyDomain)

        // Webview
        val buildingDomain = propertyDomain.domainPartResults[BuildingDomain::class.defaultIdentifier()].successDomainPart<BuildingDomain>()
        // The web view module only needs a successful building part. It comes after facts and
        // features and before the loading indicator.
        if (buildingDomain != null) {
            val webViewModuleState = webViewModuleStateBuilder.build(buildingDomain)
            modules.add(WebViewModule(webViewModuleState))
        }

        // Loading indicator. Should always be the last.
        val isLoadingDomain = propertyDomain.domainPartResults[HdpIsLoadingDomain::class.defaultIdentifier()].successDomainPart<HdpIsLoadingDomain>()
        // Comparing with true treats a missing, loading or failed loading part the same as
        // isLoading false, so no indicator is shown in those cases.
        val shouldAddLoadingIndicator = isLoadingDomain?.isLoading == true
        // This check runs after every other section, so the indicator is always the final entry
        // whenever it is present.
        if (shouldAddLoadingIndicator) {
            modules.add(HdpLoadingIndicatorModule())
        }

        return ModuleListState(modules)
    }

    // Needs a successful building part, because its housing connector and wait list flags feed the
    // state. The costs and fees part is optional here and goes in as null when it is not a
    // success.
    private suspend fun addUnitPickerModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        val buildingDomain = propertyDomain.domainPartResults[BuildingDomain::class.defaultIdentifier()].successDomainPart<BuildingDomain>()

        if (buildingDomain == null) return
        val costsAndFees = propertyDomain.domainPartResults[BdpCostsAndFeesDomain::class.defaultIdentifier()].successDomainPart<BdpCostsAndFeesDomain>()

        // Unlike most lookups, this passes the raw result on, including Loading or Error, so the
        // unit state builder decides what each case shows. The cast gives null only when there is
        // no entry, since the type argument is not checked at runtime.
        val bdpUdpDomainResult = propertyDomain.domainPartResults[BuildingUnitInfoDomain::class.defaultIdentifier()] as? DomainPartResult<BuildingUnitInfoDomain>
        if (bdpUdpDomainResult == null) return
        val udpOverviewState = bdpUdpStateBuilder.build(
            udpDomainResult = bdpUdpDomainResult,
            costsAndFeesDomain = costsAndFees,
            isHousingConnectorExperience = buildingDomain.isHousingConnectorExperience,
            isWaitListed = buildingDomain.isWaitListed,
        )

        // A null state from the builder drops the whole unit picker, including its trailing Space.
        if (udpOverviewState == null) return

        // The module and its Space are added together, so the section never leaves behind a stray
        // gap.
        modules.addAll(listOf(bdpUdpModuleFactory.create(udpOverviewState), Space()))
    }

    // Passes the raw costs and fees result, whatever its state, to the builder. Either the builder
    // or the factory can return null, and that removes the summary together with its Space.
    private suspend fun addUnitCostSummaryModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        val costsAndFeesDomainResult = propertyDomain.domainPartResults[BdpCostsAndFeesDomain::class.defaultIdentifier()] as? DomainPartResult<BdpCostsAndFeesDomain>
        if (costsAndFeesDomainResult == null) return

        val costsAndFeesState = bdpCostsAndFeesStateBuilder.build(costsAndFeesDomainResult)
        if (costsAndFeesState == null) return

        // The factory can refuse a state the builder accepted, so both results are checked for
        // null.
        val costsAndFeesModule = bdpCostsAndFeesModuleFactory.create(costsAndFeesState) ?: return
        modules.addAll(listOf(costsAndFeesModule, Space()))
    }

    // Only a successful offers part is used. The builder and factory here always return a module,
    // so a successful part always adds the offers section and a Space.
    private fun addSpecialOfferModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        val offerCollection = propertyDomain.domainPartResults[SpecialOffersCollectionDomain::class.defaultIdentifier()].successDomainPart<SpecialOffersCollectionDomain>()
        if (offerCollection != null) {
            val state = specialOffersStateBuilder.build(offerCollection)
            val offerListDomainModule = specialOffersHdpModuleTypeFactory.create(state)
            modules.addAll(listOf(offerListDomainModule, Space()))
        }
    }

    // The banner factory takes Unit and needs no state. Whether it shows depends only on a
    // successful building part with isStudentHousing set.
    private fun addStudentHousingBannerModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        val building = propertyDomain.domainPartResults[BuildingDomain::class.defaultIdentifier()].successDomainPart<BuildingDomain>()
        if (building != null && building.isStudentHousing) {
            modules.addAll(
                listOf(
                    bdpStudentHousingBannerModuleFactory.create(Unit),
                    Space(),
                )
            )
        }
    }

    // Builds two separate blocks, each with its Space placed before its module rather than after,
    // unlike most other sections.
    private fun addHousingConnectorModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        // Expiration banner
        val expirationBannerDomain = propertyDomain.domainPartResults[BuildingExpirationBannerDomain::class.defaultIdentifier()].successDomainPart<BuildingExpirationBannerDomain>()
        // listOfNotNull drops the banner when its state builder returns null. The leading Space is
        // still added in that case, so a successful banner part always adds at least one Space.
        if (expirationBannerDomain != null) {
            modules.addAll(
                listOfNotNull(
                Space(),
                buildingExpirationBannerStateBuilder.build(expirationBannerDomain)?.let { buildingExpirationBannerModuleFactory.create(it) },
                )
            )
        }

        // Housing connector
        val buildingDomain = propertyDomain.domainPartResults[BuildingDomain::class.defaultIdentifier()].successDomainPart<BuildingDomain>()
        // Housing connector content shows only when the building is flagged as a housing connector
        // experience and the housing connector part itself succeeded. If either is missing,
        // nothing is added.
        if (buildingDomain != null && buildingDomain.isHousingConnectorExperience) {
            val housingConnectorDomain = propertyDomain.domainPartResults[HousingConnectorDomain::class.defaultIdentifier()].successDomainPart<HousingConnectorDomain>()
            if (housingConnectorDomain != null) {
                val state = housingConnectorDomain.let { housingConnectorStateBuilder.build(it) }
                modules.addAll(
                    listOf(
                        Space(),
                        housingConnectorModuleFactory.create(state),
                    )
                )
            }
        }
    }

    // The overview section is built when any of these is present: a description, landlord
    // preferences, a non-empty office hours list, or a pinnacle attribution. Once built, it always
    // has a header module framed by Spaces, then optional parts in a fixed order.
    private fun addOverviewModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        val description = propertyDomain.domainPartResults[DescriptionDomain::class.defaultIdentifier()].successDomainPart<DescriptionDomain>()?.description
        val landlordPreferences = propertyDomain.domainPartResults[LandlordPreferencesDomain::class.defaultIdentifier()].successDomainPart<LandlordPreferencesDomain>()
        val officeHours = propertyDomain.domainPartResults[BdpOfficeHoursDomain::class.defaultIdentifier()].successDomainPart<BdpOfficeHoursDomain>()

        // An office hours part with an empty list counts as no content here. The office hours
        // module further down checks only that the part is non-null, so it can still appear empty
        // when other overview content exists.
        val hasNoVisibleOverviewContent = description == null && landlordPreferences == null && officeHours?.officeHours.isNullOrEmpty()
        val pinnacleAttribution = propertyDomain.domainPartResults[BdpPinnacleListingAttributionDomain::class.defaultIdentifier()]
            .successDomainPart<BdpPinnacleListingAttributionDomain>()

        // For example, with only a pinnacle attribution present, the check above is true but this
        // return is skipped. The section is then built as the header plus the attribution module,
        // with no description or landlord preferences.
        if (hasNoVisibleOverviewContent && pinnacleAttribution == null) return

        // Home insights
        val homeInsightsDomain = propertyDomain.domainPartResults[HomeInsightsDomain::class.defaultIdentifier()].successDomainPart<HomeInsightsDomain>()
        // Missing insights become an empty list, so the overview header is still shown with
        // nothing under it.
        val insights = homeInsightsDomain?.phrases ?: emptyList()

        modules.add(Space())
        // The home insights module serves as the overview header, titled with the bdp_overview
        // string and expanded by default.
        modules.add(
            homeInsightsHdpModuleFactory.create(
                HomeInsightsModuleState(
                    insights = insights,
                    defaultExpanded = true,
                    titleStringResource = R.string.bdp_overview,
                )
            )
        )
        modules.add(Space())

        // Description
        if (description != null) {
            // The description here is the non-null text taken from a successful description part.
            val descriptionState = propertyDescriptionStateBuilder.create(description)
            modules.add(propertyDescriptionModuleFactory.create(descriptionState))
            modules.add(Space())
        }

        // Office hours
        if (pinnacleAttribution == null && officeHours != null) {
            // Office hours are hidden whenever a pinnacle attribution exists. No Space follows
            // this module, so it sits directly above the next one.
            modules.add(buildingOfficeHoursModuleFactory.create(buildingOfficeHoursStateBuilder.build(officeHours)))
        }

        // Landlord preferences
        landlordPreferences?.let {
            // Landlord preferences come after office hours and always add a trailing Space.
            modules.add(landlordPreferencesHdpModuleTypeFactory.create(landlordPreferencesStateBuilder.build(it)))
            modules.add(Space())
        }

        // A pinnacle attribution takes the place of the rental listing attribution, so only one of
        // the two ever appears. No Space follows the pinnacle module.
        if (pinnacleAttribution != null) {
            modules.add(
                bdpPinnacleListingAttributionModuleFactory.create(
                    bdpPinnacleListingAttributionStateBuilder.build(pinnacleAttribution)
                )
            )
        } else {
            // Listing attribution
            val listingAttributionDomain = propertyDomain.domainPartResults[RentalListingAttributionDomain::class.defaultIdentifier()].successDomainPart<RentalListingAttributionDomain>()
            // The rental listing attribution appears only when there is no pinnacle attribution
            // and its own part succeeded.
            listingAttributionDomain?.let {
                modules.add(listingAttributionHdpModuleFactory.create(listingAttributionStateBuilder.build(it)))
                modules.add(Space())
            }
        }
    }

    // Key features and facts share one section, shown when either has entries. Neither module adds
    // a Space.
    private fun addFactsAndFeatureModule(modules: MutableList<HdpModuleType>, propertyDomain: PropertyDomain) {
        val factsAndFeaturesDomain = propertyDomain.domainPartResults[FactsAndFeaturesDomain::class.defaultIdentifier()]
            .successDomainPart<FactsAndFeaturesDomain>()
        val keyFeaturesDomain = propertyDomain.domainPartResults[BdpKeyFeaturesDomain::class.defaultIdentifier()]
            .successDomainPart<BdpKeyFeaturesDomain>()
        // Key feature state is built whenever the part succeeded, even if the resulting feature
        // list turns out empty.
        val keyFeaturesState = keyFeaturesDomain?.let { keyFeaturesStateBuilder.build(it) }

        // Comparing with true treats a null state or a null list the same as an empty one.
        val shouldShowKeyFeatures = keyFeaturesState?.featureList?.isNotEmpty() == true
        val shouldShowFacts = factsAndFeaturesDomain?.groups?.isNotEmpty() == true

        if (shouldShowKeyFeatures || shouldShowFacts) {
            // When only the facts have groups, the key features module is still added if its state
            // exists, even with an empty feature list.
            keyFeaturesState?.let { modules.add(keyFeaturesModuleFactory.create(it)) }
            if (shouldShowFacts) {
                (propertyDomain.domainPartResults[FactsAndFeaturesDomain::class.defaultIdentifier()] as? DomainPartResult<FactsAndFeaturesDomain>)?.let {
                    modules.add(
                        factsAndFeaturesHdpModuleFactory.create(
                            factsAndFeaturesStateBuilder.build(it)
                        )
                    )
                }
            }
        }
    }
}

// Domain part of a successful result if it has the requested type; null while loading, on error or when absent.
private inline fun <reified T : DomainPart> DomainPartResult<*>?.successDomainPart(): T? =
    when (this) {
        is DomainPartResult.Success -> domainPart as? T
        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
    }
