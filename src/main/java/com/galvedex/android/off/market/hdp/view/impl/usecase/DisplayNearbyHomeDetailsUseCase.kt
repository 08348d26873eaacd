/*
 * Opens the details screen for a nearby home given by its id, and tags the launch with a source
 * label and a timestamp. The request goes through ActivityProvider.useForegroundActivity with the
 * app coroutine scope. The details launcher and its source data are built inside that callback
 * from the activity it supplies.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class DisplayNearbyHomeDetailsUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val timeProvider: TimeProvider,
    private val appCoroutineScope: CoroutineScope,
) {

    fun launchHomeDetails(zpid: Int) {
        // Ids -1 and 0 are dropped with no launch and no log. For example, launchHomeDetails(0)
        // does nothing, while 12345 goes ahead.
        if (zpid != -1 && zpid != 0) {
            // The timestamp in the source data is read when this callback runs, not when
            // launchHomeDetails was called.
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                val launcher = DetailsContextLauncherImpl(activity)
                    .setSourceData(DetailsContextLauncher.HdpSourceData("NearbyHomes", timeProvider.currentTimeMillis()))
                homeDetailsLauncher.launchFromId(
                    activity,
                    HomeMapItemId(zpid),
                    detailsContextLauncher = launcher,
                )
            }
        }
    }
}
