/*
 * Turns invite-acceptance data, plus login and progress flags, into a single container state for
 * the UI. The kind of the new data picks the state. Pending actions come from the previous data
 * instead, so a caller must pass the last-emitted data alongside the fresh data for a resumed
 * acceptance to be detected. The reducer keeps no state of its own, and each result depends only
 * on the arguments of that call.
 */
package com.galvedex.android.invitation.impl.domain

import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContainerPendingAction
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContainerState
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceContentData
import com.galvedex.android.invitation.impl.ui.model.container.InviteAcceptanceErrorData
import com.galvedex.android.invitation.model.InviteAcceptanceData
import javax.inject.Inject

/**
 * An InviteAcceptanceState reducer that handles mapping which will consume [InviteAcceptanceData] objects
 * and produce a consumable [InviteAcceptanceContainerState] to the UI layer.
 */
class InviteAcceptanceStateReducer @Inject constructor() {
    fun reduce(
        previousData: InviteAcceptanceData?,
        newData: InviteAcceptanceData?,
        inviteAcceptanceInProgress: Boolean,
        loginState: LoginState
    ): InviteAcceptanceContainerState {
        // Only LoggedIn counts as logged in. Any other LoginState turns off the in-progress accept
        // button and suppresses pending actions.
        val userLoggedIn = (loginState == LoginState.LoggedIn)
        // Computed for every call, though only the Content branch uses the result.
        val pendingActions = calculatePendingActions(previousData, inviteAcceptanceInProgress, userLoggedIn)
        // Content and error subtypes map to their own states, and null maps to loading. Any other
        // InviteAcceptanceData subtype falls through to a generic server error. If the decline
        // modal data is missing, all four modal texts become empty strings.
        return when (newData) {
            is InviteAcceptanceContentData -> InviteAcceptanceContainerState.Content(
                title = newData.title,
                headerImageUrl = newData.headerImageUrl,
                acceptInviteText = newData.acceptInviteText,
                declineInviteText = newData.declineInviteText,
                declineModalTitle = newData.declineInviteModalData?.title ?: "",
                declineModalDescription = newData.declineInviteModalData?.description ?: "",
                declineModalConfirmText = newData.declineInviteModalData?.confirmButtonText ?: "",
                declineModalDeclineText = newData.declineInviteModalData?.declineButtonText ?: "",
                inviteAcceptanceInProgress = inviteAcceptanceInProgress && userLoggedIn,
                bulletPoints = newData.bulletPoints,
                clickstreamEvents = newData.clickstreamData,
                personaIntroData = newData.personaIntroData,
                userLoggedIn = userLoggedIn,
                disclaimerText = newData.disclaimer,
                pendingActions = pendingActions,
            )

            is InviteAcceptanceErrorData -> InviteAcceptanceContainerState.Error.InviteError(newData)

            // Null means nothing has loaded yet, not a failure.
            null -> InviteAcceptanceContainerState.Loading

            else -> InviteAcceptanceContainerState.Error.ServerError
        }
    }

    /**
     * Yields at most one action, ContinueAcceptInvite. Example: previous content data, acceptance
     * in progress and a logged-in user give a one-item list. The same flags with a logged-out
     * user, or with previous data that is null or an error, give an empty list.
     */
    private fun calculatePendingActions(
        previousInviteData: InviteAcceptanceData?,
        inviteAcceptanceInProgress: Boolean,
        userLoggedIn: Boolean
    ): List<InviteAcceptanceContainerPendingAction> {
        return buildList {
            // Tests the previous data rather than the new data, so the continue action is added
            // only when content was already shown before this update.
            if (previousInviteData is InviteAcceptanceContentData &&
                inviteAcceptanceInProgress && userLoggedIn
            ) {
                add(InviteAcceptanceContainerPendingAction.ContinueAcceptInvite)
            }
        }
    }
}
