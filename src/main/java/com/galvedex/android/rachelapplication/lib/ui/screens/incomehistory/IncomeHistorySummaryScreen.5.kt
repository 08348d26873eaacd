package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.CurrentIncomeBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastJobBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.dialogtype.IncomeHistorySummaryDialogType
import com.galvedex.android.rachelapplication.lib.ui.screens.customquestion.CustomQuestionScreen
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.IncomeHistoryViewModel
import com.galvedex.android.rachelapplication.lib.utils.ApplicationSection

@Composable
private fun showSummaryDialogBody(
    type: IncomeHistorySummaryDialogType?,
    sectionTitle: String,
    sectionSubtitle: String,
    model: IncomeHistoryViewModel,
    isEnabled: Boolean,
    onDismiss: () -> Unit,
    onSectionComplete: (() -> Unit)?,
    bindingState: IncomeHistorySummaryState,
) {
    // Exactly one screen is shown per dialog type, and a null type shows nothing. Every branch
    // ends by calling onDismiss, so the caller clears the type and the dialog leaves composition.
    when (type) {
        is IncomeHistorySummaryDialogType.AddCurrentIncome -> {
            // Add mode starts from the next number carried by the dialog type. isCustomNumber is
            // false because the number was not typed in.
            val builderMode = CurrentIncomeBuilderMode.Add(
                initialNumber = type.currentHomeNumber,
                isCustomNumber = false,
            )
            // Each callback is remembered against the lambdas it captures. It keeps the same
            // identity across recompositions and is rebuilt only when onDismiss or
            // onSectionComplete changes.
            CurrentIncomeBuilderDialog(
                rootSectionTitle = sectionTitle,
                currentSectionTitle = sectionSubtitle,
                builderMode = builderMode,
                model = model,
                isEnabled = isEnabled,
                onComplete = remember(onDismiss) { { onDismiss() } },
                onEditSections = remember(onDismiss, onSectionComplete) {
                    { onDismiss()
                        // Dismiss runs before the optional completion callback, so the summary
                        // dialog is closed before completion handling starts. A null
                        // onSectionComplete is skipped.
                        onSectionComplete?.invoke()
                    }
                },
                bindingState = bindingState,
            )
        }
        is IncomeHistorySummaryDialogType.AddPastIncome -> {
            val builderMode = PastJobBuilderMode.Add(
                initialNumber = type.pastIncomeNumber,
                isCustomNumber = false,
            )
            PastJobBuilderDialog(
                currentSectionTitle = sectionSubtitle,
                builderMode = builderMode,
                onComplete = remember(onDismiss) { { onDismiss() } },
                onEditSections = remember(onDismiss, onSectionComplete) {
                    { onDismiss()
                        onSectionComplete?.invoke()
                    }
                },
                bindingState = bindingState,
            )
        }
        is IncomeHistorySummaryDialogType.EditCurrentIncomeType -> {
            // Edit builder modes are not remembered, so a new one is built from the selected item
            // on every recomposition. All edit branches use the same flags.
            val builderMode = CurrentIncomeBuilderMode.Edit(
                currentIncome = type.currentIncome,
                hasEmployerData = true,
                editFromSummary = false,
            )
            CurrentIncomeEmploymentTypeScreen(
                rootSectionTitle = sectionTitle,
                currentSectionTitle = sectionSubtitle,
                builderMode = builderMode,
                isEnabled = isEnabled,
                onClose = remember(onDismiss) { { onDismiss() } },
                onSectionComplete = remember(onDismiss, onSectionComplete) {
                    { onDismiss()
                        onSectionComplete?.invoke()
                    }
                },
            )
        }
        is IncomeHistorySummaryDialogType.EditCurrentIncomeDocuments -> {
            val builderMode = CurrentIncomeBuilderMode.Edit(
                currentIncome = type.currentIncome,
                hasEmployerData = true,
                editFromSummary = false,
            )
            CurrentIncomeDocumentSummaryScreen(
                rootSectionTitle = sectionTitle,
                currentSectionTitle = sectionSubtitle,
                builderMode = builderMode,
                onClose = remember(onDismiss) { { onDismiss() } },
                onSectionComplete = remember(onDismiss, onSectionComplete) {
                    { onDismiss()
                        onSectionComplete?.invoke()
                    }
                },
            )
        }
        is IncomeHistorySummaryDialogType.EditCurrentIncomeDescription -> {
            val builderMode = CurrentIncomeBuilderMode.Edit(
                currentIncome = type.currentIncome,
                hasEmployerData = true,
                editFromSummary = false,
            )
            CurrentIncomeDescriptionScreen(
                rootSectionTitle = sectionTitle,
                currentSectionTitle = sectionSubtitle,
                builderMode = builderMode,
                onClose = remember(onDismiss) { { onDismiss() } },
                onSubTypeChanged = remember(onDismiss, onSectionComplete) {
                    { onDismiss()
                        // A change of subtype is treated like finishing the section: the dialog
                        // closes and then completion fires.
                        onSectionComplete?.invoke()
                    }
                },
            )
        }
        is IncomeHistorySummaryDialogType.EditCurrentIncomeEmployerInfo -> {
            val builderMode = CurrentIncomeBuilderMode.Edit(
                currentIncome = type.currentIncome,
                hasEmployerData = true,
                editFromSummary = false,
            )
            CurrentIncomeEmployerDetailsScreen(
                rootSectionTitle = sectionTitle,
                currentSectionTitle = sectionSubtitle,
                builderMode = builderMode,
                onClose = remember(onDismiss) { { onDismiss() } },
                onSectionComplete = remember(onDismiss, onSectionComplete) {
                    { onDismiss()
                        onSectionComplete?.invoke()
                    }
                },
            )
        }
        is IncomeHistorySummaryDialogType.EditPastJobDetails -> {
            // Past-job edits follow the same pattern as current-income edits but take the selected
            // past job.
            val builderMode = PastJobBuilderMode.Edit(
                pastJob = type.pastJob,
                hasEmployerData = true,
                editFromSummary = false,
            )
            PastJobDetailsScreen(
                currentSectionTitle = sectionSubtitle,
                builderMode = builderMode,
                onClose = remember(onDismiss) { { onDismiss() } },
                onSectionComplete = remember(onDismiss, onSectionComplete) {
                    { onDismiss()
                        onSectionComplete?.invoke()
                    }
                },
            )
        }
        is IncomeHistorySummaryDialogType.EditPastJobEmployerInfo -> {
            val builderMode = PastJobBuilderMode.Edit(
                pastJob = type.pastJob,
                hasEmployerData = true,
                editFromSummary = false,
            )
            PastJobEmployerDetailsScreen(
                currentSectionTitle = sectionSubtitle,
                builderMode = builderMode,
                onClose = remember(onDismiss) { { onDismiss() } },
                onSectionComplete = remember(onDismiss, onSectionComplete) {
                    { onDismiss()
                        onSectionComplete?.invoke()
                    }
                },
            )
        }
        // No dialog requested: nothing to show.
        null -> Unit
        is IncomeHistorySummaryDialogType.CustomQuestion -> {
            // Only custom questions are wrapped in an explicit full-screen Dialog here. The
            // platform default width is turned off so the content can fill the window.
            Dialog(
                onDismissRequest = onDismiss,
                properties = DialogProperties(
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false,
                ),
            ) {
                // With decorFitsSystemWindows off, the window is not resized for the soft
                // keyboard. imePadding keeps the question content above it.
                Surface(modifier = Modifier.fillMaxSize().imePadding()) {
                    showCustomQuestionDialog(
                        sectionTitle = sectionTitle,
                        sectionSubtitle = sectionSubtitle,
                        type = type,
                        onDismiss = onDismiss,
                        onSectionComplete = onSectionComplete,
                    )
                }
            }
        }
    }
}

/**
 * Precondition: type must be CustomQuestion. The cast below throws ClassCastException for any
 * other type.
 */
@Composable
private fun showCustomQuestionDialog(
    sectionTitle: String,
    sectionSubtitle: String,
    type: IncomeHistorySummaryDialogType,
    onDismiss: () -> Unit,
    onSectionComplete: (() -> Unit)?,
) {
    CustomQuestionScreen(
        applicationSection = ApplicationSection.PersonalInfo,
        questionId = (type as IncomeHistorySummaryDialogType.CustomQuestion).questionId,
        rootSectionTitle = sectionTitle,
        currentSectionTitle = sectionSubtitle,
        isEnabled = true,
        onClose = remember(onDismiss) { { onDismiss() } },
        onSectionComplete = remember(onDismiss, onSectionComplete) {
            {
                // Same order as the other branches: close first, then report completion if a
                // callback was given.
                onDismiss()
                onSectionComplete?.invoke()
            }
        },
    )
}
