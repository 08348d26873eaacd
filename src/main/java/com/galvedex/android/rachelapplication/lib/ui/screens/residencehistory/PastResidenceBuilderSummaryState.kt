/*
 * Holds the state of the past residence builder's summary. It adds no members of its own and hands
 * the snackbar host, scope, lifecycle owner, residence history view model and resources straight
 * to ReadOnlyBaseState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ResidenceHistoryViewModel
import kotlinx.coroutines.CoroutineScope

class PastResidenceBuilderSummaryState(
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    viewModel: ResidenceHistoryViewModel,
    resources: Resources
) : ReadOnlyBaseState(snackbarHostState, scope, lifecycleOwner, viewModel, resources)
