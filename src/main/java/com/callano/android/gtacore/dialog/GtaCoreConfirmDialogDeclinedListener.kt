package com.callano.android.gtacore.dialog

/**
 * Told by [GtaCoreConfirmDialogFragment] when the user declines a confirm dialog that carries no data, with the tag the dialog was shown under.
 */
interface GtaCoreConfirmDialogDeclinedListener {
    fun onDeclined(tag: String)
}
