/*
 * Turns a LaunchRentalInstantTour navigation state into a launch of the instant tour, either as
 * the native scheduling flow or as a web view. navigate first takes an identifier from the state's
 * map item and builds the tour URL from it. It then reads a feature flag to choose the launch
 * path. Both paths run against whichever activity ActivityProvider reports as being in the
 * foreground.
 */
package com.galvedex.android.rentalhdp.instanttour.ui.impl

import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.instanttour.experimentation.InstantTourFeatureFlag
import com.galvedex.android.instanttour.scheduling.RentalsInstantTourSchedulingInput
import com.galvedex.android.instanttour.scheduling.RentalsNativeInstantTourSchedulingLauncher
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.rentalhdp.instanttour.ui.LaunchRentalInstantTour
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Handles the [LaunchRentalInstantTour] event.
 *
 * Opens the native instant tour scheduling flow when the native instant tour feature flag is on,
 * otherwise opens the instant tour web view.
 */
@ContributesMultibinding(scope = AppScope::class)
class LaunchRentalInstantTourHdpNavigationCommand @Inject constructor(
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost,
    private val buildInfo: BuildInfo,
    private val activityProvider: ActivityProvider,
    private val instantTourWebViewActivityLauncher: InstantTourWebViewActivityLauncher,
    private val nativeSchedulingLauncher: RentalsNativeInstantTourSchedulingLauncher,
    private val featureFlagManager: FeatureFlagManager,
) : HdpNavigationCommand {

    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // Any other navigation state returns false, which tells the caller that this command did
        // not handle it, and nothing is launched.
        val navState = navigationState as? LaunchRentalInstantTour ?: return false

        // Each supported item type yields a pair of identifier and tour URL, and any other map
        // item type returns false before the flag is read. The URL is built even when the native
        // path is taken, though that path needs only the identifier.
        val (zpid, url) = when (val item = navState.mappableItem) {
            is HomeMapItem -> {
                val zpid = item.zpid
                // A single home uses the HDP page type, passes its palsId and sends no lotId.
                val url = rentalUrlUtil.getInstantTourUrl(
                    base = webHost.uri,
                    zpid = zpid,
                    isRedfin = false,
                    pagePageType = RentalUrlUtil.PropertyPageType.HDP,
                    appSource = buildInfo.packageName,
                    instantTourId = navState.tourId,
                    lotId = null,
                    palsId = item.home.palsId
                )
                zpid to url
            }
            is BuildingMapItem -> {
                // A building uses its buildingZpid and lotId with the BDP page type and sends no
                // palsId.
                val zpid = item.building.buildingZpid
                val lotId = item.building.lotId
                val url = rentalUrlUtil.getInstantTourUrl(
                    base = webHost.uri,
                    zpid = zpid,
                    isRedfin = false,
                    pagePageType = RentalUrlUtil.PropertyPageType.BDP,
                    appSource = buildInfo.packageName,
                    instantTourId = navState.tourId,
                    lotId = lotId,
                    palsId = null
                )
                zpid to url
            }
            else -> return false
        }
        // When the flag is on, the native flow is used; when it is off, the web view is used.
        val useWebView = !featureFlagManager.getFeatureFlag(
            InstantTourFeatureFlag.ZILLOW_ANDROID_RENTALS_NATIVE_INSTANT_TOUR
        )
        if (useWebView) {
            launchWebView(url)
        } else {
            launchNative(zpid)
        }
        // True is returned once a launch has been requested, even if no foreground activity was
        // there to carry it out.
        return true
    }

    private fun launchNative(zpid: Int) {
        val input = RentalsInstantTourSchedulingInput(zpid)
        // If no activity is in the foreground, the native flow is skipped without any signal to
        // the caller.
        activityProvider.useForegroundActivity { activity ->
            if (activity != null) {
                nativeSchedulingLauncher.launch(activity, input)
            }
        }
    }

    private fun launchWebView(webViewUrl: String) {
        // The foreground activity is passed to the web view launcher as received, together with
        // the URL built in navigate.
        activityProvider.useForegroundActivity { activity ->
            instantTourWebViewActivityLauncher.launch(activity, webViewUrl)
        }
    }
}
