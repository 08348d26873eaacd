/*
 * Wizard step state over an IncomeHistoryViewModel, adding nothing of its own to WizardBaseState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.WizardBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * All six constructor arguments are passed unchanged and in the same order to WizardBaseState, so
 * every behaviour of this class is inherited.
 */
class CurrentIncomeDescriptionState(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    focusManager: FocusManager,
    viewModel: IncomeHistoryViewModel,
    resources: Resources
) : WizardBaseState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources)
