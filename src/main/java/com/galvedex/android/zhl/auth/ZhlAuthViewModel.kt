/*
 * Declares the contract for the auth view model: a status flow plus login, reset and auth
 * operations that concrete subclasses implement. The class itself holds no state or logic.
 */
package com.galvedex.android.zhl.auth

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zg.android.auth.pub.AuthResultState
import com.galvedex.android.auth.registration.IRegistrationReason
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.StateFlow

abstract class ZhlAuthViewModel : ViewModel() {
    abstract val authStatusL1: StateFlow<ZhlAuthStatus>

    abstract fun performLoginL1()

    abstract fun performLogin()

    abstract fun reset()

    /**
     * Returns a Deferred that the caller awaits to get the AuthResultState.
     */
    abstract suspend fun performAuthIfNeeded(acrValues: String?): Deferred<AuthResultState>

    abstract suspend fun performZhlL1AuthIfNeeded(acrValues: String?): Deferred<AuthResultState>

    abstract suspend fun performZgAuthIfNeeded(acrValues: String?): Deferred<AuthResultState>

    abstract fun onCreate(activity: ComponentActivity)

    abstract fun performLegacyLogin(
        activity: ComponentActivity,
        reason: IRegistrationReason,
        requestCode: Int,
        actionBarTitle: Int,
        description: Int,
    )

    interface Factory : ViewModelProvider.Factory
}
