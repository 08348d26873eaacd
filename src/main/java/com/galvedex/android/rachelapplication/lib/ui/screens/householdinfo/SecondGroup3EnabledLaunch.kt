/*
 * Starts the second group 3 flag load in the given scope and returns without waiting.
 * secondGroup3EnabledLoader later sets the shared MutableState on the main dispatcher.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * Starts loading the group 3 flag; failures are ignored.
 */
internal fun secondGroup3EnabledLaunch(
    scope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
): Unit {
    ReaperInternal.logMethodEntry(3604063227461041271L)
    // The coroutine is tied to the scope, so cancelling the scope cancels a pending load.
    scope.launch(buildCoroutineException { }) {
        secondGroup3EnabledLoader(viewModel = viewModel, isGroup3Enabled = isGroup3Enabled)
    }
}
