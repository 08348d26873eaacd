/*
 * Sends an analytics event when the refinance tooltip is dismissed, but only when the personalized
 * payment part has a header section. Multibound into the compose view-model scope, the handler
 * sees every user event and acts only on OnRefiTooltipDismissed. It first requires a home map item
 * and then looks up the payment domain part. Only in the header case does it look up the refinance
 * estimate part before making a single tracking call.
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
import com.galvedex.android.hdp.refiestimate.ui.events.OnRefiTooltipDismissed
import javax.inject.Inject

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class DefaultOnRefiTooltipDismissedEventHandler @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase
) : DefaultHdpUserEventHandler {

    /**
     * Any other event type, or a null home map item, ends the handler with nothing tracked.
     */
    override suspend fun handle(event: HdpUserEvent) {
        (event as? OnRefiTooltipDismissed)?.let { onRefiTooltipDismissed ->
            mappableItemRepository.homeMapItem?.let { mappItem ->
                val personalizedPaymentDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                    when (val result = propertyDomain.domainPartResults[PersonalizedPaymentDomain::class.defaultIdentifier()]) {
                        is DomainPartResult.Success -> result.domainPart as? PersonalizedPaymentDomain
                        is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                    }
                }
                // Unlike the click handler, this one has no fallback. A missing, loading, failed
                // or header-less payment part means the dismissal is never tracked.
                if (personalizedPaymentDomain?.headerSection != null) {
                    // The estimate is looked up only inside this branch, so the lookup is skipped
                    // whenever nothing will be tracked. Any result other than Success leaves the
                    // estimate null.
                    val refiEstimateDomain = hdpRepository.propertyDomain?.let { propertyDomain ->
                        when (val result = propertyDomain.domainPartResults[RefiEstimateDomain::class.defaultIdentifier()]) {
                            is DomainPartResult.Success -> result.domainPart as? RefiEstimateDomain
                            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                        }
                    }
                    // Uses the same banner tooltip call as the click handler, but with
                    // fromHeaderContent set to true. The event's referral URL is passed as the
                    // payment type.
                    hdpAnalyticsUseCase.trackClickTooltipPersonalizedPaymentBanner(
                        mappItem = mappItem,
                        propertyDomain = hdpRepository.propertyDomain,
                        estimate = refiEstimateDomain?.affordabilityEstimate,
                        paymentType = onRefiTooltipDismissed.referralUrl,
                        fromHeaderContent = true,
                    )
                }
            }
        }
    }
}
