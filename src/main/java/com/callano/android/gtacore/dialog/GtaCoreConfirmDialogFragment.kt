/*
 * Shows a confirmation dialog and reports the user's choice to whichever host implements the
 * matching listener interface. A caller uses one of the companion show overloads, which puts
 * either resource ids or literal text into the arguments bundle and adds the fragment under a tag.
 * When the dialog is built, its text comes from values supplied by GtaCoreBaseDialog, and the
 * buttons call onConfirmed or onDeclined. These pass the tag, plus the Parcelable payload when
 * there is one, to a listener found by walking up the parent fragments and then the activity, and
 * then dismiss the dialog.
 */
package com.callano.android.gtacore.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.callano.android.gtacore.R
import com.callano.android.gtacore.base.GtaCoreBaseDialog
import com.callano.android.gtacore.extension.ternaryBuilder

class GtaCoreConfirmDialogFragment : GtaCoreBaseDialog() {
    companion object {
        /**
         * Resource-id overload: the string slots are set to empty strings and the title, message
         * and button text go as ids, so show(fm, R.string.x) uses the default title, ok and cancel
         * ids and the tag confirm_dialog.
         */
        fun show(
            fm: FragmentManager,
            @StringRes messageRes: Int,
            @StringRes titleRes: Int = R.string.gta_core_are_you_sure,
            @StringRes okRes: Int = R.string.gta_core_ok,
            @StringRes cancelRes: Int = R.string.gta_core_cancel,
            tag: String = "confirm_dialog",
            data: Parcelable? = null
        ) {
            // newInstance calls the no-argument constructor, which the framework also uses to
            // recreate the fragment, so all inputs must go in arguments.
            val fragment: Fragment = GtaCoreConfirmDialogFragment::class.java.newInstance()
            fragment.arguments = bundleOf(
                "GTA_CORE_ARG_TITLE_STR" to "",
                "GTA_CORE_ARG_MESSAGE_STR" to "",
                "GTA_CORE_ARG_TITLE_RES" to titleRes,
                "GTA_CORE_ARG_MESSAGE_RES" to messageRes,
                "GTA_CORE_ARG_OK_RES" to okRes,
                "GTA_CORE_ARG_CANCEL_RES" to cancelRes,
                "GTA_CORE_ARG_OK_STR" to "",
                "GTA_CORE_ARG_CANCEL_STR" to "",
                "GTA_CORE_ARG_CANCELABLE" to true,
                "GTA_CORE_ARG_DATA" to data,
                "GTA_CORE_ARG_TAG" to tag
            )
            // Replace any dialog already shown under the same tag
            val transaction = fm.beginTransaction()
            // Any fragment already under this tag is removed in the same transaction, so each call
            // leaves one dialog per tag; commit schedules the transaction rather than running it
            // at once.
            fm.findFragmentByTag(tag)?.let { transaction.remove(it) }
            transaction.add(fragment, tag)
            transaction.commit()
        }

        /**
         * Literal-text overload: the title and message ids are 0 and the text goes as
         * CharSequence, while the button labels still come from ids.
         */
        fun show(
            fm: FragmentManager,
            titleStr: CharSequence,
            messageStr: CharSequence,
            @StringRes okRes: Int = R.string.gta_core_ok,
            @StringRes cancelRes: Int = R.string.gta_core_cancel,
            tag: String = "confirm_dialog",
            data: Parcelable? = null
        ) {
            val fragment: Fragment = GtaCoreConfirmDialogFragment::class.java.newInstance()
            fragment.arguments = bundleOf(
                "GTA_CORE_ARG_TITLE_STR" to titleStr,
                "GTA_CORE_ARG_MESSAGE_STR" to messageStr,
                "GTA_CORE_ARG_TITLE_RES" to 0,
                "GTA_CORE_ARG_MESSAGE_RES" to 0,
                "GTA_CORE_ARG_OK_RES" to okRes,
                "GTA_CORE_ARG_CANCEL_RES" to cancelRes,
                "GTA_CORE_ARG_OK_STR" to "",
                "GTA_CORE_ARG_CANCEL_STR" to "",
                "GTA_CORE_ARG_CANCELABLE" to true,
                "GTA_CORE_ARG_DATA" to data,
                "GTA_CORE_ARG_TAG" to tag
            )
            // Replace any dialog already shown under the same tag
            val transaction = fm.beginTransaction()
            fm.findFragmentByTag(tag)?.let { transaction.remove(it) }
            transaction.add(fragment, tag)
            transaction.commit()
        }
    }

