package com.galvedex.android.invitation.model

import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * What an invite acceptance screen shows, content or error; each carries the clickstream events
 * of its screen, if any.
 */
interface InviteAcceptanceData {
    val clickstreamHolder: ClickstreamHolder?
}
