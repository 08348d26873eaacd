/*
 * Opens the home details screen for a nearby home from its numeric id, tagging the launch with a
 * "NearbyHomes" source and the time of the call. The launch runs inside the callback given to
 * useForegroundActivity with the app coroutine scope. It therefore happens whenever that callback
 * runs, not necessarily before this method returns.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class DisplayNearbyHomeDetailsUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val appCoroutineScope: CoroutineScope
) {
    fun launchHomeDetails(
        zpid: Int,
    ) {
        // If a Zpid is not available or invalid, ZLLHomeDetails should not be opened
        if (zpid == -1 || zpid == 0) return
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            val detailsContextLauncher = DetailsContextLauncherImpl(activity).setSourceData(
                DetailsContextLauncher.HdpSourceData(
                    "NearbyHomes",
                    System.currentTimeMillis()
                )
            )

            // The zpid is wrapped in HomeMapItemId. The source data is rebuilt on each call, so
            // its timestamp is the moment launchHomeDetails was invoked.
            homeDetailsLauncher.launchFromId(
                activity,
                HomeMapItemId(zpid),
                detailsContextLauncher = detailsContextLauncher
            )
        }
    }
}
