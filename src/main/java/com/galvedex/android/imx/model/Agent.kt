/*
 * Agent and broker details, where each field is optional and defaults to null, or to false for
 * premier status.
 */
package com.galvedex.android.imx.model

data class Agent(
    val agentName: String? = null,
    val brokerName: String? = null,
    val profileUrl: String? = null,
    val profilePhotoUrl: String? = null,
    val isPremierAgent: Boolean = false,
    val encodedZuid: String? = null,
)
