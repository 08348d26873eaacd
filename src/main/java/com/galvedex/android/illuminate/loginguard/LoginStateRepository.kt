/*
 * The login state and events of the app, and the ways to start a login or sign out.
 */
package com.galvedex.android.illuminate.loginguard

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow

interface LoginStateRepository {
    val loginStateStream: Flow<LoginState>
    val loginEventStream: Flow<LoginEvent>
    val userEmail: String?

    fun launchLogin(activity: FragmentActivity)

    fun signOut()
}
