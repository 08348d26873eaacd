package com.galvedex.android.invitation

/**
 * The state of the user's invitation: none sent, one pending until its expiration date, or one
 * confirmed by the invitee.
 */
sealed interface InviteStatus {
    data object None : InviteStatus

    data class Pending(val expirationDate: String) : InviteStatus

    data object Confirmed : InviteStatus
}
