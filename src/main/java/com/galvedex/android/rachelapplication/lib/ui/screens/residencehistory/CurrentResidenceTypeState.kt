package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.WizardBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import kotlinx.coroutines.CoroutineScope

/** The state holder of the current-residence type step, rebuilt when any remember key changes. */
class CurrentResidenceTypeState(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    focusManager: FocusManager,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources,
) : WizardBaseState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources)
