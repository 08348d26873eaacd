package com.galvedex.android.invitation.model

/**
 * A link in a disclaimer: the url, and the characters of the text it covers (end exclusive).
 */
data class InviteAcceptanceDisclaimerLink(
    val url: String,
    val startIndex: Int,
    val endIndex: Int,
)
