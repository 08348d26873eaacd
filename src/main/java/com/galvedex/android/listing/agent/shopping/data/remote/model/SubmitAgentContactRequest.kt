package com.galvedex.android.listing.agent.shopping.data.remote.model

/**
 * A seller's contact request to an agent; [source] names the surface it came from, when one is
 * sent.
 */
data class SubmitAgentContactRequest(
    val agentUuid: String,
    val sellerName: String,
    val address: String,
    val zpid: Int,
    val phoneNumber: String,
    val emailAddress: String,
    val source: String?,
)
