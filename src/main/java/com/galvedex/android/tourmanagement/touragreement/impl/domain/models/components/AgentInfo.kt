/*
 * Holds the agent's title, tag text, name, agency and optional profile URL.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

data class AgentInfo(
    val title: String,
    val tagText: String,
    val name: String,
    val agency: String,
    val profileUrl: String?
)
