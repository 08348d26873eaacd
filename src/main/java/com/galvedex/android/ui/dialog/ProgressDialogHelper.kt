/*
 * Shows one indeterminate progress dialog at a time over an activity and dismisses it, with the
 * current dialog and a pending request held in shared object state. The public display call turns
 * resource ids into text, with 0 meaning no text, then hands off to the private overload. That
 * overload dismisses any earlier dialog and posts the show to the UI thread. A token makes a later
 * display or a dismiss, arriving before the posted block runs, cancel that show.
 */
package com.galvedex.android.ui.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.content.DialogInterface

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.util.ZLog

/** get rid of this? */
@Deprecated("")
@StabilityInferred(parameters = 0)
object ProgressDialogHelper {

    /**
     * The only dialog tracked: each show replaces it and each dismiss clears it.
     */
    private var progressDialog: ProgressDialog? = null

    /** The display request whose posted block may still show a dialog; dismiss clears it. */
    @Volatile
    private var pendingRequest: Any? = null

    @JvmStatic
    private fun displayProgressDialog(
        activity: Activity,
        title: String?,
        message: String?,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) {
        dismissProgressDialog()

        // Skips showing for a finishing activity; only the earlier dialog is dismissed.
        // A dismiss or a later display before the posted block runs cancels this request.
        if (!activity.isFinishing) {
            // A fresh object's identity is the token, compared with === so only the latest request
            // can show.
            val request = Any()
            pendingRequest = request
            activity.runOnUiThread {
                if (pendingRequest === request) {
                    // Dismisses any dialog still held before the reference is replaced; this also
                    // resets the token, which has already been matched.
                    dismissProgressDialog()
                    // The fourth argument true makes the dialog indeterminate.
                    progressDialog = ProgressDialog.show(
                        activity,
                        title,
                        message,
                        true,
                        cancelable,
                        cancelListener
                    )
                }
            }
        }
    }

    @JvmStatic
    fun displayProgressDialog(
        activity: Activity?,
        titleId: Int,
        messageId: Int,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) {
        // A null activity only logs an error and shows nothing.
        activity?.let {
            displayProgressDialog(
                activity, if (titleId == 0) null else activity.getString(titleId),
                if (messageId == 0) null else activity.getString(messageId),
                cancelable, cancelListener
            )
        } ?: ZLog.error("displayProgressDialog() called with null activity!")
    }

    @JvmStatic
    fun dismissProgressDialog() {
        pendingRequest = null
        progressDialog?.let {
            // An exception from dismiss is logged and swallowed, so the reference is still cleared
            // below.
            try {
                it.dismiss()
            } catch (ex: Exception) {
                ZLog.error(ex.toString())
            }
            progressDialog = null
        }
    }

}
