package com.galvedex.android.feature.claimhome.usecase

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.resources.R
import javax.inject.Inject

/**
 * Use case for launching the login flow with ClaimHome parameters
 */
class ClaimHomeLoginUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val loginManager: LoginManagerInterface
) {
    /**
     * Launches the login flow for ClaimHome actions
     * @param afterLoginAction The action to perform after successful login
     */
    fun launchLoginFlow(afterLoginAction: () -> Unit) {
        // The cast throws ClassCastException if the foreground activity is not a FragmentActivity.
        activityProvider.useForegroundActivity { activity ->
            loginManager.launchLoginForAction(
                activity as FragmentActivity,
                R.string.claim_this_home_title,
                RegistrationReason.CLAIM_HOME,
                // login request code
                14939,
                R.string.claim_your_home_register_or_sign_in_text
            ) {
                // The caller's action runs only from the login manager's completion callback,
                // never directly here.
                afterLoginAction()
            }
        }
    }
}
