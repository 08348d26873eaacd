/*
 * Decides which contacted-rentals screen the container shows, based on whether the user is signed
 * in and still passes a strong-auth check. The navigator holds the state, and this view model
 * re-exposes it as navigationState, so every navigate call here reaches observers straight away.
 * checkIfLoggedIn picks the initial destination. The login listener callbacks then move between
 * the signed-in and signed-out states as sign-in or sign-out finishes.
 */
package com.galvedex.android.renterhub.impl.ui

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.renterhub.impl.navigation.ContactedRentalsNavigator
import com.galvedex.android.renterhub.impl.navigation.RenterHubNavigationState
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.auth.registration.RegistrationReason
import kotlinx.coroutines.flow.StateFlow
import tangle.viewmodel.VMInject

@StabilityInferred(parameters = 0)
internal class ContactedRentalsContainerViewModel @VMInject constructor(
    private val navigator: ContactedRentalsNavigator,
    private val loginManager: LoginManagerInterface,
    private val activityProvider: ActivityProvider,
) : ViewModel(), LoginManagerInterface.LoginListener {

    /**
     * This is the navigator's own flow, not a copy, so state set through the navigator anywhere
     * shows up here too.
     */
    val navigationState: StateFlow<RenterHubNavigationState> = navigator.state

    /**
     * A signed-in user still goes through strong-auth validation. Success leads to
     * ContactedRentals, and a cancelled sign-in leads to ContactedRentalsSignedOut. A user who is
     * not signed in goes straight to the signed-out state.
     */
    fun checkIfLoggedIn() {
        if (loginManager.isUserLoggedIn) {
            activityProvider.useForegroundActivity { zillowBaseActivity ->
                val fragmentActivity = zillowBaseActivity as? FragmentActivity ?: return@useForegroundActivity

                AuthUtil.validateStrongAuthWithSigninEmailAction(
                    activity = fragmentActivity,
                    loginManager = loginManager,
                    onLoginComplete = {
                        navigator.navigate(RenterHubNavigationState.ContactedRentals)
                    },
                    onLoginCancel = {
                        navigator.navigate(RenterHubNavigationState.ContactedRentalsSignedOut)
                    },
                    loginRegistrationReason = RegistrationReason.CONTACTED_RENTALS,
                    loginPrefillEmail = ""
                )
            }
        } else {
            navigator.navigate(RenterHubNavigationState.ContactedRentalsSignedOut)
        }
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // Only these two request codes are handled, and results for any other login request are
        // ignored.
        if (requestCode == 14943 || requestCode == 14947) {
            // A cancelled or failed login causes no navigation, so the current state stays.
            if (result == Activity.RESULT_OK) {
                navigator.navigate(RenterHubNavigationState.ContactedRentals)
            }
        }
    }

    override fun onLogoutEnd() {
        // Sign-out always leads to the signed-out state, whatever screen was showing.
        navigator.navigate(RenterHubNavigationState.ContactedRentalsSignedOut)
    }
}
