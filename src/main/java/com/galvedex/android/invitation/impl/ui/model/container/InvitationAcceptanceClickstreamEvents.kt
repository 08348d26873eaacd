/*
 * Groups the optional analytics models for the invitation acceptance screen's view and its accept,
 * decline, confirm-decline and cancel-decline interactions, exposed through ClickstreamHolder.
 */
package com.galvedex.android.invitation.impl.ui.model.container

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * Every event defaults to null, so callers set only the events they have.
 */
data class InvitationAcceptanceClickstreamEvents(
    override val acceptInviteInteraction: ZgIlluminateAnalyticsModel? = null,
    override val cancelDeclineInviteInteraction: ZgIlluminateAnalyticsModel? = null,
    override val confirmDeclineInviteInteraction: ZgIlluminateAnalyticsModel? = null,
    override val declineInviteInteraction: ZgIlluminateAnalyticsModel? = null,
    override val viewImpression: ZgIlluminateAnalyticsModel? = null,
) : ClickstreamHolder
