/*
 * Holds an agent's optional name and optional nested phone details.
 */
package com.galvedex.android.webservices.property.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgentJson(
    val agentName: String?,
    val agentPhone: PhoneJson?
)
