package com.galvedex.android.invitation.model

import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * What the screen shown after an invite was accepted shows, with the clickstream events of that
 * screen, if any.
 */
interface InviteAcceptedConfirmationData {
    val clickstreamHolder: ClickstreamHolder?
}
