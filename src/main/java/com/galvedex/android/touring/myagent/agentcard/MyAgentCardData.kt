package com.galvedex.android.touring.myagent.agentcard

/**
 * What the agent card shows: the agent's name, business name and photo; empty strings stand for
 * missing agent data.
 */
data class MyAgentCardData(
    val displayName: String,
    val businessName: String,
    val imageUrl: String
)
