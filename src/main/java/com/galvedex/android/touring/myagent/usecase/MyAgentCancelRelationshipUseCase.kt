package com.galvedex.android.touring.myagent.usecase

/**
 * Ends the signed-in user's relationship with their agent, named by the agent's encoded zuid.
 */
interface MyAgentCancelRelationshipUseCase {
    suspend fun cancelRelationship(
        loginMemento: String?,
        zuid: String?,
        ssid: String?,
        sid: String?,
        encodedZuid: String?
    ): MyAgentUseCaseResult
}
