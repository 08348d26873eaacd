package com.galvedex.android.messaging.impl.ui.screens.intro

/**
 * One-time effects the intro flow sends to its screen.
 */
sealed interface IntroFlowEffect {
    /** Leave the intros for [destination], the route the flow was opened for. */
    data class NavigateToDestination(val destination: String) : IntroFlowEffect
}
