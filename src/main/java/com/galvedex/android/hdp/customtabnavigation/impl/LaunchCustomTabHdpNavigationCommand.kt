/*
 * Opens the URL of a LaunchCustomTab navigation state in a Custom Tab on the current foreground
 * activity. The Boolean result reports whether a tab was actually launched; false means the state
 * was not of this type or no activity was available.
 */
package com.galvedex.android.hdp.customtabnavigation.impl

import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.customtabnavigation.LaunchCustomTab
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import javax.inject.Inject

/**
 * Adds this command to the AppScope set of HdpNavigationCommand bindings.
 */
@ContributesMultibinding(AppScope::class)
class LaunchCustomTabHdpNavigationCommand @Inject constructor(
    private val activityProvider: ActivityProvider,
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController,
    ): Boolean {
        // Any other state type returns false without touching either nav controller.
        val launchCustomTab = navigationState as? LaunchCustomTab ?: return false

        // Stays false unless the callback reaches the launch with a non-null activity.
        var success = false
        activityProvider.useForegroundActivity { activity ->
            if (activity == null) return@useForegroundActivity
            val customTabsIntent =
                CustomTabsIntent.Builder()
                    .build()
            // setFlags replaces the intent's flags rather than adding to them. NO_HISTORY keeps
            // the tab's activity off the back stack.
            customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            customTabsIntent.launchUrl(activity, Uri.parse(launchCustomTab.url))
            success = true
        }
        return success
    }
}
