package com.galvedex.android.touring.myagent.usecase

/**
 * Where the user confirmed the agent connection, sent as the upgrade request's userConnectionType.
 */
enum class MyAgentUserConnectionTypeEnum(val value: String) {
    AGENT_CONFIRMATION_MODAL("AgentConfirmationModal"),
}
