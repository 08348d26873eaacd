package com.galvedex.android.invitation.impl.model.cyol

import com.galvedex.android.invitation.model.InviteMyAgentReconciliationData
import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * The content of the my agent reconciliation screen.
 */
data class MyAgentReconciliationModel(
    val imageUrl: String,
    val title: String?,
    val agentCard: MyAgentReconciliationAgentCardModel,
    val description: String?,
    val confirmButtonText: String,
    val backButtonText: String,
    val clickstreamEvents: MyAgentReconciliationClickstreamEvents?,
) : InviteMyAgentReconciliationData {
    override val clickstreamHolder: ClickstreamHolder?
        get() = clickstreamEvents
}

/**
 * The agent card of the my agent reconciliation screen.
 */
data class MyAgentReconciliationAgentCardModel(
    val imageUrl: String?,
    val name: String?,
    val brokerage: String?,
)
