/*
 * Launches the group 3 flag refresh in the caller's scope and returns immediately, leaving the
 * read and the Compose state update to the coroutine.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

fun launchGroup3Update16(
    coroutineScope: CoroutineScope,
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    // Failures while reading the flag are ignored
    coroutineScope.launch(buildCoroutineException { }) {
        // The read runs on the scope's dispatcher, and the callee moves to Main only to assign the
        // state.
        updateGroup3Enabled16(viewModel, isGroup3Enabled)
    }
}
