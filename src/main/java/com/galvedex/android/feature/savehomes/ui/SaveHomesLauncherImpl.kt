/*
 * Opens the home tracker screen and the property tag sheet for the saved-homes feature, and is
 * bound app-wide as the SaveHomesLauncher implementation. How the home tracker opens depends on
 * which app build is running: the real-estate app checks login first, the rentals app opens it
 * directly, and any other app does nothing. Both tag-sheet overloads end in one path that records
 * an analytics event, builds the sheet, optionally attaches a dismiss listener and then shows it.
 */
package com.galvedex.android.feature.savehomes.ui

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.feature.savehomes.ui.hometracker.HomeTrackerDetailsActivity
import com.galvedex.android.feature.savehomes.ui.tags.PropertyTagSheetFragment
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class SaveHomesLauncherImpl @Inject constructor(
    private val buildInfo: BuildInfo,
    private val loginManager: LoginManagerInterface,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val reuiAnalytics: REUIAnalyticsInterface
) : SaveHomesLauncher {

    override fun launchHomeTrackerActivity(activity: FragmentActivity, zpid: Int) {
        if (buildInfo.app == App.REAL_ESTATE) {
            if (!loginManager.isUserLoggedIn) {
                // A logged-out user goes through the login flow, which is handed the launch as a
                // trailing lambda, so the login manager decides if and when the tracker opens.
                loginManager.launchLoginForAction(
                    activity,
                    -1,
                    RegistrationReason.HOME_TRACKER,
                    -1,
                    -1
                ) {
                    HomeTrackerDetailsActivity.launch(activity, zpid)
                }
            } else {
                HomeTrackerDetailsActivity.launch(activity, zpid)
            }
        } else if (buildInfo.app == App.RENTALS) {
            // Rentals builds skip the login check entirely.
            HomeTrackerDetailsActivity.launch(activity, zpid)
        }
    }

    override fun showPropertyTagSheet(
        activity: FragmentActivity?,
        item: HomeMapItemId,
        source: String,
        firstSave: Boolean,
        launchedFromHdp: Boolean
    ) {
        // Delegates with a null listener, so callers of this overload get no dismiss callback.
        showPropertyTagSheet(
            activity,
            item,
            source,
            firstSave,
            launchedFromHdp,
            onTagSheetDismissedListener = null
        )
    }

    override fun showPropertyTagSheet(
        activity: FragmentActivity?,
        item: HomeMapItemId,
        source: String,
        firstSave: Boolean,
        launchedFromHdp: Boolean,
        onTagSheetDismissedListener: PropertyTagManagerInterface.OnTagSheetDismissedListener?
    ) {
        // The count from the tag manager is read before this sheet is shown, so the event reflects
        // the state before this presentation.
        reuiAnalytics.trackTagSheetPresented(source, propertyTagManager.popupAndDismissCount())
        val propertyTagSheetFragment =
            PropertyTagSheetFragment.newInstance(item.getZpid(), true, false)
        // The listener is attached before showing, so a dismissal can't happen before it is
        // registered.
        onTagSheetDismissedListener?.let {
            propertyTagSheetFragment.setOnTagSheetDismissListener(it)
        }
        propertyTagSheetFragment.showAllowingStateLoss(activity)
    }
}
