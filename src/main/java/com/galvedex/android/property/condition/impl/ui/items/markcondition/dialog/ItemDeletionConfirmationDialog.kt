/*
 * Shows the confirmation alert for deleting an item and sends every user action through the single
 * onEvent callback. The delete button sends DeleteItem. The cancel button and a dismiss request
 * from outside the dialog both send Dismiss, so the caller handles both ways of closing it the
 * same way. The dialog keeps no state of its own.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.property.condition.impl.R

/**
 * Visibility is decided by the caller, which composes this only while the dialog state is
 * DeleteConfirmation.
 */
@Composable
internal fun ItemDeletionConfirmationDialog(onEvent: (MarkConditionDialogEvent) -> Unit) {
    StyledAlertDialog(
        onDismissRequest = { onEvent(MarkConditionDialogEvent.Dismiss) },
        confirmButton = {
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(R.string.pcr_delete)
                ),
                onClick = {
                    onEvent(MarkConditionDialogEvent.DeleteItem)
                }
            )
        },
        dismissButton = {
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(R.string.pcr_cancel)
                ),
                onClick = {
                    onEvent(MarkConditionDialogEvent.Dismiss)
                }
            )
        },
        title = {
            Text(text = stringResource(R.string.pcr_delete_item_title))
        },
        text = {
            Text(text = stringResource(R.string.pcr_delete_item_message))
        }
    )
}
