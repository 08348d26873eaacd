package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastJobBuilderMode
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Dialog component that wraps [PastJobDetailsScreen] to display it inside a full-screen Dialog.
 * 
 * Supports both adding new past jobs and editing existing ones. Manages the dialog lifecycle
 * and handles success callbacks that show snackbar notifications.
 * 
 * **Dialog Chaining:**
 * The dialog can chain to [PastJobEmployerDetailsScreen] when the details screen reports a
 * mode change. The modeState is passed between dialogs to keep the job being built.
 * 
 * @param applicationId Application identifier passed to the details screens
 * @param builderMode Mode indicating Add or Edit operation
 * @param onDialogDismiss Callback invoked when the dialog should close
 * @param onSaveComplete Optional callback invoked after the dialog is dismissed or a save succeeds
 * @param state Base state for showing success snackbars
 */
@Composable
fun PastJobBuilderDialog(
    applicationId: String,
    builderMode: PastJobBuilderMode,
    onDialogDismiss: () -> Unit,
    onSaveComplete: (() -> Unit)? = null,
    state: ReadOnlyBaseState,
) {
    // State for switching between the job details and employer details dialogs
    var modeState by remember { mutableStateOf(builderMode) }
    // At start only the primary dialog is shown; a mode change flips both flags, so only the
    // employer dialog shows after that.
    var showPrimaryDialog by remember { mutableStateOf(true) }
    var showSecondaryDialog by remember { mutableStateOf(false) }

    if (showPrimaryDialog) {
        // A back press or outside tap calls only onDialogDismiss, so onSaveComplete is not invoked
        // on this path, unlike the screen's own onDismiss.
        Dialog(onDismissRequest = onDialogDismiss, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            // usePlatformDefaultWidth = false lets fillMaxSize cover the whole window; with
            // decorFitsSystemWindows = false, imePadding keeps the fields above the keyboard.
            Surface(modifier = Modifier
                .fillMaxSize()
                .imePadding()) {
                // The keys make the lambda pick up new callbacks after recomposition instead of
                // keeping stale ones.
                PastJobDetailsScreen(applicationId = applicationId, builderMode = modeState, onClose = remember(onDialogDismiss, onSaveComplete) {
                        {
                            onDialogDismiss()
                            // onSaveComplete runs on every in-screen dismiss, not only after a
                            // save, and always after onDialogDismiss.
                            onSaveComplete?.invoke()
                        }
                    },
                    onFinished =
                        remember(builderMode) {
                            { _: Boolean ->
                                // Switch to secondary dialog, flagging the mode to show employment details
                                val newMode = when (builderMode) {
                                    is PastJobBuilderMode.Add -> builderMode.copy(isFinalScreen = true)
                                    is PastJobBuilderMode.Edit -> builderMode.copy(isFinalScreen = true)
                                }
                                // The Boolean argument is ignored; the new mode is always the
                                // builderMode parameter with isFinalScreen = true (the employer screen ends the flow),
                                // replacing any earlier modeState value.
                                modeState = newMode
                                showSecondaryDialog = true
                                showPrimaryDialog = false
                            }
                        },
                    onSaved =
                        remember(onDialogDismiss, onSaveComplete, state) {
                            {
                                // Add flow: Dismiss dialog, call callback, and show snackbar
                                onDialogDismiss()
                                onSaveComplete?.invoke()
                                // The snackbar goes through the caller's state after dismissal, so
                                // it can still show once this dialog leaves composition.
                                state.showSuccessSnackbar(R.string.income_history_past_job_add_success)
                            }
                        },
                    onIndividualDone =
                        remember(onDialogDismiss, onSaveComplete, state) {
                            {
                                // Edit flow: Dismiss dialog, call callback, and show snackbar
                                onDialogDismiss()
                                onSaveComplete?.invoke()
                                state.showSuccessSnackbar(R.string.income_history_past_job_edit_success)
                            }
                        })
            }
        }
    }

    // Secondary dialog for employer details, shown after a mode change
    if (showSecondaryDialog) {
        Dialog(onDismissRequest = onDialogDismiss, properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            Surface(modifier = Modifier
                .fillMaxSize()
                .imePadding()) {
                // Receives modeState, which holds the flagged mode set by onModeChanged.
                PastJobEmployerDetailsScreen(applicationId = applicationId, builderMode = modeState, onDismissScreen = remember(onDialogDismiss, onSaveComplete) {
                        {
                            onDialogDismiss()
                            onSaveComplete?.invoke()
                        }
                    },
                    onContinue =
                        remember {
                            { _: Boolean ->
                                // Hide the employer details dialog
                                showSecondaryDialog = false
                            }
                        },
                    onAbort =
                        remember(onDialogDismiss, onSaveComplete, state) {
                            {
                                // Add flow: Dismiss dialog, call callback, and show snackbar
                                onDialogDismiss()
                                onSaveComplete?.invoke()
                                state.showSuccessSnackbar(R.string.income_history_past_job_add_success)
                            }
                        },
                    onCompleted =
                        remember(onDialogDismiss, onSaveComplete, state) {
                            {
                                // Edit flow: Dismiss dialog, call callback, and show snackbar
                                onDialogDismiss()
                                onSaveComplete?.invoke()
                                state.showSuccessSnackbar(R.string.income_history_past_job_edit_success)
                            }
                        })
            }
        }
    }
}
