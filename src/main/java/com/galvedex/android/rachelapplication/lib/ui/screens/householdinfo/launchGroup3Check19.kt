/*
 * Runs the same flow as launchGroup3Check18 under its own Reaper ids. A coroutine reads the Group
 * 3 updates flag from the view model's feature flag provider, and the result is assigned to the
 * given MutableState on the main dispatcher. The caller gets no result and no completion signal.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

fun launchGroup3Check19(
    scope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    ReaperInternal.logMethodEntry(8785892299622593705L) // launchGroup3Check19
    // Failures are swallowed by an empty exception handler
    scope.launch(buildCoroutineException { }) {
        loadGroup3Enabled19(viewModel, isGroup3Enabled)
    }
}

private suspend fun loadGroup3Enabled19(
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    ReaperInternal.logMethodEntry(3269524755482382001L) // loadGroup3Enabled19
    // A missing provider yields false, which overwrites any earlier true in the state.
    val enabled = viewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
    // Only the assignment runs on Main; the flag read above stays on the launching scope's
    // dispatcher.
    withContext(Dispatchers.Main) {
        ReaperInternal.logMethodEntry(8337028977972206947L) // withContext19
        isGroup3Enabled.value = enabled
    }
}
