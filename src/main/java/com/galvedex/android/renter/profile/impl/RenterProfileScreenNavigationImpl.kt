/*
 * Builds the navigation command that opens the renter profile web page after a strong-auth check.
 * Calling getNavigationCommand logs an analytics event at once, then returns an ActivityNavigation
 * whose lambda runs later with an activity. That lambda asks AuthUtil to validate the user or
 * start login, and only its completion callback launches WebViewActivity. The page URL is the web
 * host's URI joined with a relative path that carries the installation id.
 */
package com.galvedex.android.renter.profile.impl

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.navigation.android.pub.commands.ActivityNavigation
import com.galvedex.android.navigation.jvm.pub.JetpackNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationCommand
import com.galvedex.android.renter.profile.RenterProfileScreenNavigation
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RenterProfileScreenNavigationImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
    private val webHost: WebHost,
    private val authUtil: AuthUtil,
    private val installationIdProvider: InstallationIdProvider
): RenterProfileScreenNavigation {

    private val destination = "renter-profile-screen"
    /**
     * Built once when the instance is constructed, so the installation id is read a single time
     * and reused on every launch, while the host prefix is added at launch.
     */
    private val renterProfileUrl = "/rentals/ui/rcf/PermanentRenterProfile?showEditView=true&deviceId=${installationIdProvider.getInstallationId()}"

    override fun getNavigationCommand(style: JetpackNavigationStyle, isFromAccountMenu: Boolean): NavigationCommand {
        // Tracked each time a command is built and before login is checked, so it is recorded even
        // if the user never finishes login or the command is never run.
        analytics.trackRenterProfileOpenedAccountScreen()

        // Throws ClassCastException if the activity passed in is not a FragmentActivity. The web
        // view opens only from onLoginComplete. ZILLOW_ACCOUNT is passed as the login reason.
        return ActivityNavigation({ activity ->
            authUtil.validateStrongAuthWithLoginAction(
                activity = activity as FragmentActivity,
                loginManager = LoginManager.getInstance(),
                onLoginComplete = {
                    if (isFromAccountMenu) {
                        // The account-menu path builds the intent itself so it can attach the
                        // view-analytics extra before starting the activity.
                        activity.startActivity(
                            WebViewActivity.createIntent(
                                activity,
                                "${webHost.uri}$renterProfileUrl",
                                activity.getString(R.string.renter_profile_screen_title),
                                null,
                                false,
                                null,
                                true,
                                true,
                                false
                            ).apply {
                                putExtra(
                                    "INTENT_TRACK_VIEW_ANALYTIC",
                                    "renter_profile_view_analytic"
                                )
                            }
                        )
                    } else {
                        // Other callers use the shorter launch helper, which takes the same URL
                        // and title but adds no analytics extra.
                        WebViewActivity.launch(
                            activity,
                            "${webHost.uri}$renterProfileUrl",
                            activity.getString(R.string.renter_profile_screen_title),
                            true,
                            true
                        )
                    }
                },
                loginRegistrationReason = RegistrationReason.ZILLOW_ACCOUNT
            )
        })
    }
}
