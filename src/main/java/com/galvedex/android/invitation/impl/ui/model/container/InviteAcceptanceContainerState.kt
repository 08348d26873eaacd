/*
 * Models the invitation acceptance container as a closed set of states: loading, a server error,
 * an invite error carrying its data, or full content. Every state exposes pendingActions, but only
 * Content can hold any, and the other states always return an empty list.
 */
package com.galvedex.android.invitation.impl.ui.model.container

import com.galvedex.android.invitation.model.InviteAcceptanceDisclaimer

sealed interface InviteAcceptanceContainerState {

    val pendingActions: List<InviteAcceptanceContainerPendingAction>

    data object Loading : InviteAcceptanceContainerState {
        override val pendingActions: List<InviteAcceptanceContainerPendingAction> = emptyList()
    }

    /**
     * Error is itself sealed, so a check for Error matches both ServerError and InviteError.
     */
    sealed interface Error : InviteAcceptanceContainerState {

        data object ServerError : Error {
            override val pendingActions: List<InviteAcceptanceContainerPendingAction> = emptyList()
        }

        data class InviteError(
            val data: InviteAcceptanceErrorData,
        ) : Error {
            override val pendingActions: List<InviteAcceptanceContainerPendingAction> = emptyList()
        }
    }

    /**
     * Every field, including the nullable clickstream, persona and disclaimer values, has no
     * default, so each construction must supply all of them.
     */
    data class Content(
        // Header
        val title: String,
        val headerImageUrl: String,
        val acceptInviteText: String,
        val declineInviteText: String,
        // Decline modal texts
        val declineModalTitle: String,
        val declineModalDescription: String,
        val declineModalConfirmText: String,
        val declineModalDeclineText: String,
        val inviteAcceptanceInProgress: Boolean,
        // Bullet point items
        val bulletPoints: List<InviteAcceptanceBulletPoint>,
        val clickstreamEvents: InvitationAcceptanceClickstreamEvents?,
        val personaIntroData: InviteAcceptancePersonaIntroData?,
        val userLoggedIn: Boolean,
        val disclaimerText: InviteAcceptanceDisclaimer?,
        // Pending Actions
        override val pendingActions: List<InviteAcceptanceContainerPendingAction>,
    ) : InviteAcceptanceContainerState
}
