package com.galvedex.android.invitation.impl.enhanced.flow

import com.galvedex.android.invitation.impl.enhanced.CommonInviteFlowScreenStates
import com.galvedex.android.invitation.model.Invite
import com.galvedex.android.invitation.model.InviteFlow
import com.galvedex.android.invitation.model.model.CommonFlowData
import com.galvedex.android.invitation.model.model.InviteAction
import com.galvedex.android.invitation.model.model.InviteFlowStepResult
import com.galvedex.android.invitation.model.model.InviteScreenState

/**
 * The flow of an invite with no flow of its own (a generic or unknown type), or of no invite at
 * all: it shows the generic error screen, and going back dismisses the invite.
 */
internal class DefaultInviteFlow(
    private val invite: Invite? = null,
) : InviteFlow {

    override fun getInitialScreenState(commonData: CommonFlowData): InviteScreenState =
        CommonInviteFlowScreenStates.GenericErrorState

    override suspend fun processAction(currentState: InviteScreenState, action: InviteAction): InviteFlowStepResult =
        when (action) {
            InviteAction.BackPressed -> InviteFlowStepResult.DismissInvite
            else -> InviteFlowStepResult.NoOp
        }
}
