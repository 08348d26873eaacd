/*
 * Wraps the login manager to report login status, start a login with a deferred action, and expose
 * login changes as a flow. Each launchLoginForAction queues its runAfterLogin action, and a
 * cancelled login empties that queue. loginStateFlow registers a LoginManagerListener per
 * collector, giving it this repository and the flow. Each emitted pair holds a Boolean and the
 * queue of pending actions.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.auth.registration.IRegistrationReason
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.util.LinkedList
import java.util.Queue
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Pair

@Singleton
class LoginStateRepository @Inject constructor(private val loginManagerInterface: LoginManagerInterface) {
    fun isUserLoggedIn(): Boolean = loginManagerInterface.isUserLoggedIn

    fun launchLoginForAction(
        activity: FragmentActivity,
        actionBarTitle: Int,
        reason: IRegistrationReason,
        requestCode: Int,
        description: Int,
        runAfterLogin: suspend () -> Unit = {}
    ) {
        // Queued before login starts. A cancel clears every queued action, not just this one.
        loginActions.add(runAfterLogin)
        loginManagerInterface.launchLoginForAction(
            activity, actionBarTitle, reason, requestCode, description,
            runAfterLogin = {
            }, runAfterLoginCancel = {
                loginActions.clear()
            }
        )
    }

    private val loginActions: Queue<(suspend () -> Unit)> = LinkedList()

    val loginStateFlow: Flow<Pair<Boolean, Queue<(suspend () -> Unit)>>> = callbackFlow {
        val listener = LoginManagerListener(this@LoginStateRepository, this)
        loginManagerInterface.addListener(listener)
        // Runs when collection ends, so each collector's listener is unregistered.
        awaitClose {
            loginManagerInterface.removeListener(listener)
        }
    }

    /**
     * Sends the current login status with the queue of pending actions whenever a login or a
     * logout ends.
     */
    private class LoginManagerListener(
        private val repository: LoginStateRepository,
        private val producerScope: ProducerScope<Pair<Boolean, Queue<(suspend () -> Unit)>>>
    ) : LoginManagerInterface.LoginListener {
        override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) {
            producerScope.trySend(Pair(repository.isUserLoggedIn(), repository.loginActions))
        }

        override fun onLogoutEnd() {
            producerScope.trySend(Pair(repository.isUserLoggedIn(), repository.loginActions))
        }
    }
}
