package com.galvedex.android.invitation.model

/**
 * The server's answer to an invite response: where to send the user next, if anywhere.
 */
data class InviteAcceptanceResponse(
    val redirectUrl: String?,
)
