/*
 * Shows the property tag sheet for a home and suspends the caller until the user dismisses it. A
 * request triggered by a save is skipped, returning false, when the tag manager says the sheet
 * should not show. Otherwise the foreground activity hosts the sheet, and the sheet's dismissal
 * listener resumes the coroutine with true. A small helper picks the analytics label from where
 * the request came from.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.navigation

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.hdp.framework.ui.HdpNavigationCommand
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchPropertyTagsSheet
import com.galvedex.android.ui.base.SaveHomesLauncher
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import javax.inject.Inject

import kotlinx.coroutines.suspendCancellableCoroutine

@ContributesMultibinding(
    boundType = HdpNavigationCommand::class,
    scope = AppScope::class
)
class LaunchPropertyTagsSheetHdpNavigationCommand @Inject constructor(
    private val saveHomesLauncher: SaveHomesLauncher,
    private val propertyTagManager: PropertyTagManagerInterface,
    private val activityProvider: ActivityProvider
) : HdpNavigationCommand {
    override suspend fun navigate(
        navigationState: HdpNavigationState,
        rootNavController: NavHostController,
        spokeNavController: NavHostController
    ): Boolean {
        // States of any other type return false before any sheet logic runs.
        val cmd = navigationState as? LaunchPropertyTagsSheet ?: return false

        // Only requests from a save consult shouldShowTagSheet. A request not from a save always
        // opens the sheet.
        return if (cmd.isFromSaveAction &&
            !propertyTagManager.shouldShowTagSheet()
        ) {
            false
        } else {
            // Suspends until the tag sheet is dismissed
            suspendCancellableCoroutine { continuation ->
                activityProvider.useForegroundActivity { activity ->
                    val fragmentActivity = activity as? FragmentActivity ?: run {
                        continuation.resumeIfActive(false)
                        return@useForegroundActivity
                    }
                    saveHomesLauncher.showPropertyTagSheet(
                        fragmentActivity,
                        cmd.homeItemId,
                        getAnalyticsLabel(cmd),
                        false,
                        true,
                        object : PropertyTagManagerInterface.OnTagSheetDismissedListener {
                            // Dismissal is the only path that resumes, so navigate stays suspended
                            // until the sheet closes or the coroutine is cancelled.
                            override fun onDismissed() {
                                continuation.resumeIfActive(true)
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * For example, a save from the media gallery yields HomeSaved_PhotoGallery and a save
     * elsewhere yields HomeSaved_HDP. A request not from a save yields HDP, whatever the gallery
     * flag.
     */
    private fun getAnalyticsLabel(propertyTagsSheet: LaunchPropertyTagsSheet) =
        if (propertyTagsSheet.isFromSaveAction) {
            when {
                propertyTagsSheet.isFromComposeHdpMediaGallery -> {
                    "HomeSaved_PhotoGallery"
                }

                else -> {
                    "HomeSaved_HDP"
                }
            }
        } else {
            "HDP"
        }
}
