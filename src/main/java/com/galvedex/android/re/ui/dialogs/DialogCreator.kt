/*
 * Shows an alert with the saved-search listing-type error string and a single OK button that
 * closes it.
 */
package com.galvedex.android.re.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.appcompat.app.AlertDialog
import com.galvedex.android.re.ui.R

class DialogCreator {
    fun displayNoListingTypeDialog(context: Context?) {
        // A null context leaves nothing to build the dialog from, so the call does nothing.
        if (context == null) {
            return
        }

        // Wrapping the context in a themed wrapper gives the dialog that style instead of the
        // caller's own theme.
        val builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.ZillowDialogThemeSelector)).apply {
            setMessage(context.resources.getString(R.string.saved_search_no_listing_type_error))
            setPositiveButton(context.resources.getString(R.string.master_ok)) { dialog, _->
                dialog.dismiss()
            }
        }
        val dialog: Dialog = builder.create()
        dialog.show()
    }
}
