package com.galvedex.android.showcase.analytics.internal

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

/**
 * One of the set of analytics use cases; returns true when it records the event.
 */
interface ShowcaseAnalyticsUseCase {
    fun handle(event: ShowcaseAnalyticsEvent, showcaseAnalyticsDetails: ShowcaseAnalyticsDetails): Boolean
}
