package com.galvedex.android.invitation.impl

/**
 * A request to fetch the acceptance data of the invite with [token], in dark or light images.
 */
internal data class FetchInviteAcceptanceDataEvent(
    val token: String,
    val isDarkMode: Boolean,
)
