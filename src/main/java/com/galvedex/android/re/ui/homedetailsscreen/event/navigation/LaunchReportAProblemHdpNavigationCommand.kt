/*
 * Turns a LaunchReportAProblem state into a web view of a report-a-problem page for the listing,
 * built from the web host's URI and the state's zpid. The command joins the app-scoped set of
 * HdpNavigationCommand bindings, and navigate answers true only when it acted on the state.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchReportAProblem
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class, boundType = HdpNavigationCommand::class)
class LaunchReportAProblemHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val webHost: WebHost,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val webViewActivityLauncher: WebViewActivityLauncher
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean = when (navigationState) {
        is LaunchReportAProblem -> {
            // The URL builder can return null, and that case is reported as not handled instead of
            // opening a page with no address.
            val uri = ZillowUrlUtil.getReportProblemUrl(
                webHost.uri,
                navigationState.zpid,
                8,
            )

            if (uri != null) {
                activityProvider.useForegroundActivity { activity ->
                    webViewActivityLauncher.launch(
                        activity = activity,
                        url = uri,
                        title = navigationState.streetAddress,
                    )
                }

                // Tracking sits outside the foreground-activity callback, so it runs whenever a
                // URL was built.
                analyticsInterface.trackReportProblemFromActionBarEvent()
                true
            } else {
                false
            }
        }

        else -> {
            // Any other state type returns false, marking it as not handled by this command.
            false
        }
    }

}
