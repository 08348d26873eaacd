/*
 * Shows a cancelable confirmation dialog and passes the user's choice to the nearest enclosing
 * fragment that implements OnConfirmListener, or else to the hosting activity. The companion show
 * adds the dialog through a fragment transaction. The listener is looked up lazily, on the first
 * button press. The positive button calls onAcceptedToDisableAll and the negative button calls
 * onCancelToDisableAll.
 */
package com.galvedex.android.feature.econsent.econsent.confirm

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galvedex.android.feature.econsent.R

class EconsentConfirmFragment : DialogFragment() {

    companion object {
        /**
         * Tags the dialog with the class's simple name and returns the transaction identifier from
         * commit(), which runs asynchronously, so the dialog is not attached yet when this
         * returns.
         */
        fun show(fm: FragmentManager): Int {
            return fm.beginTransaction()
                    .add(EconsentConfirmFragment(), EconsentConfirmFragment::class.java.simpleName)
                    .commit()
        }
    }

    // Looks for the listener among the parent fragments first, then falls back to the activity.
    private val listener: OnConfirmListener by lazy {
        var parent: Fragment? = parentFragment
        // Walks up the parent chain and stops at the first ancestor that implements the interface.
        // For activity > A > B > dialog, it checks B, then A, then leaves parent null.
        while (parent != null && parent !is OnConfirmListener) {
            parent = parent.parentFragment
        }
        // If no ancestor matched, the activity is tried. The exception message names only the
        // activity and the immediate parent.
        parent as? OnConfirmListener
                ?: activity as? OnConfirmListener
                ?: throw ClassCastException("$activity or $parentFragment must implement ${OnConfirmListener::class}")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity()).apply {
            setTitle(R.string.econsent_confirm_title)
            setMessage(R.string.econsent_confirm_text)
            setCancelable(true)

            // Reading listener here runs the lazy lookup, so a missing implementer throws only
            // when a button is tapped, not when the dialog is built.
            setPositiveButton(R.string.econsent_confirm_yes) { _, _ -> listener.onAcceptedToDisableAll() }
            setNegativeButton(R.string.econsent_confirm_cancel) { _, _ -> listener.onCancelToDisableAll() }
        }.create()
    }

}
