/*
 * Sends telemetry when a showcase GraphQL query fails, as one of the ShowcaseEventHandler
 * instances bound in the compose view model scope, where the return value of handle tells whether
 * this handler claimed the event.
 */
package com.galvedex.android.showcase.module.repository.impl.event

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent
import com.galvedex.android.showcase.module.eventing.ShowcaseEventHandler
import com.galvedex.android.showcase.module.eventing.telemetry.ShowcaseTelemetryHandler
import javax.inject.Inject

/**
 * Repository event Handler for issuing a telemetry action
 * when a ShowcaseHDP GraphQL query fails
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
public class ShowcaseRepositoryEventHandler @Inject constructor(
    private val showcaseTelemetryHandler: ShowcaseTelemetryHandler,
) : ShowcaseEventHandler {

    /**
     * Returns true for any ShowcaseRepositoryEvent, even when nothing is sent, and false for every
     * other event so it can be left to other handlers.
     */
    override suspend fun handle(event: ShowcaseEvent): Boolean {
        if (event is ShowcaseRepositoryEvent) {
            when (event) {
                is ShowcaseRepositoryEvent.OnGraphQlQueryFailure -> {
                    // A failure with a null message is still claimed but records nothing;
                    // otherwise the message and the query type are sent under a fixed event name.
                    event.exception?.let { exceptionMessage ->
                        showcaseTelemetryHandler.handleTelemetry(
                            "ShowcaseHDP.graphQLQueryFailure",
                            *arrayOf(
                                "errorMessage" to exceptionMessage,
                                "showcaseQueryType" to event.queryType,
                            ),
                        )
                    }
                }
            }
            return true
        }
        return false
    }

    private companion object
}
