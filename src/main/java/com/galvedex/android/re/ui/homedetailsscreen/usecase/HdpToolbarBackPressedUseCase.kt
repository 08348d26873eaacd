/*
 * Handles the toolbar back action by finishing the foreground activity, looked up in the app-wide
 * scope. Nothing happens when no activity is supplied.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import com.galvedex.android.activity.ActivityProvider

import kotlinx.coroutines.CoroutineScope

class HdpToolbarBackPressedUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope
) {
    fun onBackPressed() {
        activityProvider.useForegroundActivity(appCoroutineScope) {
            it?.finish()
        }
    }
}
