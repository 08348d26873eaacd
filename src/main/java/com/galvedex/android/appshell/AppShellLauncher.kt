/*
 * Declares how other code asks for the app shell to be opened: plainly, on a chosen tab type or
 * map point, or with a claim-your-home, saved-search or notification flow. The default arguments
 * declared here apply to every implementation.
 */
package com.galvedex.android.appshell

import android.app.Activity
import android.content.Context
import com.galvedex.android.util.ZGeoPoint

interface AppShellLauncher {
    fun launch(context: Context?, isNewTask: Boolean, shouldClearTask: Boolean = false)
    fun launch(context: Context?, startingIndex: MainTabItem.Type?, moveToLocation: ZGeoPoint? = null)
    fun launchClaimYourHome(context: Context?)
    fun launchWithNotificationPermission(context: Context, isNewTask: Boolean)
    fun launchAndRefreshClaimYourHome(context: Context?)
    fun launchSavedSearchList(context: Context?, savedSearchId: String)
    fun launchWithNotificationOnboarding(activity: Activity?)
    fun launchHomeScreenActivity(context: Context?)
    fun launchToApplicationsTab(context: Context?)
}
