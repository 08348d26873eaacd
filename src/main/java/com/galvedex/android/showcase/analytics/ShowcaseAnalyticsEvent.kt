package com.galvedex.android.showcase.analytics

/**
 * An analytics event of a showcase module, reported through ShowcaseAnalyticsEventHandler.
 */
interface ShowcaseAnalyticsEvent
