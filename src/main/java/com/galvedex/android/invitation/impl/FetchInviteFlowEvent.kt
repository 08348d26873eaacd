package com.galvedex.android.invitation.impl

/**
 * A request to fetch the invite with [token] and build its flow, for the screen it was opened
 * from ([entryPoint]).
 */
internal data class FetchInviteFlowEvent(
    val token: String,
    val isDarkMode: Boolean,
    val entryPoint: String,
)
