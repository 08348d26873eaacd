package com.galvedex.android.showcase.module.explainer.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

/**
 * The explainer button's and dialog's analytics events; the display events carry how long the
 * button or dialog was shown.
 */
sealed interface ExplainerAnalyticsEvent : ShowcaseAnalyticsEvent {
    data object OnExplainerButtonClicked : ExplainerAnalyticsEvent

    data class OnButtonDisplayed(val displayLength: Long) : ExplainerAnalyticsEvent

    data class OnExplainerModalDisplayed(val displayLength: Long) : ExplainerAnalyticsEvent

    data object OnExplainerModalDismissed : ExplainerAnalyticsEvent

    data object OnExplainerModalEndDisplayed : ExplainerAnalyticsEvent

    data object OnContactAgentClicked : ExplainerAnalyticsEvent
}
