/*
 * Runs a multi-step current-income form as a series of full-screen dialogs, showing one step at a
 * time. Four remembered flags pick the visible step. The employment type step comes first and the
 * document summary second. Employment then goes to employer details and on to the description,
 * while any other type goes straight to the description. Each forward callback rebuilds a local
 * builder mode from the original builderMode parameter and the income type it receives, then flips
 * the flags to the next step. Every closing or finishing callback calls onDialogDismiss and then
 * the optional onDismiss, and finishing ones also show an add or edit success snackbar through
 * state.
 */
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
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CurrentIncomeBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.IncomeType
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.tangleViewModel

/**
 * This composable will contain all current income screens, allowing the flow to be controlled by this composable
 */
@Composable
fun CurrentIncomeBuilderDialog(
    listingAlias: String,
    applicationId: String,
    builderMode: CurrentIncomeBuilderMode,
    model: IncomeHistoryViewModel = tangleViewModel(),
    isEnabled: Boolean,
    onDialogDismiss: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    state: ReadOnlyBaseState
) {
    // Remembered without a key, so a later change to the builderMode parameter does not reset it.
    // It changes only in the step callbacks below, and each of them derives the new value from
    // builderMode rather than from this variable, so fields set at an earlier step are replaced,
    // not merged.
    var currentBuilderMode by remember { mutableStateOf(builderMode) }
    // screen to display the employment type screen
    var isEmploymentTypeOpen by remember { mutableStateOf(true) }
    // screen to display the document summary screen
    var isDocumentSummaryOpen by remember { mutableStateOf(false) }
    // screen to display employer details screen (will be skipped for Other)
    var isEmployerDetailsOpen by remember { mutableStateOf(false) }
    // screen to display the description screen
    var isDescriptionOpen by remember { mutableStateOf(false) }

    // Only create the dialog if we've started the flow
    if (isEmploymentTypeOpen) {
        // Full width and not fitting system windows, so the Surface can fill the whole screen. The
        // system dismiss request calls only onDialogDismiss, not onDismiss, and leaves the step
        // flags unchanged.
        Dialog(
            onDismissRequest = onDialogDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        ) {
            // imePadding keeps the content above the software keyboard, which matters since the
            // dialog does not fit system windows itself.
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
            ) {
                // From this step, onBack closes the flow, onNextBuilder advances to the document
                // summary, and onNext and onSaveIndividual finish an add or an edit right here.
                CurrentIncomeEmploymentTypeScreen(
                    model = model,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    builderMode = currentBuilderMode,
                    onBack = remember(onDialogDismiss, onDismiss) {
                        {
                            // The host's dismissal runs first, then the optional extra callback; a
                            // null onDismiss is skipped.
                            onDialogDismiss()
                            onDismiss?.invoke()
                        }
                    },
                    onNextBuilder = remember(builderMode, model) {
                        { _, incomeType ->
                            currentBuilderMode = when (builderMode) {
                                is CurrentIncomeBuilderMode.Add -> builderMode.copy(
                                    incomeType = incomeType
                                )

                                is CurrentIncomeBuilderMode.Edit -> builderMode.copy(
                                    currentIncome = model.getCurrentIncome().copy(
                                        id = builderMode.currentIncome.id,
                                        isVerified = builderMode.currentIncome.isVerified,
                                        currentIncomeNumber = builderMode.currentIncome.currentIncomeNumber
                                    )
                                )
                            }
                            // Example: in Add mode with EMPLOYMENT passed in, currentBuilderMode
                            // becomes builderMode.copy(incomeType = EMPLOYMENT). In Edit mode the
                            // income comes from model.getCurrentIncome() but keeps the id,
                            // isVerified and currentIncomeNumber of the income being edited.
                            isDocumentSummaryOpen = true
                            // Clearing this removes the first dialog, leaving the document summary
                            // as the only open step.
                            isEmploymentTypeOpen = false
                        }
                    },
                    onNext = remember(onDialogDismiss, onDismiss, model, listingAlias, applicationId, state) {
                        {
                            onDialogDismiss()
                            onDismiss?.invoke()
                            // Requests a fresh income history for the same listing and
                            // application. Of all finishing callbacks in this function, only the
                            // two on this first screen make this call.
                            model.getIncomeHistory(listingAlias, applicationId)
                            // The add message, while onSaveIndividual below shows the edit
                            // message.
                            state.showSuccessSnackbar(R.string.income_history_current_income_add_success)
                        }
                    },
                    onSaveIndividual = remember(onDialogDismiss, onDismiss, model, listingAlias, applicationId, state) {
                        {
                            onDialogDismiss()
                            onDismiss?.invoke()
                            model.getIncomeHistory(listingAlias, applicationId)
                            state.showSuccessSnackbar(R.string.income_history_current_income_edit_success)
                        }
                    }
                )
            }
        }
    }

    // Second step; currentBuilderMode already holds what the first step's onNextBuilder set.
    if (isDocumentSummaryOpen) {
        Dialog(
            onDismissRequest = onDialogDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
            ) {
                // onNext chooses the next step from the income type, while onAddFinal and
                // onEditFinal end the flow from this screen without reloading the income history.
                CurrentIncomeDocumentSummaryScreen(
                    viewModel = model,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    mode = currentBuilderMode,
                    onClose = remember(onDialogDismiss, onDismiss) {
                        {
                            onDialogDismiss()
                            onDismiss?.invoke()
                        }
                    },
                    onNext = remember(builderMode, model, isEnabled) {
                        { _, incomeType ->
                            currentBuilderMode = when (builderMode) {
                                is CurrentIncomeBuilderMode.Add -> {
                                    // Employment goes on to the employer details, any other type to
                                    // the description, which is then the last step.
                                    if (incomeType == IncomeType.EMPLOYMENT) {
                                        // isFinalScreen keeps whatever value builderMode had,
                                        // because the employer details step still follows.
                                        builderMode.copy(
                                            incomeType = incomeType
                                        )
                                    } else {
                                        // Example: Add with a non-employment type yields
                                        // incomeType set and isFinalScreen = true, since the
                                        // description opened next ends the flow.
                                        builderMode.copy(
                                            incomeType = incomeType,
                                            isFinalScreen = true
                                        )
                                    }
                                }

                                is CurrentIncomeBuilderMode.Edit -> {
                                    if (incomeType == IncomeType.EMPLOYMENT) {
                                        // Same merge as on the first step: view-model income with
                                        // the identifying fields of the income being edited.
                                        builderMode.copy(
                                            currentIncome = model.getCurrentIncome().copy(
                                                id = builderMode.currentIncome.id,
                                                isVerified = builderMode.currentIncome.isVerified,
                                                currentIncomeNumber = builderMode.currentIncome.currentIncomeNumber
                                            )
                                        )
                                    } else {
                                        // Unlike the employment branch, this starts from the
                                        // original builderMode.currentIncome, not the view model's
                                        // copy, and only replaces its type before marking the
                                        // screen final.
                                        builderMode.copy(
                                            currentIncome = builderMode.currentIncome.copy(
                                                type = incomeType
                                            ),
                                            isFinalScreen = true
                                        )
                                    }
                                }
                            }
                            // If employment, Navigate to the employer detail screen
                            // If other, navigate to the description screen
                            if (incomeType == IncomeType.EMPLOYMENT) {
                                // Exactly one of the two later steps opens, decided by the same
                                // type check that built the mode above.
                                isEmployerDetailsOpen = true
                            } else {
                                // Any other type opens the description screen as the last step.
                                isDescriptionOpen = true
                            }
                            // After this callback only the chosen next step's flag is true.
                            isDocumentSummaryOpen = false
                        }
                    },
                    onAddFinal = remember(onDialogDismiss, onDismiss, state) {
                        {
                            // Finishing here skips the income history reload done on the first
                            // screen.
                            onDialogDismiss()
                            onDismiss?.invoke()
                            state.showSuccessSnackbar(R.string.income_history_current_income_add_success)
                        }
                    },
                    onEditFinal = remember(onDialogDismiss, onDismiss, state) {
                        {
                            // Edit counterpart of onAddFinal, differing only in the snackbar text.
                            onDialogDismiss()
                            onDismiss?.invoke()
                            state.showSuccessSnackbar(R.string.income_history_current_income_edit_success)
                        }
                    }
                )
            }
        }
    }

    // Third step, opened only when the document summary received EMPLOYMENT.
    if (isEmployerDetailsOpen) {
        Dialog(
            onDismissRequest = onDialogDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
            ) {
                // Its forward callback marks the mode final in both Add and Edit, and its two
                // finish callbacks close the flow with the matching snackbar.
                CurrentIncomeEmployerDetailsScreen(
                    model = model,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    builderMode = currentBuilderMode,
                    onBackNavClick = remember(onDialogDismiss, onDismiss) {
                        {
                            onDialogDismiss()
                            onDismiss?.invoke()
                        }
                    },
                    onCurrentIncomeDataNextStep = remember(builderMode, model, isEnabled) {
                        { _, incomeType ->
                            currentBuilderMode = when (builderMode) {
                                is CurrentIncomeBuilderMode.Add -> builderMode.copy(
                                    incomeType = incomeType,
                                    isFinalScreen = true
                                )

                                is CurrentIncomeBuilderMode.Edit -> builderMode.copy(
                                    currentIncome = model.getCurrentIncome().copy(
                                        id = builderMode.currentIncome.id,
                                        isVerified = builderMode.currentIncome.isVerified,
                                        currentIncomeNumber = builderMode.currentIncome.currentIncomeNumber
                                    ),
                                    isFinalScreen = true
                                )
                            }
                            // The description after the employer details is the last step for
                            // every type.
                            isDescriptionOpen = true
                            // Hands off to the description step with isFinalScreen already true.
                            isEmployerDetailsOpen = false
                        }
                    },
                    onCurrentIncomeAdded = remember(onDialogDismiss, onDismiss, state) {
                        {
                            // Same close-then-notify order as the other finish callbacks: host
                            // dismissal, optional onDismiss, then the add snackbar.
                            onDialogDismiss()
                            onDismiss?.invoke()
                            state.showSuccessSnackbar(R.string.income_history_current_income_add_success)
                        }
                    },
                    onCurrentIncomeEdited = remember(onDialogDismiss, onDismiss, state) {
                        {
                            // The edit variant of the finish above.
                            onDialogDismiss()
                            onDismiss?.invoke()
                            state.showSuccessSnackbar(R.string.income_history_current_income_edit_success)
                        }
                    }
                )
            }
        }
    }

    // This is the last step.
    if (isDescriptionOpen) {
        // Reached from the document summary for non-employment types or from employer details for
        // employment; in both cases the mode arrives with isFinalScreen = true.
        Dialog(
            onDismissRequest = onDialogDismiss,
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
            ) {
                // Receives the mode built by whichever step opened it, plus close, next and two
                // completion callbacks.
                CurrentIncomeDescriptionScreen(
                    model = model,
                    listingAlias = listingAlias,
                    applicationId = applicationId,
                    mode = currentBuilderMode,
                    onClose = remember(onDialogDismiss, onDismiss) {
                        {
                            // Closing ends the whole flow, not just this step.
                            onDialogDismiss()
                            onDismiss?.invoke()
                        }
                    },
                    onNextStep = remember(builderMode) {
                        { _, incomeType ->
                            currentBuilderMode = when (builderMode) {
                                is CurrentIncomeBuilderMode.Add -> builderMode.copy(
                                    incomeType = incomeType,
                                    isFinalScreen = true
                                )

                                is CurrentIncomeBuilderMode.Edit -> builderMode.copy(
                                    currentIncome = builderMode.currentIncome.copy(
                                        type = incomeType
                                    ),
                                    isFinalScreen = true
                                )
                            }
                            // Clearing this leaves all four flags false, so this function then
                            // renders no dialog.
                            isDescriptionOpen = false
                        }
                    },
                    onAddComplete = remember(onDialogDismiss, onDismiss, state) {
                        {
                            // Add completion: dismiss, optional onDismiss, then the add success
                            // snackbar.
                            onDialogDismiss()
                            onDismiss?.invoke()
                            state.showSuccessSnackbar(R.string.income_history_current_income_add_success)
                        }
                    },
                    onEditComplete = remember(onDialogDismiss, onDismiss, state) {
                        {
                            // Edit completion mirrors the add one with the edit success text.
                            onDialogDismiss()
                            onDismiss?.invoke()
                            state.showSuccessSnackbar(R.string.income_history_current_income_edit_success)
                        }
                    }
                )
            }
        }
    }
}
