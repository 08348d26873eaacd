package com.callano.android.gtacore.dialog

/**
 * Told by [GtaCoreConfirmDialogFragment] when the user accepts a confirm dialog that carries no data, with the tag the dialog was shown under.
 */
interface GtaCoreConfirmDialogAcceptedListener {
    fun onConfirmed(tag: String)
}
