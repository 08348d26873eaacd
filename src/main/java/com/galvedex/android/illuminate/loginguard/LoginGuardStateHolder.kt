package com.galvedex.android.illuminate.loginguard

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.util.ext.stateInDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The login state of the app for a [LoginGuard], Unknown until the repository answers, and each
 * login event as a one-off event for its handler.
 */
class LoginGuardStateHolder(
    private val loginStateRepository: LoginStateRepository,
    scope: CoroutineScope,
) {
    val loginStateStream: StateFlow<LoginState> =
        loginStateRepository.loginStateStream.stateInDefault(scope, LoginState.Unknown)

    private val _loginEventStream = MutableStateFlow<ZgIlluminateEventState<LoginEvent>?>(null)
    val loginEventStream: StateFlow<ZgIlluminateEventState<LoginEvent>?> = _loginEventStream

    init {
        loginStateRepository.loginEventStream
            .onEach { _loginEventStream.sendEvent(it) }
            .launchIn(scope)
    }

    fun onLaunchLogin(activity: FragmentActivity) {
        loginStateRepository.launchLogin(activity)
    }
}
