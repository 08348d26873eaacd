package com.galvedex.android.paidbuilderhdp.ui.impl.eventhandler

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.paidbuilderhdp.ui.eventhandler.PaidBuilderContactFormTelemetryEventHandler
import com.galvedex.android.paidbuilderhdp.ui.events.ContactFormEvent
import com.galvedex.android.paidbuilderhdp.ui.impl.contactform.trackContactFormEvent
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import javax.inject.Inject

/**
 * Tracks the close and submit of the contact form among the page's modules as clickstream lanes
 * of the inline contact form.
 */
@ContributesBinding(AppScope::class)
class PaidBuilderContactFormTelemetryEventHandlerImpl @Inject constructor(
    private val tourAnalyticsContract: TourAnalyticsContract,
) : PaidBuilderContactFormTelemetryEventHandler {
    override fun onContactFormTelemetryEvent(event: ContactFormEvent) {
        tourAnalyticsContract.trackContactFormEvent(event, TourClickstreamTriggerObject.INLINE_CONTACT_FORM)
    }
}
