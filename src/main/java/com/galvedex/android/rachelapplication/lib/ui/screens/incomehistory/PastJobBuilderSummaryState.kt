/*
 * Declares a second read-only state holder on IncomeHistoryViewModel, with the same shape as the
 * income history summary holder.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Has no body, so every behaviour comes from ReadOnlyBaseState; the five arguments pass through in
 * the order the base constructor takes them.
 */
class PastJobBuilderSummaryState(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    viewModel: IncomeHistoryViewModel,
    resources: Resources
) : ReadOnlyBaseState(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources)
