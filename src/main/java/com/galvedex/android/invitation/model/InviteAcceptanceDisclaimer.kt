package com.galvedex.android.invitation.model

/**
 * The legal text under an invite, with the parts of it that open links.
 */
data class InviteAcceptanceDisclaimer(
    val text: String,
    val links: List<InviteAcceptanceDisclaimerLink>,
)
