/*
 * Drives the telemetry handler with a recording analytics fake: three events go in, and the test
 * compares the clickstream lanes that reach the single-argument trackEvent, in call order.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.contactform

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.paidbuilderhdp.ui.events.ContactFormEvent
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The builder contact form screen tracks the form's close and submit as their clickstream events, and nothing
 * for other events.
 */
class ActivityContactFormTelemetryHandlerTest {

    /**
     * Lanes recorded by the fake, in the order the handler sends them.
     */
    private val lanes = mutableListOf<Clickstream>()

    /**
     * Every other member is a no-op, so the assertions see only lanes sent through
     * trackEvent(Clickstream).
     */
    private val analytics = object : TourAnalyticsContract {
        override fun setPropertyData(propertyData: TourAnalyticsPropertyData) = Unit
        override fun clearPropertyData() = Unit
        override fun trackEmailSubmit(zipCode: String, leadId: String) = Unit
        override fun trackEvent(
            category: String,
            action: String,
            label: String?,
            value: Long?,
            customDimens: Map<Int, String?>,
            newLane: Clickstream?,
        ) = Unit
        override fun trackEvent(newLane: Clickstream) {
            lanes += newLane
        }
        override fun trackScreen(newLane: Clickstream) = Unit
        override fun trackScreen(screenName: String, customDimens: Map<Int, String?>, newLane: Clickstream?) = Unit
    }

    @Test
    fun closeAndSubmitAreTrackedAsTheirClickstreamEvents() {
        val handler = ActivityContactFormTelemetryHandler(analytics)
        handler.trackEvent(ContactFormEvent.CloseForm)
        handler.trackEvent(ContactFormEvent.SubmitSuccess)
        // This event is not a ContactFormEvent; because the expected list has two entries, it must
        // add no lane.
        handler.trackEvent(object : HdpUserEvent {})

        // Each lane's envelope carries the event type's numeric id as a string, and the order
        // matches the calls: close first, then submit.
        assertEquals(
            listOf(TourClickstreamEventType.CLOSE_FORM.id.toString(), TourClickstreamEventType.NATIVE_CONTACT_FORM_SUBMIT.id.toString()),
            lanes.map { it.envelope.eventTypeId },
        )
        assertEquals(listOf("close_modal", "request_contact_complete"), lanes.map { it.semantic.semanticEventNm })
    }
}
