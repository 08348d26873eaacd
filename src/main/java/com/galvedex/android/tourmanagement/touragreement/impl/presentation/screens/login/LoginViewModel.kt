package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.tourmanagement.touragreement.pub.model.TourView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Shows the login prompt while a login is required and reports LoginSuccess once the login state
 * changes.
 */
public class LoginViewModel(private val loginStateRepository: LoginStateRepository) : ViewModel() {
    internal val _state = MutableStateFlow<LoginState>(LoginState.Idle)
    public val state: StateFlow<LoginState> = _state.asStateFlow()

    private val loginState = loginStateRepository.loginStateStream.asLiveData()

    init {
        observeLoginStateChanges()
    }

    public fun setLoginRequired(loginView: TourView) {
        _state.value = LoginState.LoginRequired(loginView)
    }

    public fun startLoginFlow(context: Context) {
        // Throws ClassCastException unless the context is a FragmentActivity.
        loginStateRepository.launchLogin(context as FragmentActivity)
    }

    public fun resetToIdle() {
        _state.value = LoginState.Idle
    }

    /**
     * Only a distinct login-state emission that arrives while in LoginRequired reports
     * LoginSuccess. Emissions while Idle are ignored, and repeats of the same value never report.
     */
    private fun observeLoginStateChanges() = viewModelScope.launch {
        loginStateRepository.loginStateStream
            .distinctUntilChanged()
            .filter { _state.value is LoginState.LoginRequired }
            .collect {
                _state.value = LoginState.LoginSuccess
            }
    }
}
