package com.galvedex.android.vow.impl.ui.events

import com.galvedex.android.vow.VowStep

/**
 * What the VOW flow's screens tell [com.galvedex.android.vow.impl.ui.viewmodels.VowFlowViewModel].
 */
sealed class VowViewEvent {
    /** The flow was shown: check the sign-in and load the user's VOW status. */
    data object OnScreenLoad : VowViewEvent()

    /** The user finished [lastStep] and moves on. */
    data class OnNextClicked(val lastStep: VowStep) : VowViewEvent()

    /** A step failed with [error]; the flow closes. */
    data class OnStepFailed(val error: Throwable) : VowViewEvent()
}
