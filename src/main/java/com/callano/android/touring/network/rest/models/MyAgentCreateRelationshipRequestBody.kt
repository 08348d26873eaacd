package com.callano.android.touring.network.rest.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Body of the request that creates a relationship with an agent; the connection types may be left
 * out.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MyAgentCreateRelationshipRequestBody(
    val encodedAgentId: String?,
    val brand: String?,
    val level: String?,
    val userConnectionType: String? = null,
    val agentConnectionType: String? = null,
)
