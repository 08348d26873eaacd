/*
 * Shows a load-failure snackbar when the IMX state turns into an error and turns the snackbar's
 * outcome into a close event. ImxFailureSnackbarLaunchedEffect watches the state and asks the
 * shared SnackbarHostState to show the message. ImxFailureSnackbar gives a host the styled look
 * for each SnackbarData.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.imx.ui.event.ImxEvent
import com.galvedex.android.imx.ui.state.ImxState
import com.galvedex.android.imx.viewer.impl.R
import kotlinx.coroutines.launch

/**
 * The viewer's snackbar host: shows the load-failure snackbar while the state is an error.
 */
@Composable
internal fun ImxFailureSnackbarHost(imxState: ImxState, eventHandler: (ImxEvent) -> Unit) {
    val snackbarHostState = remember { SnackbarHostState() }
    ImxFailureSnackbarLaunchedEffect(imxState, snackbarHostState, eventHandler)
    SnackbarHost(snackbarHostState) { ImxFailureSnackbar(it) }
}

/**
 * Red container with white text and action; the test tag lets UI tests find it.
 */
@Composable
internal fun ImxFailureSnackbar(snackbarData: SnackbarData) {
    Snackbar(
        snackbarData,
        modifier = Modifier.testTag("IMX_FAILURE_SNACK_BAR_TEST_TAG"),
        containerColor = ConstellationTheme.colors.red600,
        contentColor = ConstellationTheme.colors.white,
        actionColor = ConstellationTheme.colors.white
    )
}

@Composable
internal fun ImxFailureSnackbarLaunchedEffect(
    imxState: ImxState,
    snackbarHostState: SnackbarHostState,
    eventHandler: (ImxEvent) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the effect's coroutine.
    val snackbarErrorMessage = stringResource(R.string.nimx_failure_to_load_data_error_message)
    val snackbarErrorActionLabel = stringResource(R.string.nimx_failure_to_load_data_action_label)
    // The effect is keyed on this Boolean, not the state itself. A new Error instance while
    // already in error shows no second snackbar; only a change from non-error to error does.
    val isErrorState = imxState is ImxState.Error
    LaunchedEffect(isErrorState) {
        // shows a snackbar with action button when the state is an error
        if (isErrorState) {
            // This job runs in the composition's scope, so it is not cancelled when the key flips
            // back and the effect restarts.
            coroutineScope.launch {
                // showSnackbar suspends until the user acts or the snackbar is dismissed, then
                // returns which of the two happened.
                when (snackbarHostState
                    .showSnackbar(
                        message = snackbarErrorMessage,
                        actionLabel = snackbarErrorActionLabel
                    )) {
                    // pressing the action or dismissing the snackbar both send a close event
                    SnackbarResult.ActionPerformed,
                    SnackbarResult.Dismissed -> {
                        eventHandler(ImxEvent.OnCloseClicked)
                    }
                }
            }
        }
    }
}
