/*
 * Binds the custom question screen's snackbar host, coroutine scope, lifecycle owner, focus
 * manager and resources to a CustomQuestionViewModel by passing them all straight to
 * WizardBaseState; it declares no members of its own, so all its behavior comes from that base.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.customquestion

import android.content.res.Resources
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner
import com.galvedex.android.rachelapplication.lib.base.WizardBaseState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.CustomQuestionViewModel
import kotlinx.coroutines.CoroutineScope

class CustomQuestionState(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    focusManager: FocusManager,
    viewModel: CustomQuestionViewModel,
    resources: Resources
) : WizardBaseState(snackbarHostState, coroutineScope, lifecycleOwner, focusManager, viewModel, resources)
