/*
 * Defines the legacy gatekeeper's logic contract: callers report login and logout, and they
 * request a flow of gatekeeper states built from two mutable event flows.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperEvent
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingDestination
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface LegacyGatekeeperLogic {
    /**
     * The argument is a mutable flow of nullable event states, so an implementation given it can
     * publish a destination event or clear it to null.
     */
    fun onLoggedIn(destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>)

    fun onLoggedOut()

    /**
     * Both flows are passed as mutable, so an implementation can emit destination and gatekeeper
     * events into them while producing the returned state flow.
     */
    fun gatekeeperState(
        destinationEvents: MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>,
        gatekeeperEvents: MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>,
    ): Flow<MessagingGatekeeperState>
}
