package com.galvedex.android.messaging.impl.ui.screens.intro

/**
 * The data class for the agent intro card contents.
 */
public data class AgentDetails(
    public val name: String,
    public val imageUrl: String?,
    public val affiliation: String?,
    public val rating: Float?,
    public val reviewCount: Int?,
)
