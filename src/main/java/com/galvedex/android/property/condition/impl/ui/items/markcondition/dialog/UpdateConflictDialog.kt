/*
 * Shows an alert dialog for an update conflict, with a fixed title and the conflict's message from
 * the state as the body. The dialog keeps no state of its own. Every user action goes out through
 * onEvent. Update sends OverrideConflict with the condition, note and replacement cost held in the
 * state. Cancel and outside dismissal both send DismissUpdateConflictDialog.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.dialog.MarkConditionDialogState

@Composable
fun UpdateConflictDialog(
    state: MarkConditionDialogState.UpdateConflict,
    onEvent: (MarkConditionDialogEvent) -> Unit,
) {
    // The lambda is remembered with onEvent as the key, so recomposition reuses the same instance
    // while the callback stays the same.
    val onDismiss = remember(onEvent) { { onEvent(MarkConditionDialogEvent.DismissUpdateConflictDialog) } }
    StyledAlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(text = stringResource(R.string.pcr_update_conflict_title))
        },
        text = {
            Text(
                text = state.message,
                style = Constellation.textStyle.bodySmall,
            )
        },
        confirmButton = {
            val onConfirmClick = remember(onEvent, state) {
                {
                    // The key includes state, so a new conflict state rebuilds this lambda. A
                    // lambda kept from an older state would send that state's condition, note and
                    // cost.
                    onEvent(
                        MarkConditionDialogEvent.OverrideConflict(state.condition, state.note, state.replacementCost),
                    )
                }
            }
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(R.string.pcr_update),
                ),
                onClick = onConfirmClick,
            )
        },
        dismissButton = {
            val onDismissClick = remember(onEvent) { { onEvent(MarkConditionDialogEvent.DismissUpdateConflictDialog) } }
            StyledBareButton(
                state = ButtonState(text = stringResource(R.string.pcr_cancel)),
                onClick = onDismissClick,
            )
        },
    )
}
