package com.galvedex.android.showcase.module.cta.impl.analytics

import com.galvedex.android.showcase.analytics.ShowcaseAnalyticsEvent
import com.galvedex.android.touring.models.ContactFormLocation

/**
 * The analytics events of the showcase call-to-action buttons, which ShowcaseCtaAnalyticsUseCase
 * records.
 */
sealed interface ShowcaseCtaAnalyticsEvent : ShowcaseAnalyticsEvent {
    /** The contact-agent button was tapped, from [contactFormLocation]. */
    data class OnContactAgentClicked(val contactFormLocation: ContactFormLocation?) : ShowcaseCtaAnalyticsEvent

    /** The request-tour button was tapped. */
    data object OnRequestTourClicked : ShowcaseCtaAnalyticsEvent
}
