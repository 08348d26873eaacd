package com.galvedex.android.property.condition.impl.ui.items.overview.state

/** Whether the overview shows the mark-condition sheet, and for which item. */
sealed interface MarkConditionDialogState {
    data object Hide : MarkConditionDialogState

    data class Show(val itemName: String, val itemId: Long) : MarkConditionDialogState
}
