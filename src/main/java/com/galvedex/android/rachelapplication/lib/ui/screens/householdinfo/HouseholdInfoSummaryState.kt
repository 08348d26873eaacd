/*
 * Same shape as the co-applicant summary state: a read-only state over HouseholdInfoViewModel
 * whose five constructor values go directly to ReadOnlyBaseState, with nothing declared on top.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.HouseholdInfoViewModel
import kotlinx.coroutines.CoroutineScope

class HouseholdInfoSummaryState(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    viewModel: HouseholdInfoViewModel,
    resources: Resources
) : ReadOnlyBaseState(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources)
