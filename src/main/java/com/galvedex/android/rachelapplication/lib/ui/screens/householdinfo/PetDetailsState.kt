/*
 * Wizard step state over a HouseholdInfoViewModel that adds one observable flag to what
 * WizardBaseState provides.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.WizardBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The view model and Resources arrive as householdInfoViewModel and resource and are forwarded in
 * the same positions as the other arguments to WizardBaseState.
 */
class PetDetailsState(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    focusManager: FocusManager,
    householdInfoViewModel: HouseholdInfoViewModel,
    resource: Resources
) : WizardBaseState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, householdInfoViewModel, resource) {
    /**
     * Backed by Compose state, so composables that read it recompose when it changes; it starts
     * false and nothing in this class sets it.
     */
    var maxCharacterLengthExceeded by mutableStateOf(false)
}
