/*
 * Holds the content of the invite accept success screen and exposes its clickstream events as the
 * ClickstreamHolder that InviteAcceptedConfirmationData requires; every text field except the
 * continue button label may be null.
 */
package com.galvedex.android.invitation.impl.model.cyol

import com.galvedex.android.invitation.model.InviteAcceptedConfirmationData
import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * The content of the invite accept success screen.
 */
data class InviteAcceptSuccessModel(
    val imageUrl: String?,
    val title: String?,
    val agentCard: InviteAcceptSuccessAgentCardModel?,
    val description: String?,
    val continueButtonText: String,
    val clickstreamEvents: InviteAcceptSuccessClickstreamEvents?,
) : InviteAcceptedConfirmationData {
    /**
     * Recomputed from clickstreamEvents on each read, so a copy() with other events changes it
     * too; null when there are no events.
     */
    override val clickstreamHolder: ClickstreamHolder?
        get() = clickstreamEvents
}

/**
 * The agent card of the invite accept success screen.
 */
data class InviteAcceptSuccessAgentCardModel(
    val header: InviteAcceptSuccessAgentCardHeaderModel,
)

/**
 * Every header field is nullable, and the rating and rating count are held as strings, not
 * numbers.
 */
data class InviteAcceptSuccessAgentCardHeaderModel(
    val name: String?,
    val brokerage: String?,
    val avatarImageUrl: String?,
    val averageRating: String?,
    val ratingCount: String?,
)
