package com.galvedex.android.invitation.model

import com.galvedex.android.invitation.model.model.CommonFlowData
import com.galvedex.android.invitation.model.model.InviteAction
import com.galvedex.android.invitation.model.model.InviteFlowStepResult
import com.galvedex.android.invitation.model.model.InviteScreenState

/**
 * The screens of one kind of invite: the first screen to show, and the step an action on a screen
 * leads to.
 */
interface InviteFlow {
    fun getInitialScreenState(commonData: CommonFlowData): InviteScreenState

    suspend fun processAction(currentState: InviteScreenState, action: InviteAction): InviteFlowStepResult
}
