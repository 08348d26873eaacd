/*
 * Turns home details query events into telemetry. Only a successful query is logged, under the
 * caller's event name.
 */
package com.galvedex.android.forsalehdp.data.detailFetcher

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase
import com.galvedex.android.re.ui.homedetailsscreen.repository.event.HdpRepositoryEvent
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ForSaleDetailsFetcherHelperImpl @Inject constructor(private val hdpTelemetryUseCase: HdpTelemetryUseCase) :
    ForSaleDetailsFetcherHelper {
    override fun onApolloQueryEvent(
        event: HdpRepositoryEvent,
        eventName: String,
        hdpVariant: HdpVariant?
    ) {
        // Any event other than ApolloQuerySuccess falls through this when without effect, so
        // failures and other states produce no log entry.
        when (event) {
            is HdpRepositoryEvent.ApolloQuerySuccess -> {
                // Passes null for the second argument and forwards the success event's time along
                // with the name and variant.
                hdpTelemetryUseCase.logEventWithAdditionalDatadogInfo(
                    eventName,
                    null,
                    hdpVariant,
                    event.time
                )
            }
            else -> Unit
        }
    }
}
