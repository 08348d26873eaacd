package com.galvedex.android.illuminate.loginguard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tangle.viewmodel.VMInject

/**
 * Holds the [LoginGuardStateHolder] of a [LoginGuard] for as long as the guard's screen lives.
 */
class LoginGuardViewModel @VMInject constructor(
    loginStateRepository: LoginStateRepository,
) : ViewModel() {
    val stateHolder = LoginGuardStateHolder(loginStateRepository, viewModelScope)
}
