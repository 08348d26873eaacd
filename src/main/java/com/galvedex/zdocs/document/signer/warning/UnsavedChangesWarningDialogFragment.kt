/*
 * A three-button alert dialog that asks what to do with unsaved changes and reports the choice
 * through a callback. The callback lives only in a field set by newInstance or setOnAnswer, so a
 * recreated dialog reports nothing until setOnAnswer is called again.
 */
package com.galvedex.zdocs.document.signer.warning

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galvedex.zdocs.document.signer.R

/** Asks the signer, leaving with changes not saved, whether to keep them as a draft, drop them or stay. */
class UnsavedChangesWarningDialogFragment : DialogFragment() {
    /**
     * One value per dialog button: positive, negative and neutral, in that order.
     */
    enum class UnsavedChangedAnswer {
        SAVE_DRAFT,
        DISCARD,
        CONTINUE_EDITING,
    }

    private var onAnswer: ((UnsavedChangedAnswer) -> Unit)? = null

    fun setOnAnswer(onAnswer: (UnsavedChangedAnswer) -> Unit) {
        this.onAnswer = onAnswer
    }

    /**
     * Dismissing without a button, by back or by tapping outside, invokes no callback.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.zdocs_unsaved_changes_title)
            .setMessage(R.string.zdocs_unsaved_changes_message)
            .setPositiveButton(R.string.zdocs_unsaved_changes_save_draft) { _, _ -> onAnswer?.invoke(UnsavedChangedAnswer.SAVE_DRAFT) }
            .setNegativeButton(R.string.zdocs_unsaved_changes_discard) { _, _ -> onAnswer?.invoke(UnsavedChangedAnswer.DISCARD) }
            .setNeutralButton(R.string.zdocs_unsaved_changes_continue) { _, _ -> onAnswer?.invoke(UnsavedChangedAnswer.CONTINUE_EDITING) }
            .create()

    companion object {
        fun newInstance(onAnswer: (UnsavedChangedAnswer) -> Unit) = UnsavedChangesWarningDialogFragment().apply {
            this.onAnswer = onAnswer
        }
    }
}
