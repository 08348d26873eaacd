/*
 * Holds the state of the screening reports summary. It adds no members of its own and passes the
 * snackbar host, scope, lifecycle owner, screening reports view model and resources to
 * ReadOnlyBaseState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import kotlinx.coroutines.CoroutineScope

class ScreeningReportsSummaryState(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    viewModel: ScreeningReportsViewModel,
    resources: Resources
) : ReadOnlyBaseState(snackbarHostState, coroutineScope, lifecycleOwner, viewModel, resources)
