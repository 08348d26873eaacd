/*
 * Three mutually exclusive login outcomes, where only WrongAccount carries a ConfirmationSummary
 * payload.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login

import com.galvedex.android.tourmanagement.touragreement.pub.model.ConfirmationSummary

/**
 * User login state
 */
sealed interface LoginState {
    data class WrongAccount(val model: ConfirmationSummary) : LoginState
    data object UnknownAccount : LoginState
    data object Idle : LoginState
}
