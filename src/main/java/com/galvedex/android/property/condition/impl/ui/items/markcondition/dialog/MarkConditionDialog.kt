/*
 * Picks which dialog to compose from a nullable dialog state and passes the same event callback to
 * each one; a null state composes nothing.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.dialog

import androidx.compose.runtime.Composable
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.dialog.MarkConditionDialogState

@Composable
internal fun MarkConditionDialog(
    state: MarkConditionDialogState?,
    onEvent: (MarkConditionDialogEvent) -> Unit
) {
    when (state) {
        // DeleteConfirmation carries no data, so it is matched by equality. The conflict states
        // are matched by type and passed on for their contents.
        MarkConditionDialogState.DeleteConfirmation -> {
            ItemDeletionConfirmationDialog(onEvent)
        }
        is MarkConditionDialogState.UpdateConflict -> {
            UpdateConflictDialog(state, onEvent)
        }
        is MarkConditionDialogState.DeleteConflict -> {
            DeleteConflictDialog(state, onEvent)
        }
        null -> {
            Unit
        }
    }
}
