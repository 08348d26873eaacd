package com.galvedex.android.invitation.model

import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * What the screen that asks the user to confirm the agent before accepting shows, with the
 * clickstream events of that screen, if any.
 */
interface InviteMyAgentReconciliationData {
    val clickstreamHolder: ClickstreamHolder?
}
