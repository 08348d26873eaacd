/*
 * Sends an analytics event when the refinance tooltip is tapped on the home details screen. The
 * handler is multibound into the compose view-model scope, so it receives every user event and
 * ignores all but OnRefiTooltipClickEvent. It reads the refinance estimate and personalized
 * payment parts from the repository's current property domain. It then picks one of two tracking
 * calls, depending on whether the payment part has a header section.
 */
package com.galvedex.android.hdp.refiestimate.ui.impl.eventhandlers

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.eventhandler.DefaultHdpUserEventHandler
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.events.OnRefiTooltipClickEvent
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnRefiTooltipClickEventEventHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase
) : DefaultHdpUserEventHandler {

    /**
     * Events of any other type fail the safe cast, and nothing is tracked.
     */
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnRefiTooltipClickEvent)?.let {
            // This is null unless the part finished with Success and really is a
            // RefiEstimateDomain. Loading, Error or a missing key all give null, and tracking
            // still happens without an estimate.
            val refiEstimateDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                when (val result = propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            }
            // Same lookup for the payment part. Its header section decides which tracking branch
            // runs below.
            val personalizedPaymentDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                when (val result = propertyDomain.domainPartResults[PersonalizedPaymentDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? PersonalizedPaymentDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            }
            // Without a home map item nothing is tracked at all, even if both domain parts have
            // loaded.
            mappableItemRepository.homeMapItem?.let { homeMapItem ->
                if (personalizedPaymentDomain?.headerSection != null) {
                    // This call runs when a header section exists. The event's referral URL is
                    // passed as the payment type, and fromHeaderContent is false on this path.
                    hdpAnalyticsUseCase.trackClickTooltipPersonalizedPaymentBanner(
                        mappItem = homeMapItem,
                        propertyDomain = hdpRepository.propertyDomain,
                        estimate = refiEstimateDomain?.affordabilityEstimate,
                        paymentType = it.referralUrl,
                        fromHeaderContent = false,
                    )
                } else {
                    // This is the fallback when the payment part is absent, still loading, failed,
                    // or has no header section.
                    hdpAnalyticsUseCase.trackClickTooltipFinanceChip(
                        homeMapItem,
                        it.referralUrl,
                        hdpRepository.propertyDomain,
                        refiEstimateDomain?.affordabilityEstimate,
                    )
                }
            }
        }
    }
}
