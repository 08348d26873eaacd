/*
 * Starts the claim-your-home flow through AppShellLauncher, using the activity that
 * ActivityProvider supplies within the app coroutine scope.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class HdpToolbarAddMoreClaimedHomesUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val appShellLauncher: AppShellLauncher
) {
    /**
     * Nothing is checked first, so every call asks for a launch.
     */
    fun addMoreClaimedHomes() {
        activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
            appShellLauncher.launchClaimYourHome(activity)
        }
    }
}
