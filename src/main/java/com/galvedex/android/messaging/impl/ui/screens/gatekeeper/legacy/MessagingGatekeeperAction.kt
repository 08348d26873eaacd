package com.galvedex.android.messaging.impl.ui.screens.gatekeeper.legacy

import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.IntroSequence
import com.galvedex.android.messaging.impl.ui.screens.gatekeeper.MessagingDestination

// Sealed interface to represent the different actions that the UI should take based on the logic's decision.
internal sealed interface MessagingGatekeeperAction {
    // Action to close the gatekeeper UI.
    data object CloseGatekeeper : MessagingGatekeeperAction

    // Action to proceed directly to the final destination screen.
    data class ProceedToDestination(val destination: ZgIlluminateEventState<MessagingDestination>) : MessagingGatekeeperAction

    // Action to show the intro flow before the final destination.
    data class ShowIntroFlow(
        val sequence: IntroSequence,
        val finalDestination: MessagingDestination
    ) : MessagingGatekeeperAction

    // Action to suggest an upgrade.
    data object SuggestUpgrade : MessagingGatekeeperAction

    // Action to force an upgrade.
    data object ForceUpgrade : MessagingGatekeeperAction

    // Action to initiate a forced refetch of the eligibility data.
    data object ForceFetchEligibility : MessagingGatekeeperAction

    // No action should be taken.
    data object None : MessagingGatekeeperAction
}
