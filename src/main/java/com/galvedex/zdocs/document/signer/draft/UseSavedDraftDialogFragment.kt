package com.galvedex.zdocs.document.signer.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.galvedex.zdocs.document.signer.R

/**
 * Asks the signer whether to go on from the drafts saved earlier (true) or start from the
 * documents as they are (false); shown in a container over the signer's documents, on the back
 * stack, it leaves it once answered.
 */
class UseSavedDraftDialogFragment : DialogFragment() {
    private var onAnswer: ((Boolean) -> Unit)? = null

    fun setOnAnswer(onAnswer: (Boolean) -> Unit) {
        this.onAnswer = onAnswer
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.zdocs_fragment_use_saved_draft, container, false).apply {
            findViewById<View>(R.id.zdocs_use_saved_draft).setOnClickListener { answer(true) }
            findViewById<View>(R.id.zdocs_discard_saved_draft).setOnClickListener { answer(false) }
        }

    private fun answer(useDraft: Boolean) {
        onAnswer?.invoke(useDraft)
        parentFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance(onAnswer: (Boolean) -> Unit) = UseSavedDraftDialogFragment().apply {
            this.onAnswer = onAnswer
        }
    }
}
