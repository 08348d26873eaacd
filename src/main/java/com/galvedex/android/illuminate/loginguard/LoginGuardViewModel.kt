package com.galvedex.android.illuminate.loginguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/**
 * Holds the [LoginGuardStateHolder] of a [LoginGuard] for as long as the guard's screen lives.
 */
class LoginGuardViewModel(
    loginStateRepository: LoginStateRepository,
) : ViewModel() {
    val stateHolder = LoginGuardStateHolder(loginStateRepository, viewModelScope)
}
