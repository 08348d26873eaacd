package com.callano.android.touring.network.rest.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Body of the request that upgrades the relationship with the user's agent to the given
 * connection types.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MyAgentUpgradeRelationshipRequestBody(
    val userConnectionType: String?,
    val agentConnectionType: String?,
)
