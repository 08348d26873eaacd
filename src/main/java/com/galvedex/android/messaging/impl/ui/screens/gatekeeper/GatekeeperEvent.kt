package com.galvedex.android.messaging.impl.ui.screens.gatekeeper

/**
 * Sealed interface for Gatekeeper UI events (Validator pattern).
 * These events are sent from the ViewModel to the UI for navigation and side effects.
 */
sealed interface GatekeeperEvent {
    /**
     * User should proceed to the specified destination.
     */
    data class ProceedToDestination(val destination: MessagingDestination) : GatekeeperEvent

    /**
     * User should be sent to the Play Store.
     */
    data object ProceedToPlayStore : GatekeeperEvent

    /**
     * The Gatekeeper screen should be closed.
     */
    data object CloseGatekeeper : GatekeeperEvent
}
