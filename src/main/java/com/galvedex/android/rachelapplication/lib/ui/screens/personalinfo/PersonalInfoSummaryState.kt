/*
 * Declares a read-only state holder on PersonalInfoViewModel that adds nothing to
 * ReadOnlyBaseState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.personalinfo

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.PersonalInfoViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards five arguments to ReadOnlyBaseState; it takes no FocusManager, unlike the personal info
 * wizard step holders.
 */
class PersonalInfoSummaryState(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    viewModel: PersonalInfoViewModel,
    resources: Resources
) : ReadOnlyBaseState(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources)
