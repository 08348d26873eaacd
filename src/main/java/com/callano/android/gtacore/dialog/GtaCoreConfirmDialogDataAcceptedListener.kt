package com.callano.android.gtacore.dialog

import android.os.Parcelable

/**
 * Told by [GtaCoreConfirmDialogFragment] when the user accepts a confirm dialog that carries data, with the tag the dialog was shown under.
 */
interface GtaCoreConfirmDialogDataAcceptedListener {
    fun onConfirmed(tag: String, data: Parcelable)
}
