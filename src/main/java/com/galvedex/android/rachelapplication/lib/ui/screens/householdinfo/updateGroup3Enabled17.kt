/*
 * Copies the group 3 updates flag from the view model's provider into a Compose state, making the
 * write on the main thread.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateGroup3Enabled17(
    viewModel: NavigationManagerViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    // A missing provider yields null from the safe call, which the Elvis operator replaces with
    // false.
    val enabled = viewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
    // The suspending switch to Main happens after the read, so only the assignment runs there.
    withContext(Dispatchers.Main) { isGroup3Enabled.value = enabled }
}
