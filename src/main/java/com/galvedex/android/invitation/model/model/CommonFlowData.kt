/*
 * Flags for accept or decline in progress and user login, all false by default.
 */
package com.galvedex.android.invitation.model.model

data class CommonFlowData(
    val inviteAcceptanceInProgress: Boolean = false,
    private val inviteDeclineInProgress: Boolean = false,
    val userLoggedIn: Boolean = false
)
