/*
 * Turns a refinance click into one navigation event on the shared HDP event flow. The handler
 * reads the refinance-estimate and data-chip domain parts from HdpRepository and the home map item
 * from MappableItemRepository, and it stops with no event if any of the three is missing. From
 * these it builds a HomeRefinanceInformation. The first non-null personalized CTA nav action on
 * the estimate then picks which Launch event is emitted, and the pre-approval screen is the
 * fallback. The sticky analytics parameters and the routing URL are worked out through the two
 * injected use cases.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.eventhandlers

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.datachip.domain.DataChipDomain
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.HomeRefinanceInformation
import com.galvedex.android.hdp.refiestimate.ui.events.OnRefiClickEvent
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchBuyability
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchCallScheduler
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchHomeLoansTab
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchPreApproval
import com.galvedex.android.hdp.refiestimate.ui.navigation.LaunchZhlLeadIntake
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.re.ui.homedetailsscreen.usecase.AffordabilityEstimateBasedMortgageChipUseCase
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate
import javax.inject.Inject

/**
 * Added to the multibound set of DefaultHdpUserEventHandler in the compose view-model scope, so it
 * receives every HdpUserEvent and reacts only to OnRefiClickEvent.
 */
@StabilityInferred(parameters = 0)
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnRefiClickEventHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpStickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val affordabilityEstimateBasedMortgageChipUseCase: AffordabilityEstimateBasedMortgageChipUseCase,
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows,
) : DefaultHdpUserEventHandler {

    /**
     * Any event that is not an OnRefiClickEvent fails the safe cast and is ignored without side
     * effects.
     */
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnRefiClickEvent)?.let {
            // Resolves to null when there is no property domain, when the part is still Loading or
            // has failed or is absent, or when the Success payload is not a RefiEstimateDomain,
            // and in each of those cases the handler returns without emitting anything.
            val refiEstimateDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                when (val result = propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            } ?: return
            // Uses the same lookup rule as the refinance part; price, zip code and home type all
            // come from this part, so the handler needs it before it can build anything.
            val dataChipDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                when (val result = propertyDomain.domainPartResults[DataChipDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? DataChipDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            } ?: return
            // A home map item is required because both the sticky parameters and the routing URL
            // are built from it.
            val mappableItem = mappableItemRepository.homeMapItem ?: return
            // Unlike the two parts above, this one is optional: the handler has no early return
            // here, and whether it is null only sets isPersonalizedPaymentEnabled and the domain
            // passed on to the Launch event.
            val personalizedPaymentDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                when (val result = propertyDomain.domainPartResults[PersonalizedPaymentDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? PersonalizedPaymentDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            }
            // Price keeps only the digits of the formatted value, so "$1,234,567" becomes 1234567.
            // A missing value, a value with no digits, or a digit run past Int range such as
            // "3000000000" makes toIntOrNull return null, and the price falls back to 0. Sale
            // status defaults to OTHER when the domain has none.
            val homeRefinanceInformation = HomeRefinanceInformation(
                price = dataChipDomain.priceData?.value?.fullValue?.replace(Regex("[^0-9]"), "")?.toIntOrNull() ?: 0,
                saleStatus = refiEstimateDomain.saleStatus ?: SaleStatus.OTHER,
                zipCode = dataChipDomain.address?.zipCode,
                homeType = dataChipDomain.homeType,
                stickyParams = hdpStickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                    homeMapItem = mappableItem,
                    propertyDomain = hdpRepository.propertyDomain,
                ),
                propertyInformation = PropertyInfo.getBlock(mappableItemRepository.mappableItem),
                referralUrl = it.referralUrl,
                refiRoutingUrl = getRefiRoutingUrl(mappableItem, refiEstimateDomain.affordabilityEstimate),
            )
            //Navigation path parameters
            val homeLoansTabNavAction = refiEstimateDomain.affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedCta?.homeLoansTabNavAction
            // All four nav actions are read from the same optional chain, so each one is null
            // whenever any link from affordabilityEstimate down to personalizedCta is null.
            val buyingPowerNavAction = refiEstimateDomain.affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedCta?.buyingPowerNavAction
            val callSchedulerNavAction = refiEstimateDomain.affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedCta?.callSchedulerNavAction
            val universalLeadFormNavAction = refiEstimateDomain.affordabilityEstimate?.mortgageChipData?.mortgageCTA?.personalizedCta?.universalLeadFormNavAction

            // The branches set a priority order: home loans tab, then buying power, then call
            // scheduler, then universal lead form. Only the first non-null action emits an event,
            // so if both homeLoansTabNavAction and buyingPowerNavAction are set, only
            // LaunchHomeLoansTab is sent.
            if (homeLoansTabNavAction != null) {
                hdpEventSharedDataFlows.addHdpViewModelEventState(
                    LaunchHomeLoansTab(
                        homeRefinanceInformation,
                        it.linkText,
                        it.isFromChipLink,
                        it.isFromBanner,
                        isPersonalizedPaymentEnabled = personalizedPaymentDomain != null,
                        affordabilityEstimate = refiEstimateDomain.affordabilityEstimate,
                        personalizedPaymentDomain = personalizedPaymentDomain,
                    ),
                )
            } else if (buyingPowerNavAction != null) {
                // This is the only branch that forwards anything from the nav action itself,
                // namely its type.
                hdpEventSharedDataFlows.addHdpViewModelEventState(
                    LaunchBuyability(
                        buyingPowerNavAction.type,
                        homeRefinanceInformation,
                        it.linkText,
                        it.isFromChipLink,
                        it.isFromBanner,
                        isPersonalizedPaymentEnabled = personalizedPaymentDomain != null,
                        affordabilityEstimate = refiEstimateDomain.affordabilityEstimate,
                        personalizedPaymentDomain = personalizedPaymentDomain,
                    ),
                )
            } else if (callSchedulerNavAction != null) {
                hdpEventSharedDataFlows.addHdpViewModelEventState(
                    LaunchCallScheduler(
                        homeRefinanceInformation,
                        it.linkText,
                        it.isFromChipLink,
                        it.isFromBanner,
                        isPersonalizedPaymentEnabled = personalizedPaymentDomain != null,
                        affordabilityEstimate = refiEstimateDomain.affordabilityEstimate,
                        personalizedPaymentDomain = personalizedPaymentDomain,
                    ),
                )
            } else if (universalLeadFormNavAction != null) {
                hdpEventSharedDataFlows.addHdpViewModelEventState(
                    LaunchZhlLeadIntake(
                        homeRefinanceInformation,
                        it.linkText,
                        it.isFromChipLink,
                        it.isFromBanner,
                        isPersonalizedPaymentEnabled = personalizedPaymentDomain != null,
                        affordabilityEstimate = refiEstimateDomain.affordabilityEstimate,
                        personalizedPaymentDomain = personalizedPaymentDomain,
                    ),
                )
            } else {
                // Reached when all four nav actions are null. The affordability estimate here is
                // looked up as its own domain part in the repository instead of being taken from
                // refiEstimateDomain, and it is null unless that lookup is a Success holding an
                // AffordabilityEstimate.
                hdpEventSharedDataFlows.addHdpViewModelEventState(
                    LaunchPreApproval(
                        homeRefinanceInformation,
                        it.linkText,
                        it.isFromChipLink,
                        it.isFromBanner,
                        isPersonalizedPaymentEnabled = personalizedPaymentDomain != null,
                        affordabilityEstimate = when (
                            val result = hdpRepository.propertyDomain?.domainPartResults
                                ?.get(AffordabilityEstimate::class.defaultIdentifier())
                        ) {
                            is DomainPartResult.Success -> result.domainPart as? AffordabilityEstimate
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        },
                        personalizedPaymentDomain = personalizedPaymentDomain,
                    ),
                )
            }
        }
    }

    /**
     * Returns a routing URL only when the use case accepts the home's HDP sale status and listing
     * subtype, and otherwise returns null.
     */
    private fun getRefiRoutingUrl(
        homeMapItem: HomeMapItem,
        affordabilityEstimate: AffordabilityEstimate?
    ): String? {
        return if (affordabilityEstimateBasedMortgageChipUseCase.shouldUseAffordabilityEstimate(
                homeMapItem.saleStatusForHDP,
                homeMapItem.home.listingSubType,
            )
        ) {
            // The estimate may be null here; what comes back in that case is left to the use case.
            affordabilityEstimateBasedMortgageChipUseCase.getRoutingUrl(affordabilityEstimate)
        } else {
            null
        }
    }
}
