package com.galvedex.android.invitation.impl.model.cyol

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.invitation.model.model.ClickstreamHolder

/**
 * Container for the clickstream events of the invite reconciliation screen
 */
public data class MyAgentReconciliationClickstreamEvents(
    override val viewImpression: ZgIlluminateAnalyticsModel?,
    override val continueButtonInteraction: ZgIlluminateAnalyticsModel?,
    override val backButtonInteraction: ZgIlluminateAnalyticsModel?,
) : ClickstreamHolder
