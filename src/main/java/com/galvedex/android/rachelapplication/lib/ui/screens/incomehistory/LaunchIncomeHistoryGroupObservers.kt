/*
 * Starts one coroutine in the caller's scope that hands the navigation view model and both group
 * flags to loadGroup2And3Enabled. It returns the launched Job, so the caller can cancel it.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * The launch context comes from buildCoroutineException with an empty block.
 */
internal fun CoroutineScope.launchIncomeHistoryGroupObservers(
    navigationManagerViewModel: NavigationManagerViewModel,
    isGroup2Enabled: MutableState<Boolean>,
    isGroup3Enabled: MutableState<Boolean>,
) = launch(buildCoroutineException { }) {
    loadGroup2And3Enabled(
        navigationManagerViewModel = navigationManagerViewModel,
        isGroup2EnabledState = isGroup2Enabled,
        isGroup3EnabledState = isGroup3Enabled,
    )
}
