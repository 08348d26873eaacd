package com.galvedex.android.property.condition.impl.ui.items.markcondition.dialog

import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus

/** The answers to the mark-condition sheet's dialogs (MarkConditionViewModel.handleDialogEvent). */
sealed interface MarkConditionDialogEvent {
    /** Save again over the conflicting change, with the values the user had entered. */
    data class OverrideConflict(
        val condition: ItemStatus,
        val notes: String?,
        val replacementCost: String?,
    ) : MarkConditionDialogEvent

    data object DismissUpdateConflictDialog : MarkConditionDialogEvent

    data object DismissDeleteConflictDialog : MarkConditionDialogEvent

    data object DeleteItem : MarkConditionDialogEvent

    data object Dismiss : MarkConditionDialogEvent
}
