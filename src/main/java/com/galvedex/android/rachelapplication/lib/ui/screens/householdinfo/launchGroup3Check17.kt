/*
 * Starts a coroutine in the caller's scope and hands the Group 3 flag lookup to loadGroup3Enabled,
 * passing the view model and the state to update. The function returns at once, without waiting
 * for the result.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory.loadGroup3Enabled
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

fun launchGroup3Check17(
    scope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    // Reports entry to Reaper under this function's fixed id.
    ReaperInternal.logMethodEntry(-8131577707800023635L) // launchGroup3Check17
    // Failures are swallowed by an empty exception handler
    scope.launch(buildCoroutineException { }) {
        loadGroup3Enabled(viewModel, isGroup3Enabled)
    }
}
