/*
 * Bundles the gatekeeper state and event flows with the logged-out and logged-in callbacks that UI
 * code reads and invokes.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperEvent
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperState
import kotlinx.coroutines.flow.StateFlow

/**
 * Built by LegacyGatekeeperViewModel, which wires each callback to its gatekeeper logic.
 */
data class LegacyGatekeeperStateHolder(
    val gatekeeperState: StateFlow<MessagingGatekeeperState>,
    val gatekeeperEvents: StateFlow<ZgIlluminateEventState<GatekeeperEvent>?>,
    val onLoggedOutState: () -> Unit,
    val onLoggedInState: () -> Unit,
)
