package com.galvedex.android.listing.agent.shopping.data.remote.model

/**
 * The server's answer to a contact request.
 */
data class AgentContactResult(
    val contactSubmitted: Boolean,
    val createdTimestamp: String?,
)
