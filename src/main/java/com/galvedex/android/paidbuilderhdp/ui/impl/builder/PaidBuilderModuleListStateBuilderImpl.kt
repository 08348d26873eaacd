/*
 * Assembles the ordered list of modules for a paid-builder home detail page from the domain
 * results held in a PropertyDomain. create reads each domain part from the property's result map
 * and turns it into UI state through the matching injected state builder. It wraps that state in a
 * module from the paired factory and appends it to one mutable list, which becomes the returned
 * ModuleListState; the order of appends is the on-screen order. Some lookups unwrap only a Success
 * result and treat Loading, Error or a missing key as absent, while others pass the wrapped result
 * straight to a builder. A builder-plan-coming-soon flag, derived from the community domain,
 * suppresses the refinance chip, quick view, affordability and market-value modules, and two
 * experiment checks gate the Ask AI and schools modules.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ai.module.enhancer.ui.askAi.AskAiHubModuleFactory
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.ui.AffordabilityStateBuilder
import com.galvedex.android.hdp.ataglance.domain.AtAGlanceDomain
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.commuter.domain.CommuterDomain
import com.galvedex.android.hdp.commuter.ui.CommuterModuleFactory
import com.galvedex.android.hdp.commuter.ui.CommuterStateBuilder
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.datachip.ui.DataChipState
import com.galvedex.android.hdp.datachip.ui.modules.DataChipModule
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.factsandfeatures.domain.FactsAndFeaturesDomain
import com.galvedex.android.hdp.factsandfeatures.ui.FactsAndFeaturesStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpSpokeModule
import com.galvedex.android.hdp.framework.ui.module.Space
import com.galvedex.android.hdp.framework.ui.module.addWithSpace
import com.galvedex.android.hdp.framework.ui.module.hubify
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubModuleFactory
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubModuleFactory
import com.galvedex.android.hdp.listingattribution.ui.ListingAttributionHubStateBuilder
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubStateBuilder
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionModuleFactory
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesHdpModuleFactory
import com.galvedex.android.hdp.neighborhood.domain.NeighborhoodDomain
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodStateBuilder
import com.galvedex.android.hdp.newconcommunityhub.domain.CommunityInfoDomain
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoModuleFactory
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoStateBuilder
import com.galvedex.android.hdp.openhouse.OpenHouseDomain
import com.galvedex.android.hdp.openhouse.OpenHouseHubModuleFactory
import com.galvedex.android.hdp.openhouse.OpenHouseStateBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.quickview.ui.QuickViewState
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiDataChipModuleFactory
import com.galvedex.android.hdp.refiestimate.ui.builder.RefiInfoStateBuilder
import com.galvedex.android.hdp.schools.domain.SchoolsDomain
import com.galvedex.android.hdp.schools.experiments.SchoolsExperiments
import com.galvedex.android.hdp.schools.ui.SchoolsModuleFactory
import com.galvedex.android.hdp.usertags.UserTagsDomain
import com.galvedex.android.newcon.builderpromotion.domain.BuilderPromotionDomain
import com.galvedex.android.newconhdp.educationbanner.domain.EducationBannerDomain
import com.galvedex.android.newcon.tourform.ui.TourFormHdpHubModuleFactory
import com.galvedex.android.newcon.tourform.ui.builders.TourFormHdpWidgetStateBuilder
import com.galvedex.android.paidbuilder.data.analytics.ContactFormPlacement
import com.galvedex.android.paidbuilderhdp.ai.module.enhancer.experiments.PbHdpAiModuleEnhancerExperiments
import com.galvedex.android.paidbuilderhdp.domain.HomesInCommunityDomain
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.paidbuilder.data.isBuilderPlanComingSoon
import com.galvedex.android.paidbuilderhdp.domain.PaidBuilderPlanForSpecDomain
import com.galvedex.android.paidbuilderhdp.domain.tourform.PaidBuilderTourFormDomain
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.HomesInCommunityStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.PaidBuilderAttributionContactModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.R
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderAttributionContactStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderContactFormStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpAtAGlanceStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderHdpDataChipStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.builder.PaidBuilderModuleListStateBuilder
import com.galvedex.android.paidbuilderhdp.ui.cache.BuilderContactFormStateCache
import com.galvedex.android.paidbuilderhdp.ui.impl.compose.HorizontalDividerModule
import com.galvedex.android.paidbuilderhdp.ui.module.PaidBuilderAffordabilityModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.module.PaidBuilderMarketValueModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.module.PaidBuilderNeighborhoodModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.module.PaidBuilderQuickViewModuleFactory
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderAttributionContactState
import com.galvedex.android.paidbuilderhdp.ui.viewmodel.PaidBuilderContactFormModuleFactory
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * Anvil's ContributesBinding binds this class as the PaidBuilderModuleListStateBuilder in
 * AppScope, so callers reach it through that interface. Every collaborator arrives by constructor
 * injection, and the class holds no mutable fields of its own; the only outside state it writes is
 * the contact form cache inside create.
 */
