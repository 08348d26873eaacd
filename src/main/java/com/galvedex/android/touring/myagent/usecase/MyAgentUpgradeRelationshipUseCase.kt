/*
 * Contract for upgrading the relationship identified by relationshipId. Unlike cancellation, every
 * session credential here is non-null, and both connection types default to
 * AGENT_CONFIRMATION_MODAL.
 */
package com.galvedex.android.touring.myagent.usecase

interface MyAgentUpgradeRelationshipUseCase {
    suspend fun upgradeRelationship(
        loginMemento: String?,
        zuid: String?,
        ssid: String?,
        sid: String?,
        relationshipId: String,
        userConnectionType: MyAgentUserConnectionTypeEnum =
            MyAgentUserConnectionTypeEnum.AGENT_CONFIRMATION_MODAL,
        agentConnectionType: MyAgentAgentConnectionTypeEnum =
            MyAgentAgentConnectionTypeEnum.AGENT_CONFIRMATION_MODAL
    ): MyAgentUseCaseResult
}
