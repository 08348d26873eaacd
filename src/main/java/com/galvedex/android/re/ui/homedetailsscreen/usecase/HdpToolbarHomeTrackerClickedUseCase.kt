/*
 * Handles the toolbar home tracker button. It records an analytics click, then opens the home
 * tracker screen for the given zpid on the foreground activity.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface

import kotlinx.coroutines.CoroutineScope

class HdpToolbarHomeTrackerClickedUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val saveHomesLauncher: SaveHomesLauncher
) {

    fun openHomeTracker(zpid: Int) {
        // The click is tracked right away, before the foreground activity is looked up in the app
        // scope.
        analyticsInterface.trackHomeTrackerButtonClick()
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            saveHomesLauncher.launchHomeTrackerActivity(activity as FragmentActivity, zpid)
        }
    }
}