@ContributesBinding(AppScope::class)
class PaidBuilderModuleListStateBuilderImpl @Inject constructor(
    private val affordabilityStateBuilder: AffordabilityStateBuilder,
    private val atAGlanceStateBuilder: PaidBuilderHdpAtAGlanceStateBuilder,
    private val paidBuilderAffordabilityModuleFactory: PaidBuilderAffordabilityModuleFactory,
    private val paidBuilderCollectionsStateBuilder: PaidBuilderCollectionsStateBuilder,
    private val commuterModuleFactory: CommuterModuleFactory,
    private val commuterStateBuilder: CommuterStateBuilder,
    private val communityInfoModuleFactory: CommunityInfoModuleFactory,
    private val communityInfoStateBuilder: CommunityInfoStateBuilder,
    private val paidBuilderContactFormStateBuilder: PaidBuilderContactFormStateBuilder,
    private val paidBuilderContactFormModuleTypeBuilder: PaidBuilderContactFormModuleFactory,
    private val descriptionHubModuleFactory: DescriptionHubModuleFactory,
    private val descriptionHubStateBuilder: PaidBuilderDescriptionHubStateBuilder,
    private val factsAndFeaturesStateBuilder: FactsAndFeaturesStateBuilder,
    private val homeMetricsHubModuleFactory: HomeMetricsHubModuleFactory,
    private val homesInCommunityModuleFactory: HomesInCommunityModuleFactory,
    private val homesInCommunityStateBuilder: HomesInCommunityStateBuilder,
    private val paidBuilderHomeMetricsStateBuilder: PaidBuilderHomeMetricsHubStateBuilder,
    private val listingAttributionHubModuleFactory: ListingAttributionHubModuleFactory,
    private val listingAttributionHubStateBuilder: ListingAttributionHubStateBuilder,
    private val paidBuilderMarketValueModuleFactory: PaidBuilderMarketValueModuleFactory,
    private val marketValueStateBuilder: MarketValueStateBuilder,
    private val mlsAttributionModuleFactory: MlsAttributionModuleFactory,
    private val mlsAttributionHubStateBuilder: MlsAttributionHubStateBuilder,
    private val nearbyPropertiesHdpModuleFactory: NearbyPropertiesHdpModuleFactory,
    private val paidBuilderNeighborhoodModuleFactory: PaidBuilderNeighborhoodModuleFactory,
    private val neighborhoodStateBuilder: NeighborhoodStateBuilder,
    private val openHouseHubModuleFactory: OpenHouseHubModuleFactory,
    private val openHouseStateBuilder: OpenHouseStateBuilder,
    private val paidBuilderAttributionContactStateBuilder: PaidBuilderAttributionContactStateBuilder,
    private val paidBuilderAttributionContactModuleFactory: PaidBuilderAttributionContactModuleFactory,
    private val paidBuilderEducationBannerStateBuilder: PaidBuilderEducationBannerStateBuilderImpl,
    private val paidBuilderHdpDataChipStateBuilder: PaidBuilderHdpDataChipStateBuilder,
    private val paidBuilderPromotionStateBuilder: PaidBuilderPromotionModuleFactory,
    private val paidBuilderQuickViewModuleFactory: PaidBuilderQuickViewModuleFactory,
    private val refiInfoStateBuilder: RefiInfoStateBuilder,
    private val refinanceDataChipModuleFactory: RefiDataChipModuleFactory,
    private val builderContactFormStateCache: BuilderContactFormStateCache,
    private val stringProvider: StringProvider,
    private val schoolsModuleFactory: SchoolsModuleFactory,
    private val schoolsExperiments: SchoolsExperiments,
    private val pbHdpAiModuleEnhancerExperiments: PbHdpAiModuleEnhancerExperiments,
    private val askAiHubModuleFactory: AskAiHubModuleFactory,
    private val tourFormHdpWidgetStateBuilder: TourFormHdpWidgetStateBuilder,
    private val tourFormHdpHubModuleFactory: TourFormHdpHubModuleFactory,
) : PaidBuilderModuleListStateBuilder {

    // Each step reads the result map on its own, so one missing domain never blocks a later
    // module. Steps depend on each other only through the shared isBuilderPlanComingSoon flag and
    // through tourFormHdpModule, which decides whether a divider comes before the listing
    // attribution.
    override suspend fun create(
        propertyDomain: PropertyDomain,
        homeMapItem: HomeMapItem,
    ): ModuleListState {
        // This single list is owned by this call and accumulates modules in display order. It is
        // handed to addCollectionsStateModule and to the addWithSpace calls, which append to it.
        val moduleState = mutableListOf<HdpModuleType>()

        // A missing key gives null and falls into the null branch. Only Success is unwrapped, and
        // the safe cast to DataChipDomain gives null if the success holds some other part type, so
        // a pending or failed load shows no chip.
        val dataChipDomain = when (
            val result = propertyDomain.domainPartResults[DataChipDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? DataChipDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        if (dataChipDomain != null) {
            // buildDataChipState returns null when the community domain is unavailable, and then
            // no chip is added. The chip is added with a plain add, so no spacer follows it
            // directly.
            buildDataChipState(propertyDomain, dataChipDomain)?.let { moduleState.add(DataChipModule(it)) }
        }

        // This value is used only as an argument to the refinance builder below, and it is passed
        // as null when not loaded.
        val personalizedPaymentInfoDomain = when (
            val result = propertyDomain.domainPartResults[PersonalizedPaymentDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? PersonalizedPaymentDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // The community domain feeds the coming-soon flag, the description hub and the home
        // metrics builder. addCollectionsStateModule and buildDataChipState look it up again for
        // themselves.
        val communityDomain = when (
            val result = propertyDomain.domainPartResults[PaidBuilderCommunityDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? PaidBuilderCommunityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // isBuilderPlanComingSoon is called on a possibly null domain, so the extension accepts a
        // null receiver. The flag is computed once and gates four places below.
        val isBuilderPlanComingSoon = communityDomain.isBuilderPlanComingSoon()
        // While a plan is coming soon, the refinance domain is not even read. Otherwise the
        // builder's fourth argument is true only when the affordability estimate has a total
        // monthly cost, and the fifth passes showMortgageChip, which may be null.
        if (!isBuilderPlanComingSoon) {
            (when (
                val result = propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
            ) {
                is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            })?.let { refiEstimateDomain ->
                val createMortgageState = refiInfoStateBuilder.create(
                    refiEstimateDomain,
                    personalizedPaymentInfoDomain,
                    false,
                    refiEstimateDomain.affordabilityEstimate?.totalMonthlyCost != null,
                    refiEstimateDomain.affordabilityEstimate?.showMortgageChip,
                    true
                )
                // The builder may return null, and then no refinance chip is added. Otherwise the
                // monthly payment is forced to be non-clickable on a copy of the state before the
                // chip module is made.
                createMortgageState?.copy(isMonthlyPaymentClickable = false)?.let { refiEstimateState ->
                    moduleState.add(refinanceDataChipModuleFactory.create(refiEstimateState))
                }
            }
        }

        // A spacer separates the top chips from what follows, but only if at least one chip was
        // added. For example, with no data chip and a plan coming soon, the list is still empty
        // here, so it does not start with a bare Space.
        if (moduleState.isNotEmpty()) {
            moduleState.add(Space())
        }
        // Unlike the when-based lookups, this safe cast hands the whole result to the builder,
        // including Loading and Error. Generic type arguments are erased at runtime, so only the
        // DomainPartResult wrapper is actually checked.
        val atAGlanceState = (propertyDomain.domainPartResults[AtAGlanceDomain::class.defaultIdentifier()] as? DomainPartResult<AtAGlanceDomain>)?.let {
            atAGlanceStateBuilder.build(it)
        }
        // Facts and features are optional. A missing entry leaves this null but does not prevent
        // the quick view.
        val factsAndFeatures = (propertyDomain.domainPartResults[FactsAndFeaturesDomain::class.defaultIdentifier()] as? DomainPartResult<FactsAndFeaturesDomain>)?.let {
            factsAndFeaturesStateBuilder.build(it)
        }
        // The quick view needs an at-a-glance state and a plan that is not coming soon. If
        // factsAndFeatures is null, it is still passed into QuickViewState.
        if (atAGlanceState != null && isBuilderPlanComingSoon.not()) {
            val state = QuickViewState(atAGlanceState, factsAndFeatures)
            val module = paidBuilderQuickViewModuleFactory.create(
                state,
                propertyDomain,
                homeMapItem
            )

            // addWithSpace appends the module to moduleState.
            module.addWithSpace(moduleState)
        }

        (when (
            val result = propertyDomain.domainPartResults[EducationBannerDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? EducationBannerDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        })?.let {
            // The banner is built only from a Success result. Whatever the state builder's create
            // returns is appended through addWithSpace.
            paidBuilderEducationBannerStateBuilder.create(
                it
            ).addWithSpace(moduleState)
        }
        // The Ask AI module depends on the experiment flag. The factory can also return null, in
        // which case nothing is added.
        if (pbHdpAiModuleEnhancerExperiments.isPbHdpContextualIngressEnabled()) {
            askAiHubModuleFactory.create()?.let { askAiEnhancerModule ->
                askAiEnhancerModule.addWithSpace(moduleState)
            }
        }
        // The description hub is attempted only when a DescriptionHubDomain entry exists. The
        // plan-for-spec and user-tag domains are read inside this lambda, so they are looked up
        // only in that case, and either one reaches the builder as null when it is not a Success.
        val descriptionHubModule =
            (propertyDomain.domainPartResults[DescriptionHubDomain::class.defaultIdentifier()] as? DomainPartResult<DescriptionHubDomain>)
                ?.let { descriptionHubDomainAsyncResult ->
                    val planForSpecDomain = when (
                        val result = propertyDomain.domainPartResults[PaidBuilderPlanForSpecDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
                    ) {
                        is DomainPartResult.Success -> result.domainPart as? PaidBuilderPlanForSpecDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                    val userTagsDomain = when (
                        val result = propertyDomain.domainPartResults[UserTagsDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
                    ) {
                        is DomainPartResult.Success -> result.domainPart as? UserTagsDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                    val isFavorite = propertyDomain.isFavorite
                    // The favourite flag comes straight from propertyDomain. A null state from the
                    // builder leaves descriptionHubModule null.
                    descriptionHubStateBuilder.build(
                        descriptionHubDomainAsyncResult,
                        communityDomain,
                        planForSpecDomain,
                        userTagsDomain?.tags,
                        isFavorite,
                        null,
                        false
                    )?.let { descriptionHubState ->
                        descriptionHubModuleFactory.create(descriptionHubState)
                    }
                }
        // descriptionHubModule may be null here. addWithSpace is called on a nullable receiver, so
        // that extension handles the null case, and the same pattern repeats for several modules
        // below.
        descriptionHubModule.addWithSpace(moduleState)

        (propertyDomain.domainPartResults[HomeMetricsDomain::class.defaultIdentifier()] as? DomainPartResult<HomeMetricsDomain>)
            ?.let { homeMetricsDomainAsyncResult ->
                paidBuilderHomeMetricsStateBuilder.build(homeMetricsDomainAsyncResult, communityDomain)
                    ?.let {
                        // The home metrics module is added with a plain add, so, unlike most of
                        // its neighbours, no spacer is appended after it here.
                        moduleState.add(homeMetricsHubModuleFactory.create(it))
                    }
            }

        // The attribution contact builder receives the whole property domain. When it returns a
        // state, a divider and then the module are appended, with no spacer after either.
        paidBuilderAttributionContactStateBuilder.build(propertyDomain)?.let { state: PaidBuilderAttributionContactState ->
            moduleState.add(HorizontalDividerModule())
            moduleState.add(paidBuilderAttributionContactModuleFactory.create(state))
        }

        // This records whether a tour form module was built. Its only reader is the divider
        // decision before the listing attribution hub.
        var tourFormHdpModule: HdpModuleType? = null

        (when (
            val result = propertyDomain.domainPartResults[PaidBuilderTourFormDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? PaidBuilderTourFormDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        })?.let { paidBuilderTourFormDomain ->
            val tourFormHdpState = tourFormHdpWidgetStateBuilder.build(
                paidBuilderTourFormDomain.tourFormVariant, paidBuilderTourFormDomain.tourSchedules
            )
            // The tour form state builder receives the variant and schedules taken from a Success
            // result only.
            val module = tourFormHdpHubModuleFactory.create(tourFormHdpState)
            // The module is stored before hubify, and later code checks only whether it is null.
            tourFormHdpModule = module
            // The hubified form of the module is the one appended to the list.
            module.hubify().addWithSpace(moduleState)
        }

        val listingAttributionHubState =
            (propertyDomain.domainPartResults[ListingAttributionDomain::class.defaultIdentifier()] as? DomainPartResult<ListingAttributionDomain>)
                ?.let { listingAttributionDomainAsyncResult ->
                    listingAttributionHubStateBuilder.build(listingAttributionDomainAsyncResult)
                }
        val listingAttributionHubModule =
            listingAttributionHubState?.let {
                // The elvis operator acts as a condition here: a divider is added only when no
                // tour form module was built, and the Boolean result of add is discarded. For
                // example, if the tour form result is Loading, tourFormHdpModule stays null and a
                // divider comes before the attribution hub; if it is a Success, no divider is
                // added.
                tourFormHdpModule ?: moduleState.add(HorizontalDividerModule())
                listingAttributionHubModuleFactory.create(it)
            }
        listingAttributionHubModule.addWithSpace(moduleState)

        (propertyDomain.domainPartResults[CommunityInfoDomain::class.defaultIdentifier()] as? DomainPartResult<CommunityInfoDomain>)
            ?.let { communityInfoDomainAsyncResult ->
                communityInfoStateBuilder.build(communityInfoDomainAsyncResult)?.let {
                    // A module is appended only when both the state builder and the factory return
                    // non-null values.
                    communityInfoModuleFactory.create(it)?.let { communityInfoModule ->
                        communityInfoModule.addWithSpace(moduleState)
                    }
                }
            }

        (when (
            val result = propertyDomain.domainPartResults[BuilderPromotionDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? BuilderPromotionDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        })?.let { builderPromotionDomain ->
            paidBuilderPromotionStateBuilder.create(builderPromotionDomain)?.let { state ->
                state.addWithSpace(moduleState)
            }
        }

        // Homes in the community are built from the wrapped result, so the builder also sees
        // Loading and Error results.
        val homesInCommunityState =
            (propertyDomain.domainPartResults[HomesInCommunityDomain::class.defaultIdentifier()] as? DomainPartResult<HomesInCommunityDomain>)
                ?.let { homesInCommunityDomainAsyncResult ->
                    homesInCommunityStateBuilder.build(homesInCommunityDomainAsyncResult)
                }
        // A null state gives a null module, which the addWithSpace below receives.
        val homesInCommunityModule = homesInCommunityState?.let {
            homesInCommunityModuleFactory.create(it)
        }
        homesInCommunityModule.addWithSpace(moduleState)

        val openHouseState =
            (propertyDomain.domainPartResults[OpenHouseDomain::class.defaultIdentifier()] as? DomainPartResult<OpenHouseDomain>)
                ?.let { openHouseDomain ->
                    openHouseStateBuilder.build(openHouseDomain)
                }
        // The open house card follows the same rule: no state means no module.
        val openHouseCardModule = openHouseState?.let { openHouseHubModuleFactory.create(it) }
        openHouseCardModule.addWithSpace(moduleState)

        if (!isBuilderPlanComingSoon) {
            // The affordability builder also receives the home type's server value from
            // homeMapItem. A null server value is turned into an empty string by orEmpty before
            // the call.
            val affordabilityModule =
                (propertyDomain.domainPartResults[AffordabilityDomain::class.defaultIdentifier()] as? DomainPartResult<AffordabilityDomain>)
                    ?.let { affordabilityDomain ->
                        val affordabilityState = affordabilityStateBuilder.build(
                            affordabilityDomain,
                            homeMapItem.home.homeType.serverValue.orEmpty()
                        )
                        // A null affordability state skips the module.
                        affordabilityState?.let { state ->
                            paidBuilderAffordabilityModuleFactory.create(state)
                        }
                    }
            affordabilityModule.addWithSpace(moduleState)
        }
        // This repeats the same flag check as above, which keeps the market value module ordered
        // after the affordability module.
        if (!isBuilderPlanComingSoon) {
            val marketValueModule =
                (propertyDomain.domainPartResults[MarketValueDomain::class.defaultIdentifier()] as? DomainPartResult<MarketValueDomain>)
                    ?.let { marketValueDomain ->
                        val marketValueState = marketValueStateBuilder.build(marketValueDomain) { HeroInsightColor() }
                        // The market value builder was given a lambda that creates a new
                        // HeroInsightColor. A null state skips the module, and the factory also
                        // receives propertyDomain and homeMapItem.
                        marketValueState?.let {
                            paidBuilderMarketValueModuleFactory.create(
                                it,
                                propertyDomain,
                                homeMapItem
                            )
                        }
                    }
            marketValueModule.addWithSpace(moduleState)
        }

        val commuterState =
            (propertyDomain.domainPartResults[CommuterDomain::class.defaultIdentifier()] as? DomainPartResult<CommuterDomain>)
                ?.let { result ->
                    commuterStateBuilder.build(result)
                }
        val commuterModule = commuterState?.let {
            // This hubify takes the commuter state as an argument, unlike the no-argument hubify
            // calls used for the tour form and contact form.
            commuterModuleFactory.create(it).hubify(it)
        }
        commuterModule.addWithSpace(moduleState)

        // The nearby-homes carousel is read only when a neighborhood entry exists.
        val neighborhoodModule: HdpSpokeModule? =
            (propertyDomain.domainPartResults[NeighborhoodDomain::class.defaultIdentifier()] as? DomainPartResult<NeighborhoodDomain>)
                ?.let { neighborhoodDomain ->
                    val nearbyHomesDomain = when (
                        val result = propertyDomain.domainPartResults[NEARBY_HOMES] as DomainPartResult<DomainPart>?
                    ) {
                        is DomainPartResult.Success -> result.domainPart as? HomeCarouselDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                    // Nearby homes are keyed by the NEARBY_HOMES constant rather than by
                    // defaultIdentifier. When that entry is not a Success, an empty
                    // HomeCarouselDomain with the same key is passed, so the builder always
                    // receives a non-null carousel.
                    val neighborhoodState = neighborhoodStateBuilder.build(
                        neighborhoodDomain,
                        nearbyHomesDomain ?: HomeCarouselDomain(NEARBY_HOMES, emptyList())
                    )

                    // A null neighborhood state yields no module. The factory receives the state
                    // along with propertyDomain and homeMapItem.
                    neighborhoodState?.let {
                        paidBuilderNeighborhoodModuleFactory.create(
                            neighborhoodState, propertyDomain, homeMapItem
                        )
                    }
                }
        neighborhoodModule.addWithSpace(moduleState)

        // Schools are shown only when the experiment reports that schools data is enabled. The
        // factory takes the wrapped result and propertyDomain directly, with no separate
        // state-building step here.
        if (schoolsExperiments.isSchoolsDataEnabled()) {
            val schoolsModule =
                (propertyDomain.domainPartResults[SchoolsDomain::class.defaultIdentifier()] as? DomainPartResult<SchoolsDomain>)
                    ?.let { domain ->
                        schoolsModuleFactory.create(domain, propertyDomain)
                    }

            schoolsModule.addWithSpace(moduleState)
        }

        // The contact form state is built for the INLINE_HUB_AND_SPOKE placement. When it exists,
        // it is put into the shared cache before its module is created, so other readers of the
        // cache see the same state that feeds the module.
        paidBuilderContactFormStateBuilder.build(
            propertyDomain,
            homeMapItem,
            ContactFormPlacement.INLINE_HUB_AND_SPOKE
        )?.let { contactFormState ->
            builderContactFormStateCache.put(contactFormState)
            // The contact form module is hubified before it is appended with spacing.
            paidBuilderContactFormModuleTypeBuilder.create(contactFormState).hubify().addWithSpace(moduleState)
        }

        // Collection carousels go after the contact form and before the MLS attribution.
        addCollectionsStateModule(propertyDomain, moduleState)

        // The same ListingAttributionDomain entry used for the listing attribution hub is read
        // again here, and it places an MLS attribution module last in the list.
        val mlsAttributionModule =
            (propertyDomain.domainPartResults[ListingAttributionDomain::class.defaultIdentifier()] as? DomainPartResult<ListingAttributionDomain>)
                ?.let { listingAttributionDomainAsyncResult ->
                    mlsAttributionHubStateBuilder.build(listingAttributionDomainAsyncResult)?.let { state ->
                        mlsAttributionModuleFactory.create(state)
                    }
                }
        mlsAttributionModule.addWithSpace(moduleState)

        // The accumulated list is wrapped in a ModuleListState, in display order.
        return ModuleListState(moduleState)
    }

    // Appends one nearby-properties module, with spacing, for each state that the collections
    // builder returns, in the builder's order. It does its own lookups of the community and
    // collections domains, and only a Success collections result produces anything; an empty state
    // list appends nothing.
    private fun addCollectionsStateModule(
        propertyDomain: PropertyDomain,
        moduleState: MutableList<HdpModuleType>,
    ) {
        // The community domain is passed to the collections builder even when it is null.
        val paidBuilderCommunityDomain = when (
            val result = propertyDomain.domainPartResults[PaidBuilderCommunityDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? PaidBuilderCommunityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Despite its name, this holds the CollectionsDomain itself, not a state.
        val nearbyPropertiesCollectionState = when (
            val result = propertyDomain.domainPartResults[CollectionsDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? CollectionsDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Without a Success collections result, this helper leaves moduleState untouched.
        if (nearbyPropertiesCollectionState != null) {
            // The community domain, possibly null, is passed to the collections builder together
            // with the collections domain.
            val states = paidBuilderCollectionsStateBuilder.build(nearbyPropertiesCollectionState, paidBuilderCommunityDomain)
            // Each collection state becomes its own module, followed by spacing.
            states.forEach { collectionState ->
                val module = nearbyPropertiesHdpModuleFactory.create(collectionState)
                module.addWithSpace(moduleState)
            }
        }
    }

    // Returns null without calling the chip builder when the community domain is not a Success.
    // Otherwise it chooses a headline from the community's plan status and builds the chip state
    // from it.
    private fun buildDataChipState(
        propertyDomain: PropertyDomain,
        dataChipDomain: DataChipDomain
    ): DataChipState? {
        val paidBuilderCommunityDomain = when (
            val result = propertyDomain.domainPartResults[PaidBuilderCommunityDomain::class.defaultIdentifier()] as DomainPartResult<DomainPart>?
        ) {
            is DomainPartResult.Success -> result.domainPart as? PaidBuilderCommunityDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // The first matching branch wins, so a lot with no plans gets the price-available-soon
        // text even if a plan is also coming soon. When neither branch matches, the label is null
        // and becomes an empty headline through orEmpty.
        val availableSoonLabel = when {
            isLotWithNoPlans(paidBuilderCommunityDomain) ->
                stringProvider.getString(R.string.price_available_soon)
            // Because of the ?.let, the label is null whenever the domain is null, even if the
            // extension reports that a plan is coming soon. The format string receives the
            // community name and then the builder name.
            paidBuilderCommunityDomain.isBuilderPlanComingSoon() ->
                paidBuilderCommunityDomain?.let {
                    stringProvider.getString(
                        R.string.available_soon_plan_by_format,
                        it.communityName,
                        it.builderName
                    )
                }
            else -> null
        }
        // Named arguments are evaluated in the order written, so the elvis return on
        // paidBuilderCommunityDomain exits before create is ever called.
        return paidBuilderHdpDataChipStateBuilder.create(
            domain = dataChipDomain,
            paidBuilderCommunityDomain = paidBuilderCommunityDomain ?: return null,
            availabilityHeadline = availableSoonLabel.orEmpty()
        )
    }

    // A null domain gives false, because null neither equals the enum constant nor equals true.
    private fun isLotWithNoPlans(paidBuilderCommunityDomain: PaidBuilderCommunityDomain?): Boolean {
        val isNewConType =
            paidBuilderCommunityDomain?.newConstructionType == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS
        val isNoPlan = paidBuilderCommunityDomain?.noPlansAvailable == true

        // Both conditions must hold. For example, the BUILDER_LOT_AND_PRIMARY_PLAN_FACTS type with
        // noPlansAvailable set to false gives false.
        val isLotWithNoPlan = isNewConType && isNoPlan
        return isLotWithNoPlan
    }

    private companion object {
        /**
         * This is the result-map key for the nearby-homes carousel, and it is also the identifier
         * given to the empty fallback carousel.
         */
        private const val NEARBY_HOMES = "nearbyHomes"
    }
}
