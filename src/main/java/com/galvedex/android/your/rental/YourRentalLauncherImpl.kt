/*
 * Starts the rental web view only after a strong-auth check, and tags any login request with the
 * rental registration reason. Anvil binds it as the app-scoped YourRentalLauncher.
 */
package com.galvedex.android.your.rental

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.auth.registration.RegistrationReason
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class YourRentalLauncherImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val authUtil: AuthUtil,
) : YourRentalLauncher {
    override fun launchYourRental(
        activity: FragmentActivity,
        useConstellationToolbar: Boolean,
        zpid: Int,
        isFromAccountMenu: Boolean,
    ) {
        // The activity starts only inside onLoginComplete, so nothing here opens the rental screen until
        // validation succeeds. All four arguments pass through unchanged.
        authUtil.validateStrongAuthWithLoginAction(
            activity = activity,
            loginManager = loginManager,
            onLoginComplete = {
                YourRentalWebViewActivity.launch(
                    activity = activity,
                    useConstellationToolbar = useConstellationToolbar,
                    zpid = zpid,
                    isFromAccountMenu = isFromAccountMenu
                )
            },
            loginRegistrationReason = RegistrationReason.YOUR_RENTAL
        )
    }
}
