/*
 * Starts a coroutine in the caller's scope that reads the group 3 update flag and writes it into
 * the given Compose state, so this function returns at once and the value arrives later.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.runtime.MutableState

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

internal fun launchGroup3Load(
    scope: CoroutineScope,
    navigationManagerViewModel: NavigationManagerViewModel,
    isGroup3EnabledState: MutableState<Boolean>
) {
    // Failures while loading the flag are ignored.
    val group3CoroutineExceptionHandler = buildCoroutineException { }
    // If the flag lookup throws, the state is never written and keeps whatever value it held
    // before.
    scope.launch(group3CoroutineExceptionHandler) {
        loadGroup3Enabled(
            navigationManagerViewModel = navigationManagerViewModel,
            isGroup3EnabledState = isGroup3EnabledState
        )
    }
}
