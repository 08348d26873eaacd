package com.galvedex.android.vow.impl.ui.events

import com.galvedex.android.vow.VowStep

/**
 * One-off effects the VOW flow's view model sends to its content.
 */
sealed class VowViewEffects {
    /** Close the flow; [error] is null when the user cancelled. */
    data class CloseFlow(val error: Throwable? = null) : VowViewEffects()

    /** Show the screen of [step]. */
    data class NavigateToNextStep(val step: VowStep) : VowViewEffects()

    /** Every step is verified. */
    data object VowCompleted : VowViewEffects()
}
