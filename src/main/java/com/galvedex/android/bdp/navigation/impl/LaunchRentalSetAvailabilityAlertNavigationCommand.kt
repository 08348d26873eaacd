/*
 * Handles the LaunchRentalSetAvailabilityAlert navigation state. When the full-screen native
 * contact form experiment is on, it opens that form through the root nav controller. Otherwise it
 * builds a waitlisted contact-form URL from the web host, the building's zpid and lotId, and the
 * app package name. It then starts a web view activity on the current foreground activity. Any
 * other state is rejected by returning false.
 */
package com.galvedex.android.bdp.navigation.impl

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.experimentation.BdpExperiments
import com.galvedex.android.bdp.navigation.LaunchRentalSetAvailabilityAlert
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.safeNavigate
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Contributed to the AppScope multibinding of HdpNavigationCommand.
 */
@ContributesMultibinding(scope = AppScope::class)
class LaunchRentalSetAvailabilityAlertNavigationCommand @Inject constructor(
    private val webViewActivityIntentProvider: WebViewActivityIntentProvider,
    private val activityProvider: ActivityProvider,
    private val bdpExperiments: BdpExperiments,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val urlUtil: RentalUrlUtil,
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        // False tells the caller that this command did not handle the state. The check also
        // smart-casts navigationState for the property reads below.
        if (navigationState !is LaunchRentalSetAvailabilityAlert) return false

        // With the flag on, the root controller moves to the native form route, and the web URL is
        // never built.
        if (bdpExperiments.isFullScreenNativeContactFormEnabled()) {
            rootNavController.safeNavigate("rental_full_screen_contact_form")
            return true
        }

        // Stays false if there is no foreground activity, because the block returns early before
        // starting anything.
        var success = false

        val url = urlUtil.getWaitlistedContactFormUrl(
            webHost.uri,
            navigationState.buildingMapItem.zpid,
            false,
            RentalUrlUtil.PropertyPageType.BDP,
            buildInfo.packageName,
            navigationState.buildingMapItem.building.lotId
        )

        activityProvider.useForegroundActivity { activity ->
            activity ?: return@useForegroundActivity

            val intent = webViewActivityIntentProvider.webviewIntent(
                context = activity,
                url = url,
                title = null,
                subtitle = null,
                addUniversalJSObject = false
            )
            activity.startActivity(intent)
            success = true
        }

        // Read after useForegroundActivity returns, so it is true only if the block had reached
        // startActivity by then.
        return success
    }
}
