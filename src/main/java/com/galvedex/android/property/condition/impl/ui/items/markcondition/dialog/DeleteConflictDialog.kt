/*
 * Shows an alert dialog that tells the user an item was deleted, using a fixed title, the message
 * carried by the DeleteConflict state, and a single okay button. The dialog keeps no state of its
 * own. Both the button and a dismiss request send DismissDeleteConflictDialog to onEvent, and the
 * dialog stays on screen until the caller stops composing it.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.dialog.StyledAlertDialog
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.dialog.MarkConditionDialogState

/**
 * Only the message is read from state, and onEvent is the sole way out, so the caller decides what
 * dismissal does.
 */
@Composable
internal fun DeleteConflictDialog(
    state: MarkConditionDialogState.DeleteConflict,
    onEvent: (MarkConditionDialogEvent) -> Unit
) {
    // onDismissRequest fires for back presses and taps outside the dialog; routing it to the same
    // event as the button makes every way of closing behave alike.
    StyledAlertDialog(
        onDismissRequest = { onEvent(MarkConditionDialogEvent.DismissDeleteConflictDialog) },
        confirmButton = {
            StyledBareButton(
                state = ButtonState(stringResource(id = R.string.pcr_okay)),
                onClick = { onEvent(MarkConditionDialogEvent.DismissDeleteConflictDialog) },
            )
        },
        title = {
            Text(
                text = stringResource(id = R.string.pcr_item_deleted),
                modifier = Modifier.semantics { heading() },
                style = Constellation.textStyle.bodyBold,
            )
        },
        text = {
            Text(
                text = state.message,
                style = Constellation.textStyle.bodySmall,
            )
        }
    )
}
