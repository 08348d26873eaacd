package com.galvedex.android.analytics.log.impl.ui.state

import com.galvedex.android.analytics.log.ClickstreamLogEvent

/**
 * A wrapper for every piece of information we need to be displayed by the analytics log screen.
 */
data class AnalyticsLogState(val eventList: List<ClickstreamLogEvent> = listOf<ClickstreamLogEvent>())
