package com.callano.android.gtacore.dialog

import android.os.Parcelable

/**
 * Told by [GtaCoreConfirmDialogFragment] when the user declines a confirm dialog that carries data, with the tag the dialog was shown under.
 */
interface GtaCoreConfirmDialogDataDeclinedListener {
    fun onDeclined(tag: String, data: Parcelable)
}
