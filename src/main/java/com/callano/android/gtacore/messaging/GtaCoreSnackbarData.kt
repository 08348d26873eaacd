package com.callano.android.gtacore.messaging

/**
 * A snackbar to show, named by the kind of message it carries.
 */
data class GtaCoreSnackbarData(
    val messageType: GtaCoreMessageType,
)
