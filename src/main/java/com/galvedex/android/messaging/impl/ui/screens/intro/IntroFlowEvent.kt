package com.galvedex.android.messaging.impl.ui.screens.intro

/**
 * The user's moves through the intro cards.
 */
sealed interface IntroFlowEvent {
    data object NextPage : IntroFlowEvent

    data object PreviousPage : IntroFlowEvent

    data object Complete : IntroFlowEvent

    data object DismissAll : IntroFlowEvent
}
