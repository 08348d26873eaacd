/*
 * Runs legacy Messaging gatekeeper logic inside a ViewModel and logs upgrade prompts to telemetry.
 * Two mutable flows, one for destination events and one for gatekeeper events, are handed to the
 * logic, which turns them into the gatekeeper state flow. Full-screen upgrade and dialog states
 * log a matching telemetry event as they pass, before the flow is held in viewModelScope starting
 * at None. The state holder exposes the state, the events and callbacks into the logic, and the
 * logged-in callback passes the destination flow so the logic can emit into it.
 */
package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.common.ui.compose.forceupgrade.UpgradeState
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.messaging.impl.telemetry.MessagingUpgradeTelemetry.MessagingUpgradeEvent
import com.galvedex.android.messaging.impl.ui.screens.entry.MessagingUpdateDialogType
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.GatekeeperEvent
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingDestination
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingGatekeeperState
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach

/**
 * View model that contains and runs Messaging gatekeeper logic.
 */
class LegacyGatekeeperViewModel @AssistedInject constructor(
    @Assisted gatekeeperLogic: LegacyGatekeeperLogic,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {

    // MODEL STATE
    private val proceedToDestinationEvent = MutableStateFlow<ZgIlluminateEventState<MessagingDestination>?>(null)
    /**
     * Passed to the logic as a mutable flow, while the holder exposes it only as a StateFlow.
     */
    private val gatekeeperEvents = MutableStateFlow<ZgIlluminateEventState<GatekeeperEvent>?>(null)

    // UI STATE
    private val gatekeeperState: StateFlow<MessagingGatekeeperState> =
        gatekeeperLogic.gatekeeperState(proceedToDestinationEvent, gatekeeperEvents)
            .onEach { gatekeeperState ->
                // Log upgrade state to Illuminate telemetry
                if (gatekeeperState is MessagingGatekeeperState.FullScreenUpgrade) {
                    // Forced and suggested upgrade states map to ForceUpgradeShown and
                    // SuggestUpgradeShown respectively.
                    telemetryContract.logEvent(gatekeeperState.upgradeState.toTelemetryEvent())
                }

                // Log the dialog's upgrade type when one is present
                if (gatekeeperState is MessagingGatekeeperState.Dialog) {
                    with(gatekeeperState.dialogData.value) {
                        // A null dialog value skips logging; otherwise the dialog type maps to the
                        // same events the full-screen path uses.
                        this?.toTelemetryEvent()?.let { telemetryEvent -> telemetryContract.logEvent(telemetryEvent) }
                    }
                }
            }
            .stateInDefault(viewModelScope, MessagingGatekeeperState.None)

    /**
     * Provides the logic and state needed for legacy gatekeeping
     */
    val stateHolder = LegacyGatekeeperStateHolder(
        gatekeeperState,
        gatekeeperEvents,
        gatekeeperLogic::onLoggedOut,
        { gatekeeperLogic.onLoggedIn(proceedToDestinationEvent) }
    )

    /**
     * Telemetry handling
     */
    private fun UpgradeState.toTelemetryEvent(): MessagingUpgradeEvent = when (this) {
        is UpgradeState.Forced -> MessagingUpgradeEvent.ForceUpgradeShown
        is UpgradeState.Suggested -> MessagingUpgradeEvent.SuggestUpgradeShown
    }

    /**
     * Mirrors the UpgradeState mapping, so a forced or suggested prompt logs the same event
     * whether it is shown full screen or as a dialog; the when has no else, so its branches must
     * cover every MessagingUpdateDialogType.
     */
    private fun MessagingUpdateDialogType.toTelemetryEvent(): MessagingUpgradeEvent = when (this) {
        is MessagingUpdateDialogType.ForceUpgrade -> MessagingUpgradeEvent.ForceUpgradeShown
        is MessagingUpdateDialogType.SuggestUpgrade -> MessagingUpgradeEvent.SuggestUpgradeShown
    }
}
