package com.callano.android.touring.form.contactagent.confirmation

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * The contact-agent confirmation screen is loading, or prepared with the post-lead ABC form URL
 * and whether that form is shown.
 */
sealed class ZgFormContactAgentConfirmationState : GtaCoreMviState {
    object LoadingState : ZgFormContactAgentConfirmationState()

    data class PreparedState(
        val abcFormUrl: String,
        val isContactAgentAbcShown: Boolean,
    ) : ZgFormContactAgentConfirmationState()
}
