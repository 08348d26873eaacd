/*
 * Opens the claim-your-home flow from the home details toolbar. The launch runs on whichever
 * activity is in the foreground, using the app-wide coroutine scope.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

class HdpToolbarAddMoreClaimedHomesUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val appShellLauncher: AppShellLauncher
) {
    fun addMoreClaimedHomes() {
        activityProvider.useForegroundActivity(appCoroutineScope) {
            appShellLauncher.launchClaimYourHome(it)
        }
    }
}
