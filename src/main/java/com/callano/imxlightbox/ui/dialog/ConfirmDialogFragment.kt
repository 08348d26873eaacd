/*
 * Shows a confirmation dialog with an OK button and an optional cancel button, then reports the
 * choice to a listener and closes itself. The text, data and tag come from inherited properties,
 * and the companion's show packs its inputs into the arguments bundle before adding the fragment.
 * On a button press, the listener is looked up first on this fragment, then on each parent
 * fragment, then on the activity. A data-carrying callback variant is used whenever data is
 * present.
 */
package com.callano.imxlightbox.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.callano.imxlightbox.R
import com.callano.imxlightbox.ternaryBuilder

class ConfirmDialogFragment : BaseDialog() {

    /**
     * Each listener is resolved on first access and then cached, so the lookup happens at the
     * first button press, when the fragment is attached.
     */
    private val acceptedListener: ConfirmDialogAcceptedListener? by lazy {
        findInterface<ConfirmDialogAcceptedListener>()
    }

    private val acceptedDataListener: ConfirmDialogDataAcceptedListener? by lazy {
        findInterface<ConfirmDialogDataAcceptedListener>()
    }

    private val declinedListener: ConfirmDialogDeclinedListener? by lazy {
        findInterface<ConfirmDialogDeclinedListener>()
    }

    private val declinedDataListener: ConfirmDialogDataDeclinedListener? by lazy {
        findInterface<ConfirmDialogDataDeclinedListener>()
    }

    init {
        // While this stays false, back presses and taps outside the dialog do not dismiss it, so
        // it normally closes through a button.
        isCancelable = false
    }

    // Walks up the parent fragments looking for a listener, falling back to the activity
    private inline fun <reified T> findInterface(): T? {
        // The nearest match wins: if both a parent fragment and the activity implement T, the
        // parent receives the callback.
        var fragment: Fragment? = this
        while (fragment != null) {
            if (fragment is T) {
                return fragment
            }
            fragment = fragment.parentFragment
        }
        return activity as? T
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireContext())

        // First, set title and message
        if (title.isNotBlank()) {
            builder.setTitle(title)
        }
        if (message.isNotBlank()) {
            builder.setMessage(message)
        }

        // Next, set buttons
        builder.setPositiveButton(ok) { _, _ -> onConfirmed() }

        // The lambdas add a negative button only when the cancel text is non-blank and otherwise
        // leave the builder untouched.
        ternaryBuilder(builder, { cancel.isNotBlank() },
            { it.setNegativeButton(cancel) { _, _ -> onDeclined() } }, { it })

        return builder.create()
    }

    private fun onConfirmed() {
        // With data set, only the data listener is told, and without it only the plain one; if
        // that listener is absent, the press just dismisses.
        if (data == null) {
            acceptedListener?.onConfirmed(dialogTag)
        } else {
            acceptedDataListener?.onConfirmed(dialogTag, data!!)
        }
        // This closes the dialog even if the press arrives after the state has been saved, where a
        // plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    internal fun onDeclined() {
        if (data == null) {
            declinedListener?.onDeclined(dialogTag)
        } else {
            declinedDataListener?.onDeclined(dialogTag, data!!)
        }
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Utility function for launching a default confirm dialog
         * Also immediately handles the confirmation by dismissing the dialog
         */
        fun show(
            fm: FragmentManager,
            @StringRes messageRes: Int,
            @StringRes titleRes: Int = R.string.imx_are_you_sure,
            @StringRes okRes: Int = R.string.imx_ok,
            @StringRes cancelRes: Int = R.string.imx_cancel,
            tag: String = "confirm_dialog",
            parcelable: Parcelable? = null
        ) {
            // Only the no-argument constructor is used, and all inputs travel in the arguments so
            // the framework can recreate the dialog with them.
            val fragment = ConfirmDialogFragment::class.java.newInstance()
            // Text is supplied only as resource ids, with the string keys left empty.
            fragment.arguments = bundleOf(
                "ARG_TITLE" to "",
                "ARG_MESSAGE" to "",
                "ARG_TITLE_RES" to titleRes,
                "ARG_MESSAGE_RES" to messageRes,
                "ARG_OK" to okRes,
                "ARG_CANCEL" to cancelRes,
                "ARG_OK_STR" to "",
                "ARG_CANCEL_STR" to "",
                "ARG_CANCELABLE" to true,
                "ARG_DATA" to parcelable,
                "ARG_TAG" to tag
            )
            val transaction = fm.beginTransaction()
            // Replace any dialog already shown under the same tag
            fm.findFragmentByTag(tag)?.let { transaction.remove(it) }
            transaction.add(fragment, tag)
            // The commit is asynchronous, so the dialog appears once the manager runs pending
            // transactions, and it throws if the state is already saved.
            transaction.commit()
        }
    }
}
