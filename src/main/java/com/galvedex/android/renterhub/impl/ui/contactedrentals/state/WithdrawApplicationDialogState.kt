package com.galvedex.android.renterhub.impl.ui.contactedrentals.state

/**
 * The withdraw-application dialog's data: the card action's url path and the request payload that
 * names the application, handed on with the WithdrawApplication event when the user confirms.
 */
data class WithdrawApplicationDialogState(
    val urlPath: String?,
    val payload: String?,
)
