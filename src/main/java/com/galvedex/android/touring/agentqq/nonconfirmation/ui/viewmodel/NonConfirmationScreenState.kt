package com.galvedex.android.touring.agentqq.nonconfirmation.ui.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * State of the non-confirmation page; it is drawn from its module data, so it is always prepared.
 */
sealed class NonConfirmationScreenState : GtaCoreMviState {
    data object PreparedState : NonConfirmationScreenState()
}
