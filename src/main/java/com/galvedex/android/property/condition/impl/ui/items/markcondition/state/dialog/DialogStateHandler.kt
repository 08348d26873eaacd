/*
 * Holds a single dialog slot for the mark-condition sheet. Each show method replaces whatever
 * dialog is up, and hideDialog clears it. Observers read the slot through the read-only
 * dialogState.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.state.dialog

import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds which dialog the mark-condition sheet shows. */
class DialogStateHandler @Inject constructor() {
    /**
     * Null means no dialog, and the sheet starts with none.
     */
    private val _dialogState = MutableStateFlow<MarkConditionDialogState?>(null)
    val dialogState: StateFlow<MarkConditionDialogState?> = _dialogState.asStateFlow()

    fun showDeleteConfirmation() {
        _dialogState.value = MarkConditionDialogState.DeleteConfirmation
    }

    /**
     * Keeps the user's condition, notes and cost in the dialog state. The conflict dialog can then
     * hand them back to save over the other change.
     */
    fun showUpdateConflictDialog(message: String, condition: ItemStatus, notes: String?, replacementCost: String?) {
        _dialogState.value = MarkConditionDialogState.UpdateConflict(message, condition, notes, replacementCost)
    }

    fun showDeleteConflictDialog(message: String) {
        _dialogState.value = MarkConditionDialogState.DeleteConflict(message)
    }

    fun hideDialog() {
        _dialogState.value = null
    }
}
