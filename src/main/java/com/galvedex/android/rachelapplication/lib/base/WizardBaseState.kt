/*
 * Adds wizard button flags and focus clearing to the snackbar state. Its observer replaces the
 * base one rather than extending it. It still shows unhandled ids as error snackbars, and on every
 * emission it also clears both progress flags. So any message from the view model ends the loading
 * state of the next and save-and-exit buttons.
 */
package com.galvedex.android.rachelapplication.lib.base

import android.content.res.Resources

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope

open class WizardBaseState(
    snackbarHostState: SnackbarHostState,
    scope: CoroutineScope,
    lifecycleOwner: LifecycleOwner,
    private val focusManager: FocusManager,
    viewModel: BaseViewModel,
    resources: Resources
) : ReadOnlyBaseState(snackbarHostState, scope, lifecycleOwner, viewModel, resources) {

    var nextButtonLoading by mutableStateOf(false)
    var isSaveAndExitInProgress by mutableStateOf(false)


    fun clearFocus() {
        focusManager.clearFocus()
    }

    override fun setupObservers() {
        baseViewModel.shortMessageId.observe(lifecycleOwner) {
            it.getContentIfNotHandled()?.let { textId ->
                showErrorSnackbar(textId)
            }
            // These resets run even when getContentIfNotHandled returns null, so an already
            // handled event still clears the flags.
            nextButtonLoading = false
            isSaveAndExitInProgress = false
        }
    }
}
