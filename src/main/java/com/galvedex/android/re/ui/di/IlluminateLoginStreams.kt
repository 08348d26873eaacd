package com.galvedex.android.re.ui.di

import android.app.Activity
import com.galvedex.android.illuminate.loginguard.LoginEvent
import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends the current login state, then the state after every login and logout, until the
 * collector stops.
 */
internal suspend fun ProducerScope<LoginState>.loginStateStreamBlock(loginManager: LoginManagerInterface) {
    fun current() = if (loginManager.isUserLoggedIn) LoginState.LoggedIn else LoginState.LoggedOut
    trySend(current())
    val listener = object : LoginManagerInterface.LoginListener {
        override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) {
            trySend(current())
        }

        override fun onLogoutEnd() {
            trySend(LoginState.LoggedOut)
        }
    }
    loginManager.addListener(listener)
    awaitClose { loginManager.removeListener(listener) }
}

/**
 * Sends one event per finished login flow (a login, or a cancelled or failed one) and per logout,
 * until the collector stops.
 */
internal suspend fun ProducerScope<LoginEvent>.loginEventStreamBlock(loginManager: LoginManagerInterface) {
    val listener = object : LoginManagerInterface.LoginListener {
        override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) {
            trySend(if (responseCode == Activity.RESULT_OK) LoginEvent.Login else LoginEvent.Cancelled)
        }

        override fun onLogoutEnd() {
            trySend(LoginEvent.Logout)
        }
    }
    loginManager.addListener(listener)
    awaitClose { loginManager.removeListener(listener) }
}
