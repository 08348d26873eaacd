package com.galvedex.android.dialogs.saved.search

import android.content.Context
import androidx.appcompat.app.AlertDialog
import javax.inject.Inject

/**
 * Shows the alert that a search can't be saved while no listing type is selected.
 */
class NoListingTypeDialogCreator @Inject constructor() {

    /**
     * A null context makes this a no-op.
     */
    fun displayDialog(context: Context?) {
        if (context == null) {
            return
        }
        AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.saved_search_no_listing_type_error))
            .setPositiveButton(context.getString(com.galvedex.android.constellation.lib.R.string.cn_ok_text)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
}
