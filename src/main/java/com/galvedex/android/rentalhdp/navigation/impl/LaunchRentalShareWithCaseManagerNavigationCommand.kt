/*
 * Handles the share-with-case-manager navigation state by opening a web page in the foreground
 * activity. navigate first checks that the state is a LaunchRentalShareWithCaseManager. It then
 * picks a URL builder by the kind of mappable item: a building uses its lotId with the BDP URL,
 * and a home uses its zpid with the HDP URL, both based on the web host's URI. Invalid ids or
 * unknown item types are logged and leave the URL null, so nothing is launched and false is
 * returned.
 */
package com.galvedex.android.rentalhdp.navigation.impl

import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.rentalhdp.navigation.LaunchRentalShareWithCaseManager
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Contributed to a multibinding in the app scope as one HdpNavigationCommand among the set.
 */
@ContributesMultibinding(scope = AppScope::class)
class LaunchRentalShareWithCaseManagerNavigationCommand @Inject constructor(
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val logger: Logger,
    private val activityProvider: ActivityProvider,
    private val rentalUrlUtil: RentalUrlUtil,
    private val webHost: WebHost
) : HdpNavigationCommand {

    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        // Any other state type returns false at once, telling the caller this command did not act
        // on it.
        val shareWithCaseManagerItem =
            (navigationState as? LaunchRentalShareWithCaseManager) ?: return false
        var url: String? = null
        var result = false

        when (val mappableItem = shareWithCaseManagerItem.mappableItem) {
            is BuildingMapItem -> {
                val lotId = mappableItem.building.lotId
                // Both 0 and -1 count as invalid lot ids. For example, lotId 0 logs an error and
                // url stays null.
                if (lotId == 0L || lotId == -1L) {
                    logger.error("Invalid lotId in share with case manager command: $lotId")
                } else {
                    url = rentalUrlUtil.generateShareWithCaseManagerUrlBdp(webHost.getUri(), lotId)
                }
            }

            is HomeMapItem -> {
                val zpid = mappableItem.zpid
                // Only -1 is rejected for homes, so a zpid of 0 still reaches URL generation.
                if (zpid == -1) {
                    logger.error("Invalid zpid in share with case manager command: $zpid")
                } else {
                    url = rentalUrlUtil.generateShareWithCaseManagerUrlHdp(
                        webHost.getUri(), zpid
                    )
                }
            }

            else -> logger.error("Invalid mappable item in share with case manager command: $mappableItem")
        }

        // The launch runs only when one of the branches produced a URL.
        url?.let { safeUrl ->
            activityProvider.useForegroundActivity {
                // The activity handed to the callback may be null. That is why the title lookup
                // uses a safe call, which yields a null title in that case.
                webViewActivityLauncher.launch(
                    activity = it,
                    url = safeUrl,
                    title = it?.getString(R.string.share_with_case_manager_web_title)
                )
            }
            // Set after useForegroundActivity returns, so true means a URL was built, whether or
            // not an activity was present.
            result = true
        }

        return result
    }
}
