/*
 * Carries only the view impression analytics model for the invitation error screen, through
 * ClickstreamHolder.
 */
package com.galvedex.android.invitation.impl.ui.model.container

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * The value has no default and must be passed, but may be null.
 */
data class InvitationAcceptanceErrorClickstreamEvents(
    override val viewImpression: ZgIlluminateAnalyticsModel?,
) : ClickstreamHolder
