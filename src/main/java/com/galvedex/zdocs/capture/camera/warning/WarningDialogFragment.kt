package com.galvedex.zdocs.capture.camera.warning

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galvedex.zdocs.capture.R

/**
 * Asks before leaving capture with pages taken. Confirming tells the host activity, then closes
 * it; denying tells it and stays.
 */
class WarningDialogFragment : DialogFragment() {

    interface WarningListener {
        fun onConfirm()

        fun onDeny() {}
    }

    private val listener: WarningListener?
        get() = activity as? WarningListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.zdocs_capture_leave_title)
            .setMessage(R.string.zdocs_capture_leave_message)
            .setPositiveButton(R.string.zdocs_capture_leave_confirm) { _, _ ->
                listener?.onConfirm()
                activity?.finish()
            }
            .setNegativeButton(R.string.zdocs_capture_leave_deny) { _, _ -> listener?.onDeny() }
            .create()
}
