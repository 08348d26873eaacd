/*
 * Decides whether the user must sign in again before continuing and, if so, opens sign-in with a
 * fixed email. needsLogin combines the account's login state with whether the account has a
 * password or uses Facebook or Google sign-in. It reads account info from the profile API by
 * wrapping the callback in a coroutine. The validate method runs completion directly when
 * needsLogin is false, and otherwise passes both callbacks to the login manager.
 */
package com.galvedex.android.zhl.auth

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.data.AccountInfo
import com.galvedex.android.feature.app.settings.util.LoginState
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.webservices.profile.ZMAApi
import com.galvedex.android.zhl.auth.utils.ZhlAuthUtils
import javax.inject.Inject

import kotlinx.coroutines.suspendCancellableCoroutine

@ContributesBinding(scope = AppScope::class)
class ZhlAuthUtilsImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val zmaApi: ZMAApi,
) : ZhlAuthUtils {
    override suspend fun validateStrongAuthWithSignInPrefillEmailAction(
        activity: FragmentActivity,
        onLoginComplete: () -> Unit,
        onLoginCancel: () -> Unit,
        loginRegistrationReason: RegistrationReason,
        loginPrefillEmail: String,
    ) {
        // needsLogin and isAuthenticated each fetch account info, so a signed-in user causes two
        // API requests here.
        if (!needsLogin()) {
            onLoginComplete()
        } else {
            loginManager.launchSignInWithEmail(
                activity = activity,
                reason = loginRegistrationReason,
                email = loginPrefillEmail,
                changeEmailEnabled = false,
                runAfterLogin = { onLoginComplete() },
                runAfterLoginCancel = { onLoginCancel() },
            )
        }
    }

    override suspend fun needsLogin() =
        getAccountInfo().let {
            // Evaluated before the authentication check, which fetches the account info again
            val needsPassword = !isExternalLogin() && it?.hasPassword != true
            // Example: signed in with a Google token and no password gives needsPassword false, so
            // only the authentication state decides.
            !isAuthenticated() || needsPassword
        }

    override suspend fun isLoggedIn() = loginManager.isUserLoggedIn

    suspend fun isAuthenticated() = getAccountInfo()?.loginstate == LoginState.AUTHENTICATED.value

    private fun isExternalLogin(): Boolean {
        return if (!loginManager.isUserLoggedIn) {
            false
        } else {
            // A null or empty Google token does not count as external login.
            loginManager.isFacebookLoggedIn() || loginManager.getGoogleAuthToken().isNullOrEmpty().not()
        }
    }

    /**
     * Signed-out users get null without any request; otherwise the coroutine suspends until
     * AccountInfoCallback resumes it.
     */
    private suspend fun getAccountInfo(): AccountInfo? =
        if (!loginManager.isUserLoggedIn) {
            null
        } else {
            suspendCancellableCoroutine { cont ->
                zmaApi.getAccountInfo(AccountInfoCallback(cont))
            }
        }
}