    /**
     * Resolved once, on first access: starts at this dialog, climbs parentFragment until a
     * fragment implements the interface, then falls back to the activity, and is null if neither
     * matches; a dialog shown from fragment B's child manager inside activity A checks B before A.
     */
    private val acceptedListener: GtaCoreConfirmDialogAcceptedListener? by lazy {
        var fragment: Fragment? = this
        while (fragment != null && fragment !is GtaCoreConfirmDialogAcceptedListener) {
            fragment = fragment.parentFragment
        }
        fragment as? GtaCoreConfirmDialogAcceptedListener
            ?: activity as? GtaCoreConfirmDialogAcceptedListener
    }

    /**
     * Same lookup for the payload interface; the two declined listeners below repeat it for their
     * own interfaces.
     */
    private val acceptedDataListener: GtaCoreConfirmDialogDataAcceptedListener? by lazy {
        var fragment: Fragment? = this
        while (fragment != null && fragment !is GtaCoreConfirmDialogDataAcceptedListener) {
            fragment = fragment.parentFragment
        }
        fragment as? GtaCoreConfirmDialogDataAcceptedListener
            ?: activity as? GtaCoreConfirmDialogDataAcceptedListener
    }

    private val declinedListener: GtaCoreConfirmDialogDeclinedListener? by lazy {
        var fragment: Fragment? = this
        while (fragment != null && fragment !is GtaCoreConfirmDialogDeclinedListener) {
            fragment = fragment.parentFragment
        }
        fragment as? GtaCoreConfirmDialogDeclinedListener
            ?: activity as? GtaCoreConfirmDialogDeclinedListener
    }

    private val declinedDataListener: GtaCoreConfirmDialogDataDeclinedListener? by lazy {
        var fragment: Fragment? = this
        while (fragment != null && fragment !is GtaCoreConfirmDialogDataDeclinedListener) {
            fragment = fragment.parentFragment
        }
        fragment as? GtaCoreConfirmDialogDataDeclinedListener
            ?: activity as? GtaCoreConfirmDialogDataDeclinedListener
    }

    init {
        // With isCancelable false, back presses and outside touches do not close the dialog, so
        // only a button does.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        with(builder) {
            // A blank title or message is left unset, so the dialog leaves out that area instead
            // of showing empty text.
            if (title.isNotBlank()) {
                setTitle(title)
            }
            if (message.isNotBlank()) {
                setMessage(message)
            }
            setPositiveButton(ok) { _, _ -> onConfirmed() }
            // The negative button is passed through ternaryBuilder, together with a non-blank
            // check on cancel and an alternative that returns the builder unchanged.
            ternaryBuilder(
                { cancel.isNotBlank() },
                {
                    setNegativeButton(cancel) { _, _ -> onDeclined() }
                },
                { this })
        }
        return builder.create()
    }

    /**
     * The listener depends on the payload: null data goes to the tag-only listener, and anything
     * else goes to the data listener. If no host implements that interface, no one is told, but
     * the dialog is still dismissed.
     */
    private fun onConfirmed() {
        if (data == null) {
            acceptedListener?.onConfirmed(dialogTag)
        } else {
            acceptedDataListener?.onConfirmed(dialogTag, data!!)
        }
        // dismissAllowingStateLoss lets the click close the dialog even after the host's state has
        // been saved.
        dismissAllowingStateLoss()
    }

    /**
     * Works like onConfirmed, but for the negative button and the declined interfaces.
     */
    private fun onDeclined() {
        if (data == null) {
            declinedListener?.onDeclined(dialogTag)
        } else {
            declinedDataListener?.onDeclined(dialogTag, data!!)
        }
        dismissAllowingStateLoss()
    }
}
