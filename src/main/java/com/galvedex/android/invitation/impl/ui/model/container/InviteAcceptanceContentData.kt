/*
 * Carries the title, header image, bullet points, button labels and the optional decline modal,
 * analytics, disclaimer and persona intro data for an invite acceptance screen, and exposes the
 * analytics through the InviteAcceptanceData contract.
 */
package com.galvedex.android.invitation.impl.ui.model.container

import com.galvedex.android.invitation.model.InviteAcceptanceData
import com.galvedex.android.invitation.model.InviteAcceptanceDisclaimer
import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * Content data for invite acceptance screens.
 */
data class InviteAcceptanceContentData(
    val title: String,
    val headerImageUrl: String,
    val bulletPoints: List<InviteAcceptanceBulletPoint>,
    val acceptInviteText: String,
    val declineInviteText: String,
    val declineInviteModalData: InvitationAcceptanceDeclineModalData?,
    val clickstreamData: InvitationAcceptanceClickstreamEvents?,
    val disclaimer: InviteAcceptanceDisclaimer?,
    val personaIntroData: InviteAcceptancePersonaIntroData?
) : InviteAcceptanceData {
    /**
     * Set once at construction, so it always matches clickstreamData and is null when that is
     * null.
     */
    override val clickstreamHolder: ClickstreamHolder? = clickstreamData
}

/**
 * The landing content as the container draws it, the same way the acceptance state reducer builds
 * it; a flow state carries no pending actions, it resumes the acceptance itself. If the decline
 * modal data is missing, all four modal texts become empty strings.
 */
fun InviteAcceptanceContentData.toContainerState(
    inviteAcceptanceInProgress: Boolean,
    isUserLoggedIn: Boolean,
): InviteAcceptanceContainerState.Content =
    InviteAcceptanceContainerState.Content(
        title = title,
        headerImageUrl = headerImageUrl,
        acceptInviteText = acceptInviteText,
        declineInviteText = declineInviteText,
        declineModalTitle = declineInviteModalData?.title ?: "",
        declineModalDescription = declineInviteModalData?.description ?: "",
        declineModalConfirmText = declineInviteModalData?.confirmButtonText ?: "",
        declineModalDeclineText = declineInviteModalData?.declineButtonText ?: "",
        inviteAcceptanceInProgress = inviteAcceptanceInProgress && isUserLoggedIn,
        bulletPoints = bulletPoints,
        clickstreamEvents = clickstreamData,
        personaIntroData = personaIntroData,
        userLoggedIn = isUserLoggedIn,
        disclaimerText = disclaimer,
        pendingActions = emptyList(),
    )
