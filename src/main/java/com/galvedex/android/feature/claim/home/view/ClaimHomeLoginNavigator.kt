package com.galvedex.android.feature.claim.home.view

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

/**
 * Opens the sign-in that claiming a home needs.
 */
class ClaimHomeLoginNavigator @Inject constructor(
    private val loginManager: LoginManagerInterface,
) {
    fun launchLogin(activity: FragmentActivity) {
        loginManager.launchLogin(activity, RegistrationReason.CLAIM_HOME)
    }
}
