package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.runtime.MutableState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the Group3 updates flag (false without a provider) and applies it on the main thread.
 */
internal suspend fun loadFirstGroup3Feature(viewModel: IncomeHistoryViewModel, isGroup3Enabled: MutableState<Boolean>) {
    // A missing provider gives false, so the state always receives a definite value.
    val isEnabled = viewModel.featureFlagProvider?.isGroup3UpdatesEnabled() ?: false
    // Only the state write moves to Main; the flag read runs on the launching scope's dispatcher.
    withContext(Dispatchers.Main) { updateFirstGroup3Enabled(isEnabled, isGroup3Enabled) }
}
