/*
 * Three mutually exclusive login states, where only LoginRequired carries the agreement's login
 * view.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login

import com.galvedex.android.tourmanagement.touragreement.pub.model.TourView

/**
 * User login state
 */
sealed interface LoginState {
    data class LoginRequired(val loginView: TourView) : LoginState
    data object LoginSuccess : LoginState
    data object Idle : LoginState
}
