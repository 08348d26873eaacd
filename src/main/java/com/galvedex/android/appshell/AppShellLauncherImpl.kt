/*
 * Binds the launcher contract to MainTabActivity's static launch helpers, so callers depend only
 * on the interface. Each override passes its arguments on unchanged, and the injected build info
 * is used only by the two claim-your-home flows.
 */
package com.galvedex.android.appshell

import android.app.Activity
import android.content.Context
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.util.ZGeoPoint
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class AppShellLauncherImpl @Inject constructor(private val buildInfo: BuildInfo) :
    AppShellLauncher {
    /**
     * Kotlin overrides inherit the interface's default arguments, so a caller that omits
     * shouldClearTask gets false here too.
     */
    override fun launch(context: Context?, isNewTask: Boolean, shouldClearTask: Boolean) =
        MainTabActivity.launch(context, isNewTask, shouldClearTask)

    override fun launch(context: Context?, startingIndex: MainTabItem.Type?, moveToLocation: ZGeoPoint?) =
        MainTabActivity.launch(context, startingIndex, moveToLocation)

    override fun launchClaimYourHome(context: Context?) =
        MainTabActivity.launchClaimYourHome(context, buildInfo)

    override fun launchWithNotificationPermission(context: Context, isNewTask: Boolean) =
        MainTabActivity.launchWithNotificationPermission(context, isNewTask)

    override fun launchAndRefreshClaimYourHome(context: Context?) =
        MainTabActivity.launchAndRefreshClaimYourHome(context, buildInfo)

    override fun launchSavedSearchList(context: Context?, savedSearchId: String) =
        MainTabActivity.launchSavedSearchList(context, savedSearchId)

    override fun launchWithNotificationOnboarding(activity: Activity?) =
        MainTabActivity.launchWithNotificationOnboarding(activity)

    /**
     * Equivalent to calling launch with isNewTask and shouldClearTask both false.
     */
    override fun launchHomeScreenActivity(context: Context?) =
        MainTabActivity.launch(context, false, false)

    /**
     * Opens on the RENTER_HUB tab with no map point to move to.
     */
    override fun launchToApplicationsTab(context: Context?) =
        MainTabActivity.launch(context, MainTabItem.Type.RENTER_HUB, null)
}
