package com.galvedex.android.showcase.module.professionalprofilehub.impl.event

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent

/**
 * The analytics events of the showcase professional profile hub.
 */
sealed interface ShowcaseProfessionalProfileHubAnalyticsEvent : ShowcaseAnalyticsEvent {
    /** The hub's contact button was tapped. */
    data object OnContactCtaClicked : ShowcaseProfessionalProfileHubAnalyticsEvent
}
