/*
 * Launches a coroutine in the caller's scope that reads the Group3 updates flag through
 * loadSecondGroup3Feature and writes it into the given MutableState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galvedex.android.rentalsapplications.common.pub.util.buildCoroutineException

/**
 * Starts loading the Group3 updates flag; failures are ignored.
 */
internal fun launchSecondGroup3Load(
    scope: CoroutineScope,
    viewModel: IncomeHistoryViewModel,
    isGroup3Enabled: MutableState<Boolean>
) {
    // The error handler built from an empty block takes any failure; the state is then never
    // written, so it keeps the value it held before.
    scope.launch(buildCoroutineException { }) { loadSecondGroup3Feature(viewModel, isGroup3Enabled) }
}
