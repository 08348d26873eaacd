/*
 * A dialog fragment with one text box for entering a field's text. The field id and the prefilled
 * text travel in the fragment arguments, so they survive recreation. The answer callback is a
 * plain field set by newInstance or setOnAnswer and is not kept in the arguments, so after
 * recreation it stays null until setOnAnswer is called again.
 */
package com.galvedex.zdocs.document.signer.view

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galvedex.zdocs.document.signer.R

/** Asks the signer for a text field's text, starting from its current text; answers with the field's unique id and the text. */
class TextInputDialog : DialogFragment() {
    private var onAnswer: ((String, String) -> Unit)? = null

    fun setOnAnswer(onAnswer: (String, String) -> Unit) {
        this.onAnswer = onAnswer
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // A missing id becomes an empty string rather than null.
        val fieldUniqueId = arguments.getString(FIELD_UNIQUE_ID_KEY).orEmpty()
        val input = EditText(requireContext()).apply {
            // The box is prefilled only on first creation, not when the dialog is rebuilt from
            // saved state.
            if (savedInstanceState == null) {
                setText(arguments.getString(PREFILLED_VALUE_KEY))
            }
        }
        // Done reports the id and the current text, which may be empty; Cancel has no listener, so
        // it only dismisses.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.zdocs_text_input_title)
            .setView(input)
            .setPositiveButton(R.string.zdocs_text_input_done) { _, _ -> onAnswer?.invoke(fieldUniqueId, input.text.toString()) }
            .setNegativeButton(R.string.zdocs_text_input_cancel, null)
            .create()
    }

    companion object {
        private const val FIELD_UNIQUE_ID_KEY = "fieldUniqueId"
        private const val PREFILLED_VALUE_KEY = "prefilledValue"

        /**
         * A null prefilledValue goes to setText as null, so the box starts empty.
         */
        fun newInstance(fieldUniqueId: String, prefilledValue: String?, onAnswer: (String, String) -> Unit) =
            TextInputDialog().apply {
                arguments = Bundle().apply {
                    putString(FIELD_UNIQUE_ID_KEY, fieldUniqueId)
                    putString(PREFILLED_VALUE_KEY, prefilledValue)
                }
                this.onAnswer = onAnswer
            }
    }
}
