package com.galvedex.android.invitation.impl.ui.model.container

import com.galvedex.android.invitation.model.InviteAcceptanceData
import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * An invite that cannot be accepted: the picture, title and description the error screen shows,
 * and its clickstream events.
 */
data class InviteAcceptanceErrorData(
    val imageUrl: String?,
    val title: String,
    val description: String,
    val clickstreamEvents: InvitationAcceptanceErrorClickstreamEvents?,
) : InviteAcceptanceData {
    override val clickstreamHolder: ClickstreamHolder? = clickstreamEvents
}
