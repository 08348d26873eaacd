/*
 * Starts a coroutine in the given scope that reads the group 3 flag and stores it in the Compose
 * state, so the caller returns without waiting for the read.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

fun launchGroup3Update15(
    coroutineScope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    // Failures while reading the flag are ignored
    coroutineScope.launch(buildCoroutineException { }) {
        // Runs on the scope's dispatcher; the callee switches to Main itself only for the state
        // write.
        updateGroup3Enabled15(viewModel, isGroup3Enabled)
    }
}
