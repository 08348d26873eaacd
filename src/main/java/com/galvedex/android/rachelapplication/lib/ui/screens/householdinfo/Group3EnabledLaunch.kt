/*
 * Starts the group 3 flag load without waiting for it. The caller gets the result later, through
 * the MutableState that the loader sets on the main dispatcher.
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
internal fun group3EnabledLaunch(
    scope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
): Unit {
    ReaperInternal.logMethodEntry(3734423321745731473L)
    // launch returns at once. The coroutine lives in the given scope and is cancelled with it.
    scope.launch(buildCoroutineException { }) {
        group3EnabledLoader(viewModel = viewModel, isGroup3Enabled = isGroup3Enabled)
    }
}
