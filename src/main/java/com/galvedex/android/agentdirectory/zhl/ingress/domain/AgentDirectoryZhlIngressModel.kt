package com.galvedex.android.agentdirectory.zhl.ingress.domain

/**
 * The agent-directory card of the home-loans tab: the section title and the find-an-agent card's
 * title, body and link.
 */
data class AgentDirectoryZhlIngressModel(
    val title: String,
    val ingressMessageTitle: String,
    val ingressMessageBody: String,
    val ingressMessageAction: String,
)
