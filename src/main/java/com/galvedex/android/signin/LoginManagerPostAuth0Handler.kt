/*
 * After a successful authentication, maps the entry point string to the RegistrationReason whose
 * serverReason equals it exactly, falls back to UNKNOWN when none matches, and passes that reason
 * to the login manager; it is bound as the app-scope PostAuthenticationHandler.
 */
package com.galvedex.android.signin

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.auth.pub.PostAuthenticationHandler
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LoginManagerPostAuth0Handler @Inject constructor(
    private val loginManager: LoginManagerInterface
) : PostAuthenticationHandler {
    override suspend fun handleSuccessfulAuthentication(entryPoint: String) {
        val registrationReason = RegistrationReason.entries.find {
            it.serverReason == entryPoint
        } ?: RegistrationReason.UNKNOWN

        loginManager.handleSuccessAuth0Authentication(registrationReason)
    }

}
