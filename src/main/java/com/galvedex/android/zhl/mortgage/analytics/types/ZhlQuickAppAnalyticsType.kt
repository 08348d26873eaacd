package com.galvedex.android.zhl.mortgage.analytics.types

/** What a quick-app analytics event records. */
enum class ZhlQuickAppAnalyticsType {
    IMPRESSION,
    INTERACTION,
    ERROR,
}
