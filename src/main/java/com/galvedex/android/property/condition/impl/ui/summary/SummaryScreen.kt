/*
 * Renders the summary step of a property condition report, driving a view model and passing user
 * actions to the caller. The view model's UI state selects a loading indicator, a retryable error
 * screen or the content. Starting signing first goes through a local confirmation dialog.
 * Confirming asks the view model to start signing; when its navigateNext flag turns true, the
 * screen sends a StartSigning action with the cached phase and then resets the flag. The phase is
 * cached at screen level so the top bar title and that navigation step can read it outside the
 * Content branch.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionPhase
import com.galvedex.android.property.condition.impl.data.response.PropertyConditionsAction
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionErrorScreen
import com.galvedex.android.property.condition.impl.ui.shared.PropertyConditionTopBar
import com.galvedex.android.property.condition.impl.ui.summary.state.SummaryScreenState

@Composable
public fun SummaryScreen(
    viewModel: SummaryScreenViewModel,
    onExit: () -> Unit,
    onAction: (SummaryScreenAction) -> Unit
) {
    // Held with remember, so it survives recomposition but not a configuration change.
    var showConfirmSigningDialog: Boolean by remember { mutableStateOf(value = false) }
    // Null until a Content state is first shown, and it keeps its last value if the state later
    // moves back to Loading or Error.
    var propertyConditionPhase: PropertyConditionPhase? by remember { mutableStateOf(value = null) }

    // Keyed on Unit, so loading runs once when the screen enters composition, not on every
    // recomposition; later reloads come only from the error screen's retry.
    LaunchedEffect(key1 = Unit) {
        viewModel.load()
    }

    val navigateNext: Boolean by viewModel.navigateNext.collectAsStateWithLifecycle()
    // Keyed on the flag, so the effect restarts on every change; only the change to true does
    // anything.
    LaunchedEffect(key1 = navigateNext) {
        if (navigateNext) {
            // If no Content state has supplied a phase yet, no action is sent, but the flag is
            // still reset below.
            propertyConditionPhase?.let {
                onAction(
                    SummaryScreenAction.PrimaryButtonClicked(
                        PropertyConditionsAction.StartSigning,
                        it
                    )
                )
            }
            viewModel.onNavigateNext()
        }
    }

    if (showConfirmSigningDialog) {
        ConfirmSigningDialog(
            onConfirm = {
                viewModel.startSigning()
                showConfirmSigningDialog = false
            },
            onDismiss = { showConfirmSigningDialog = false }
        )
    }

    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        topBar = {
            PropertyConditionTopBar(
                title = when (propertyConditionPhase) {
                    PropertyConditionPhase.MoveIn -> stringResource(id = R.string.pcr_move_in_report)
                    PropertyConditionPhase.MoveOut -> stringResource(id = R.string.pcr_move_out_report)
                    else -> ""
                },
                actions = listOf(TopAppBarActionItem(stringResource(R.string.pcr_exit), onClick = onExit)),
                onNavigationIconClicked = { onAction(SummaryScreenAction.Back) }
            )
        }
    ) { innerPadding ->
        when (val state = viewModel.uiState.collectAsStateWithLifecycle().value) {
            is SummaryScreenState.Loading -> {
                CenteredLoadingIndicator()
            }
            is SummaryScreenState.Error -> {
                PropertyConditionErrorScreen(
                    modifier = Modifier.padding(innerPadding),
                    onRetry = { viewModel.load() }
                )
            }
            is SummaryScreenState.Content -> {
                // Copies the phase into screen-level state and reruns only when the phase changes,
                // so the title and the navigation effect above can read it.
                LaunchedEffect(state.propertyConditionPhase) {
                    propertyConditionPhase = state.propertyConditionPhase
                }

                val isSubmittedDataLoading by viewModel.isSubmittedDataLoading.collectAsStateWithLifecycle()
                val snackbarEvent by viewModel.snackbarEvent.collectAsStateWithLifecycle()
                // A null event gives a null snackbar state, so no snackbar is passed in.
                val snackbarState = snackbarEvent?.toSnackbarState()

                SummaryScreenContent(
                    content = state,
                    snackbarState = snackbarState,
                    isLoading = isSubmittedDataLoading,
                    onAction = { action ->
                        when (action) {
                            // Signing is confirmed in a dialog before it starts
                            is SummaryScreenAction.PrimaryButtonClicked ->
                                when (action.action) {
                                    // StartSigning never goes straight to the caller from here; it
                                    // is sent only after the dialog is confirmed and navigateNext
                                    // fires. Other primary button actions pass through unchanged.
                                    PropertyConditionsAction.StartSigning -> showConfirmSigningDialog = true
                                    else -> onAction(action)
                                }
                            else -> onAction(action)
                        }
                    },
                    clearSnackbarState = viewModel::clearSnackbarEvent,
                    modifier = Modifier.padding(innerPadding)
                )
            }
        }
    }
}

/**
 * Tapping outside the dialog or pressing back calls onDismiss, the same as the go-back button, so
 * only the confirm button starts signing.
 */
@Composable
private fun ConfirmSigningDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            StyledBareButton(
                state = ButtonState(text = stringResource(id = R.string.pcr_confirm)),
                onClick = onConfirm
            )
        },
        dismissButton = {
            StyledBareButton(
                state = ButtonState(text = stringResource(id = R.string.pcr_go_back)),
                onClick = onDismiss
            )
        },
        title = {
            Text(text = stringResource(id = R.string.pcr_confirm_signing_title))
        },
        text = {
            Text(text = stringResource(id = R.string.pcr_confirm_signing_message))
        },
    )
}
