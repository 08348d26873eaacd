/*
 * Holds snackbar state for a Compose screen backed by a BaseViewModel. Building an instance starts
 * observing the view model's message ids on lifecycleOwner, and each id that
 * getContentIfNotHandled returns becomes an error snackbar. Every show method first sets
 * snackbarType and then launches the message in scope. snackbarType is a single value, not one per
 * message.
 */
package com.galvedex.android.rachelapplication.lib.base

import android.content.res.Resources

import androidx.annotation.StringRes
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner

import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class ReadOnlyBaseState(
    val snackbarHostState: SnackbarHostState,
    val scope: CoroutineScope,
    val lifecycleOwner: LifecycleOwner,
    val baseViewModel: BaseViewModel,
    val resources: Resources
) {
    var snackbarType by mutableStateOf(SnackbarType.SUCCESS)

    init {
        // Runs from init, so a subclass override executes before that subclass's own property
        // initializers.
        setupObservers()
    }

    open fun setupObservers() {
        baseViewModel.shortMessageId.observe(lifecycleOwner) { textId ->
            textId.getContentIfNotHandled()?.let { stringId ->
                showErrorSnackbar(stringId)
            }
        }
    }

    fun showSuccessSnackbar(@StringRes stringResId: Int) {
        snackbarType = SnackbarType.SUCCESS
        showSnackbar(resources.getString(stringResId))
        
    }

    fun showSuccessSnackbar(text: String) {
        snackbarType = SnackbarType.SUCCESS
        showSnackbar(text)
    }

    fun showErrorSnackbar(@StringRes stringResId: Int) {
        snackbarType = SnackbarType.CRITICAL
        showSnackbar(resources.getString(stringResId))
    }

    private fun showSnackbar(message: String) {
        scope.launch {
            // showSnackbar suspends until the message is dismissed, which is why it runs in a
            // launched coroutine rather than blocking the caller.
            snackbarHostState.showSnackbar(message = message)
        }
    }
}
