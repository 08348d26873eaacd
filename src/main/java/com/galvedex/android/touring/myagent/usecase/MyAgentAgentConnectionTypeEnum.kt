package com.galvedex.android.touring.myagent.usecase

/**
 * Where the agent connection was made, sent as the upgrade request's agentConnectionType.
 */
enum class MyAgentAgentConnectionTypeEnum(val value: String) {
    AGENT_CONFIRMATION_MODAL("AgentConfirmationModal"),
}
