/*
 * Hands the reset to the view model's resetData, always passing true as its only argument.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel

/**
 * Resets the income history data.
 */
internal fun resetFirstIncomeHistory(viewModel: IncomeHistoryViewModel) {
    viewModel.resetData(true)
}
