package com.galvedex.android.leadintake.domain.model

/**
 * The analytics events of a form's navigation buttons; each is null when the form sends none.
 */
data class NavigationAnalyticsEvents(
    val close: AnalyticsEvent?,
    val back: AnalyticsEvent?,
    val next: AnalyticsEvent?,
)
