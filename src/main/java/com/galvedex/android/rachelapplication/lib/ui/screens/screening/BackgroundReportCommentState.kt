/*
 * Holds the state of the background report comment step. It declares no members; it only forwards
 * the snackbar host, coroutine scope, lifecycle owner, focus manager, screening reports view model
 * and resources, in that order, to WizardBaseState.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.screening

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.WizardBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ScreeningReportsViewModel
import kotlinx.coroutines.CoroutineScope

class BackgroundReportCommentState(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    focusManager: FocusManager,
    screeningReportsViewModel: ScreeningReportsViewModel,
    resources: Resources
) : WizardBaseState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, screeningReportsViewModel, resources)
