/*
 * Runs a past-residence add or edit flow as a chain of full-screen dialogs: a type screen, then a
 * details screen, then a description screen for OTHER or a landlord screen for RENT. A set of
 * remembered boolean flags decides which dialog shows, and each step's next callback clears its
 * own flag and raises the next one. Every screen reads one shared mode state, which each step
 * rebuilds from the builderMode parameter, so a screen sees the chosen type and whether it is the
 * final step. Closing through a screen dismisses through the caller and calls the optional
 * completion callback, and add or save also shows a success snackbar.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.residencehistory

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galvedex.android.rachelapplication.lib.base.ReadOnlyBaseState
import com.galvedex.android.rachelapplication.lib.data.model.buildermode.PastResidenceBuilderMode
import com.galvedex.android.rachelapplication.lib.data.model.response.ResidenceType
import com.galvedex.android.rentalsapplications.pub.R

/**
 * Callers own visibility: onDialogDismiss is what removes this composable, and state is used only
 * to show the two success snackbars.
 */
@Composable
fun PastResidenceBuilderDialog(
    applicationId: String,
    builderMode: PastResidenceBuilderMode,
    onDialogDismiss: () -> Unit,
    onComplete: (() -> Unit)? = null,
    state: ReadOnlyBaseState
) {
    // Held with remember and no key, so a later builderMode argument does not reset it; the step
    // callbacks below still build from the current builderMode parameter, not from this value.
    val modeState = remember { mutableStateOf(builderMode) }
    // Only the type flag starts true, so the flow opens on the type screen; each step then hands
    // off by clearing its own flag and setting the next.
    val typeDialogState = remember { mutableStateOf(true) }
    val detailsDialogState = remember { mutableStateOf(false) }
    val descriptionDialogState = remember { mutableStateOf(false) }
    val landlordDialogState = remember { mutableStateOf(false) }

    // Used as every screen's close action and run by the add and save callbacks; unlike the
    // dialogs' own onDismissRequest, it also calls onComplete.
    val onDone: () -> Unit = {
        onDialogDismiss()
        onComplete?.invoke()
    }

    // Dismisses first, then asks the shared state for the add-success snackbar; the residence type
    // argument is not read.
    val onAdded: (residenceType: ResidenceType?) -> Unit = {
        onDone.invoke()
        state.showSuccessSnackbar(
            stringResId = R.string.residence_history_past_home_add_success
        )
    }

    // Same order as onAdded, with the edit-success message.
    val onEdited: (residenceType: ResidenceType?) -> Unit = {
        onDone.invoke()
        state.showSuccessSnackbar(
            stringResId = R.string.residence_history_past_home_edit_success
        )
    }

    // Render the initial Type screen
    if (typeDialogState.value) {
        // Stores the chosen type in a copy of the original builderMode and swaps the type dialog
        // for the details dialog. Example: an Edit mode whose past residence was RENT, with OTHER
        // picked, gets a pastResidence copy with type OTHER and isFinalScreen left as builderMode
        // had it.
        val onTypeSelected: (isForwardNavigation:Boolean, residenceType: ResidenceType?) -> Unit = { isForwardNavigation, residenceType ->
            modeState.value = when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    // An owned home has no landlord or description step, so choosing OWN makes the
                    // details screen the last one. Any other type keeps the flag builderMode has.
                    if (residenceType == ResidenceType.OWN) {
                        builderMode.copy(
                            residenceType = residenceType,
                            isFinalScreen = true
                        )
                    } else {
                        builderMode.copy(
                            residenceType = residenceType
                        )
                    }
                }
                is PastResidenceBuilderMode.Edit -> {
                    // Edit keeps the type inside the copied pastResidence rather than in a field
                    // of the mode, and follows the same OWN rule as Add.
                    if (residenceType == ResidenceType.OWN) {
                        builderMode.copy(
                            pastResidence = builderMode.pastResidence.copy(
                                type = residenceType
                            ),
                            isFinalScreen = true
                        )
                    } else {
                        builderMode.copy(
                            pastResidence = builderMode.pastResidence.copy(
                                type = residenceType
                            )
                        )
                    }
                }
            }

            detailsDialogState.value = true
            typeDialogState.value = false
        }

        // Does not use the platform default width or fit the system windows, and the imePadding
        // surface below keeps the form clear of the keyboard.
        Dialog(
            onDismissRequest = onDialogDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
            ) {
                // The screen is also handed the close, add and save callbacks, so it can end the
                // flow without a next step.
                PastHomeTypeBuilderScreen(
                    applicationId = applicationId,
                    builderMode = modeState.value,
                    onCloseAction = onDone,
                    onNextAction = onTypeSelected,
                    onAddAction = onAdded,
                    onSaveAction = onEdited,
                )
            }
        }
    }

    if (detailsDialogState.value) {
        // Marks the mode final for every type, then opens the description screen for OTHER or the
        // landlord screen for RENT. Example: Add with RENT yields copy(residenceType = RENT,
        // isFinalScreen = true), sets the landlord flag and clears the details flag.
        val onDetailsSelected: (isForwardNavigation:Boolean, residenceType: ResidenceType?) -> Unit = { isForwardNavigation, residenceType ->
            modeState.value = when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    // The step after the details (description or landlord) is the last one for
                    // every residence type.
                    builderMode.copy(
                        residenceType = residenceType,
                        isFinalScreen = true
                    )
                }
                is PastResidenceBuilderMode.Edit -> {
                    builderMode.copy(
                        pastResidence = builderMode.pastResidence.copy(
                            type = residenceType
                        ),
                        isFinalScreen = true
                    )
                }
            }

            when (residenceType) {
                ResidenceType.OTHER -> {
                    descriptionDialogState.value = true
                }
                ResidenceType.RENT -> {
                    landlordDialogState.value = true
                }
                else -> {

                }
            }

            detailsDialogState.value = false
        }

        Dialog(
            onDismissRequest = onDialogDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
            ) {
                // Receives the mode set by the type step, so isFinalScreen here is true when OWN
                // was picked and otherwise keeps builderMode's value.
                PastHomeDetailsBuilderScreen(
                    applicationId = applicationId,
                    builderMode = modeState.value,
                    onCloseAction = onDone,
                    onNextAction = onDetailsSelected,
                    onAddAction = onAdded,
                    onSaveAction = onEdited,
                )
            }
        }
    }

    if (descriptionDialogState.value) {
        // Rewrites the mode and clears the description flag without raising another flag, which
        // makes this the end of the chain.
        val onDescriptionSelected: (isForwardNavigation:Boolean, residenceType: ResidenceType?) -> Unit = { isForwardNavigation, residenceType ->
            modeState.value = when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    // Rebuilt from the original builderMode, so the final-screen flag an earlier
                    // step set is not carried into this mode.
                    builderMode.copy(
                        residenceType = residenceType
                    )
                }
                is PastResidenceBuilderMode.Edit -> {
                    builderMode.copy(
                        pastResidence = builderMode.pastResidence.copy(
                            type = residenceType
                        )
                    )
                }
            }

            descriptionDialogState.value = false
        }

        Dialog(
            onDismissRequest = onDialogDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
            ) {
                // Shown with the mode the details step marked final, carrying the OTHER type.
                PastHomeDescriptionBuilderScreen(
                    applicationId = applicationId,
                    builderMode = modeState.value,
                    onCloseAction = onDone,
                    onNextAction = onDescriptionSelected,
                    onAddAction = onAdded,
                    onSaveAction = onEdited,
                )
            }
        }
    }

    if (landlordDialogState.value) {
        // Same pattern as the description step: the type is stored again and the landlord flag is
        // cleared with no further flag set.
        val onLandlordSelected: (isForwardNavigation:Boolean, residenceType: ResidenceType?) -> Unit = { isForwardNavigation, residenceType ->
            modeState.value = when (builderMode) {
                is PastResidenceBuilderMode.Add -> {
                    builderMode.copy(
                        residenceType = residenceType
                    )
                }
                is PastResidenceBuilderMode.Edit -> {
                    builderMode.copy(
                        pastResidence = builderMode.pastResidence.copy(
                            type = residenceType
                        )
                    )
                }
            }

            landlordDialogState.value = false
        }

        Dialog(
            onDismissRequest = onDialogDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
            ) {
                // Last step for RENT; it sees the mode with isFinalScreen true from the details
                // step.
                PastHomeLandlordBuilderScreen(
                    applicationId = applicationId,
                    builderMode = modeState.value,
                    onCloseAction = onDone,
                    onNextAction = onLandlordSelected,
                    onAddAction = onAdded,
                    onSaveAction = onEdited,
                )
            }
        }
    }
}
