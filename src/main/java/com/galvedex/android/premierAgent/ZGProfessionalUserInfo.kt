package com.galvedex.android.premierAgent

import com.galvedex.android.data.ProfessionalUserInfo
import com.galvedex.android.webservices.queries.zggraph.GetPremierAgentStatusQuery

/**
 * The professional user's info as the ZG graph's premier agent status query gives it: the agent
 * is a Premier Agent when the graph reports the agent as paying.
 */
class ZGProfessionalUserInfo(
    paAgent: GetPremierAgentStatusQuery.PaAgentByEncodedZuid
) : ProfessionalUserInfo {
    override val isPremierAgent: Boolean? = paAgent.isPaying
}
