package com.galvedex.android.premierAgent

import com.galvedex.android.data.ProfessionalUserInfo
import com.galvedex.android.webservices.queries.zggraph.GetPremierAgentStatusQuery

/**
 * The professional info of a signed-in user, read from the premier agent status query: the user
 * is a premier agent when the agent record says it is paying.
 */
class ZGProfessionalUserInfo(
    private val paAgent: GetPremierAgentStatusQuery.PaAgentByEncodedZuid
) : ProfessionalUserInfo {
    override val isPremierAgent: Boolean?
        get() = paAgent.isPaying
}
