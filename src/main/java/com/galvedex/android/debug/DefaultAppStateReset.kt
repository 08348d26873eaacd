/*
 * Resets app state as the AppStateReset bound in AppScope. If a user is logged in, it registers a
 * sign-out listener, starts sign-out and does the reset only when the sign-out call ends;
 * otherwise it resets at once. The reset reconfigures notifications for test-server changes, sets
 * both first-run preference flags to true and, when asked, ends the process.
 */
package com.galvedex.android.debug

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.notifications.legacy.NotificationManagerInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.auth.SignOutApi
import com.galvedex.android.webservices.auth.SignOutApiError
import javax.inject.Inject
import javax.inject.Provider
import kotlin.system.exitProcess

@ContributesBinding(AppScope::class)
class DefaultAppStateReset @Inject constructor(
    private val notificationManagerInterface: NotificationManagerInterface,
    private val loginManagerInterface: Provider<LoginManagerInterface>,
    private val application: Application
) : AppStateReset {

    override fun resetStateAndClose(closeApp: Boolean) {
        if (loginManagerInterface.get().isUserLoggedIn) {
            // Registered before signOut starts so the end callback cannot be missed.
            loginManagerInterface.get()
                .addSignoutListener(object : SignOutApi.ISignOutApiCallback {
                    override fun onApiCallStart(input: Void?) {
                    }

                    // The response is not inspected, so the reset goes ahead however the sign-out
                    // ended.
                    override fun onApiCallEnd(
                        input: Void?,
                        response: ApiResponse<Void, SignOutApiError>
                    ) {
                        // Removes itself first so later sign-outs do not run the reset again.
                        loginManagerInterface.get().removeSignoutListener(this)
                        commonResetStateOperations(closeApp)
                    }
                })
            loginManagerInterface.get().signOut()
        } else {
            commonResetStateOperations(closeApp)
        }
    }

    private fun commonResetStateOperations(closeApp: Boolean) {
        notificationManagerInterface.configureForTestServerChanges()
        PreferenceUtil.setBoolean(R.string.pref_key_first_run, true)
        PreferenceUtil.setBoolean(R.string.pref_key_first_installed_app_run, true)

        if (closeApp) {
            // Ends the process with status 0 and never returns, so nothing after this runs.
            exitProcess(0)
        }
    }
}
