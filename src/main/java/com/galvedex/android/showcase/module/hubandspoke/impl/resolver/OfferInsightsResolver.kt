package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentDomain
import com.galvedex.android.hdp.marketingtreatment.domain.MarketingTreatmentUseCase
import com.galvedex.android.hdp.offeradvisor.domain.OfferAdvisorDomain
import com.galvedex.android.hdp.offeradvisor.ui.OfferAdvisorModuleFactory
import com.galvedex.android.hdp.offeradvisor.ui.OfferAdvisorStateBuilder
import com.galvedex.android.hdp.offeradvisor.ui.event.OnOfferAdvisorCta
import com.galvedex.android.showcase.module.eventing.ShowcaseAction
import com.galvedex.android.showcase.module.eventing.ShowcaseActionHandler
import com.galvedex.android.showcase.module.eventing.ShowcaseEventWrapperHdpModuleBuilder
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.module.hubandspoke.experimentation.OfferInsightsTreatmentUseCase
import com.galvedex.android.showcasenewcon.core.ShowcaseNewConDomain
import javax.inject.Inject

/**
 * Resolver for the Offer Insights module.
 * Shows Offer Insights module if A/B test enabled AND not new construction AND not marketing treatment.
 * @property offerAdvisorStateBuilder state builder for offer advisor state
 * @property offerAdvisorModuleFactory factory for creating offer advisor modules
 * @property showcaseActionHandler handler for showcase actions
 * @property showcaseEventWrapperHdpModuleBuilder builder for wrapping modules with event handling
 * @property offerInsightsTreatmentUseCase A/B test for offer insights feature
 * @property marketingTreatmentUseCase use case for marketing treatment
 */
@ContributesMultibinding(AppScope::class)
class OfferInsightsResolver @Inject constructor(
    private val offerAdvisorStateBuilder: OfferAdvisorStateBuilder,
    private val offerAdvisorModuleFactory: OfferAdvisorModuleFactory,
    private val showcaseActionHandler: ShowcaseActionHandler,
    private val showcaseEventWrapperHdpModuleBuilder: ShowcaseEventWrapperHdpModuleBuilder,
    private val offerInsightsTreatmentUseCase: OfferInsightsTreatmentUseCase,
    private val marketingTreatmentUseCase: MarketingTreatmentUseCase,
) : ShowcaseModuleResolver {

    /**
     * Returns null whenever the module must not appear; the exclusions run before the treatment
     * check, so the treatment is only queried for eligible listings.
     */
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // EXCLUDE: New Construction properties
        val ncDomain =
            propertyDomain.domainPartResults[defaultIdentifier<ShowcaseNewConDomain>()]
                ?.let { (it as? DomainPartResult.Success)?.domainPart as? ShowcaseNewConDomain }
        // Excludes only when the new-construction part is a Success holding a
        // ShowcaseNewConDomain; a missing or failed part lets the property through.
        if (ncDomain != null) return null

        // EXCLUDE: Marketing Treatment (Zillow Preview) properties
        val isMarketingTreatment = marketingTreatmentUseCase.isZillowPreviewListing(
            ((propertyDomain.domainPartResults[defaultIdentifier<MarketingTreatmentDomain>()]) as? DomainPartResult.Success)
                ?.domainPart as? MarketingTreatmentDomain,
        )
        // The domain passed above is null when the marketing part is absent or not a Success; the
        // use case decides the outcome for that case.
        if (isMarketingTreatment) return null

        // A/B Test: Check if Offer Insights feature is enabled via treatment
        if (!offerInsightsTreatmentUseCase.isOfferInsightsEnabled()) return null

        // BASE CONDITION: Get offer advisor domain and build module
        @Suppress("UNCHECKED_CAST")
        val offerAdvisorDomainResult =
            propertyDomain.domainPartResults[defaultIdentifier<OfferAdvisorDomain>()] as? DomainPartResult<OfferAdvisorDomain>

        // The unchecked cast checks only for DomainPartResult, not its type argument, so any
        // result, including a non-Success one, reaches the state builder. A null at any step skips
        // the later steps.
        return offerAdvisorDomainResult
            ?.let { result -> offerAdvisorStateBuilder.build(domainPartResult = result) }
            ?.let { state -> offerAdvisorModuleFactory.create(stateResult = state) }
            ?.let { module ->
                showcaseEventWrapperHdpModuleBuilder.build(module = module) { event ->
                    when (event) {
                        is OnOfferAdvisorCta -> {
                            // Handle CTA click - navigate to agent directory
                            showcaseActionHandler.handle(ShowcaseAction.LaunchAgentDirectory)
                            // True only for OnOfferAdvisorCta, after the agent-directory action is
                            // dispatched; every other event yields false.
                            true
                        }
                        else -> false
                    }
                }
            }
            .toListOrNull()
    }
}
