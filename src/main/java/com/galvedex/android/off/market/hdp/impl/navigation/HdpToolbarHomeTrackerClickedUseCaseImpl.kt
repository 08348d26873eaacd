/*
 * Opens the home tracker screen for a property id from the off-market home-details toolbar. The
 * analytics click event is sent first. Then the foreground activity is fetched through
 * ActivityProvider on the app scope and handed to SaveHomesLauncher, as a FragmentActivity,
 * together with the zpid.
 */
package com.galvedex.android.off.market.hdp.impl.navigation

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.off.market.hdp.android.pub.navigation.HdpToolbarHomeTrackerClickedUseCase
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation of [HdpToolbarHomeTrackerClickedUseCase] for off-market listings.
 * Opens the home tracker screen when the toolbar action is clicked.
 */
@ContributesBinding(AppScope::class)
public class HdpToolbarHomeTrackerClickedUseCaseImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val saveHomesLauncher: SaveHomesLauncher,
) : HdpToolbarHomeTrackerClickedUseCase {
    public override fun openHomeTracker(zpid: Int) {
        // Tracking runs before, and separately from, the activity lookup, so the click is recorded
        // whatever the lookup returns.
        analyticsInterface.trackHomeTrackerButtonClick()
        // The zpid passes to the launcher unchanged.
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            saveHomesLauncher.launchHomeTrackerActivity(activity as FragmentActivity, zpid)
        }
    }
}
