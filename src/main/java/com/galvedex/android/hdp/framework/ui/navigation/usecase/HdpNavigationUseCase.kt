/*
 * Drives navigation away from the current screen through the injected FragmentActivity: it can
 * close that activity with its default exit transition or with none, and it can open home details
 * for an item through HomeDetailsLauncher. launchFromId always asks the launcher to start the new
 * screen first. Only after that does it optionally finish the current activity, using the animated
 * close path.
 */
package com.galvedex.android.hdp.framework.ui.navigation.usecase

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MappableItemID
import javax.inject.Inject

class HdpNavigationUseCase @Inject constructor(
    private val activity: FragmentActivity,
    private val homeDetailsLauncher: HomeDetailsLauncher,
) {
    /**
     *  Finish the current activity with transition animation
     */
    fun onActivityFinished() = activity.finish()

    /**
     * The activity is finished first, and then its close transition is replaced with zero
     * animation resources so it disappears at once.
     */
    fun onActivityFinishedWithoutAnimation() {
        activity.finish()

        // From API 34 the close override is registered on the activity; older versions use the
        // deprecated per-transition call, which applies to the finish() just made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0)
        } else {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, 0)
        }
    }

    fun launchFromId(
        mappableItemId: MappableItemID,
        ssid: String?,
        webViewUrl: String?,
        finishCurrentActivity: Boolean,
    ) {
        homeDetailsLauncher.launchFromId(
            activity = activity,
            itemId = mappableItemId,
            ssid = ssid,
            webViewUrl = webViewUrl,
        )

        // Finishing only after the launch call keeps the current activity as the context the
        // launcher receives.
        if (finishCurrentActivity) {
            onActivityFinished()
        }
    }

}
