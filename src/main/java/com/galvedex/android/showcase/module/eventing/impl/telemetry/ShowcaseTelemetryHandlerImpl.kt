/*
 * Sends home-details telemetry to the default telemetry use case, but holds back events while a
 * showcase demo listing is shown. Each call reads the demo domain result from the repository's
 * current property domain. Only a successful result whose part is a ShowcaseDemoDomain filters
 * events. Loading, error, missing or non-demo results always log.
 */
package com.galvedex.android.showcase.module.eventing.impl.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.re.ui.homedetailsscreen.analytics.IDefaultHdpTelemetryUseCase
import com.galvedex.android.showcase.module.demolistings.ShowcaseDemoDomain
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

@ContributesBinding(
    scope = AnvilHdpComposeViewModelScope::class,
)
class ShowcaseTelemetryHandlerImpl @Inject constructor(
    private val defaultHdpTelemetryUseCase: IDefaultHdpTelemetryUseCase,
    private val hdpRepository: HdpRepository,
) : ShowcaseTelemetryHandler {
    override fun handleTelemetry(eventType: String, vararg attributes: Pair<String, Any?>) {
        when (
            val demoListingDomainResult =
                hdpRepository.propertyDomain?.domainPartResults?.get(ShowcaseDemoDomain::class.defaultIdentifier())
        ) {
            is DomainPartResult.Success -> {
                // On a demo listing only events flagged as demo listing events are logged
                val demoListingDomain = demoListingDomainResult.domainPart as? ShowcaseDemoDomain
                // A successful result whose part is not a ShowcaseDemoDomain logs normally. For a
                // demo domain, logEvent("click", "demoListingEvent" to true) is sent, while
                // logEvent("click") with no attributes is dropped.
                if (demoListingDomain == null || isDemoListingEvent(attributes)) {
                    defaultHdpTelemetryUseCase.logEvent(eventType, *attributes)
                }
            }

            is DomainPartResult.Loading, is DomainPartResult.Error, null -> {
                defaultHdpTelemetryUseCase.logEvent(eventType, *attributes)
            }
        }
    }

    /**
     * Only the Boolean value true matches, so "demoListingEvent" to "true" as a string does not
     * count. An empty or null attribute array gives false.
     */
    private fun isDemoListingEvent(attributes: Array<out Pair<String, Any?>>?): Boolean = attributes?.any { (name, value) ->
        name == DEMO_LISTING_EVENT && value == true
    } ?: false

    private companion object {
        private const val DEMO_LISTING_EVENT = "demoListingEvent"
    }
}
