/*
 * Handles the sign-out API call. It forwards the start to LoginManager's sign-out listeners, then
 * on completion shows a success or failure toast and clears the local session either way. Because
 * cleanup does not depend on the server result, the user ends up logged out even when the call
 * failed. Listeners are notified after cleanup, and notifyLogoutEnd comes last.
 */
package com.galvedex.android.signin

import android.app.Application

import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.auth.login.UserInfoManager
import com.galvedex.android.ui.controls.DialogUtil
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError

class SignoutApiCallback(
    private val loginManager: LoginManager,
    private val userInfoManager: UserInfoManager,
    private val application: Application
) : SignOutApi.ISignOutApiCallback {
    override fun onApiCallStart(input: Void?) {
        for (listener in loginManager.signoutListeners) {
            listener.onApiCallStart(input)
        }
    }

    override fun onApiCallEnd(
        input: Void?,
        response: ApiResponse<Void, SignOutApiError>?
    ) {
        // A null response counts as success and shows the success toast.
        if (response?.error == null) {
            DialogUtil.displayToast(
                application,
                R.string.sign_out_success
            )
        } else {
            DialogUtil.displayToast(
                application,
                R.string.sign_out_failure
            )
        }
        loginManager.setUserLoggedIn(false, userInfo = null)

        // Smart Lock state and its preference keys are reset along with the login flag and the
        // stored professional info.
        SmartLockPasswordManager.disableSmartLockAndSetPrefKeys()
        userInfoManager.overrideProfessionalUserInfo(null)

        // Reset the renter profile first-launch preference when the user logs out
        PreferenceUtil.setBoolean(
            R.string.pref_key_renter_profile_first_launch, true
        )

        for (listener in loginManager.signoutListeners) {
            listener.onApiCallEnd(input, response)
        }

        loginManager.notifyLogoutEnd()
    }
}
