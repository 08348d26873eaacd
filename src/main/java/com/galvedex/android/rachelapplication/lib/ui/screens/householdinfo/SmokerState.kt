/*
 * Wizard step state over a HouseholdInfoViewModel that declares nothing beyond WizardBaseState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.WizardBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The shorter parameter names scope, owner and manager still fill the coroutine scope, lifecycle
 * owner and focus manager positions of WizardBaseState.
 */
class SmokerState(
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    owner: LifecycleOwner,
    manager: FocusManager,
    viewModel: HouseholdInfoViewModel,
    resources: Resources
) : WizardBaseState(snackbarHostState, scope, owner, manager, viewModel, resources)
