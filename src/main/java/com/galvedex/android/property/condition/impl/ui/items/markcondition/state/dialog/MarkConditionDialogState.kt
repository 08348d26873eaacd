package com.galvedex.android.property.condition.impl.ui.items.markcondition.state.dialog

import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus

/** The dialog the mark-condition sheet shows over itself (none when null). */
sealed interface MarkConditionDialogState {
    data object DeleteConfirmation : MarkConditionDialogState

    /** Another change to the item came first; the user's values are kept to save over it. */
    data class UpdateConflict(
        val message: String,
        val condition: ItemStatus,
        val note: String?,
        val replacementCost: String?,
    ) : MarkConditionDialogState

    /** The item was deleted by someone else. */
    data class DeleteConflict(val message: String) : MarkConditionDialogState
}
