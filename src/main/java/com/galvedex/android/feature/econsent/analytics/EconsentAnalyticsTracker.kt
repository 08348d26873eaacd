/*
 * Sends page views and two clickstream events for the ABAD consent screens through the injected
 * analytics interface. Each page-view method sends one fixed path and does not use session data.
 * The two event methods build a Clickstream from an envelope, a trigger and a semantic block, plus
 * a caller-built ContactRequestForm and the property info held in the metadata stored by
 * setSessionData. Call setSessionData before buildContactRequestForm and the event methods,
 * because without metadata the form gets no variant text and trackEvent is still called, with a
 * null clickstream.
 */
package com.galvedex.android.feature.econsent.analytics

import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.blocks.getClickstreamTriggerWithCustomTriggerObject
import com.galvedex.android.analytics.blocks.getEnvelope
import com.galvedex.android.analytics.blocks.getSemantic
import com.galvedex.android.feature.econsent.abad.data.AbadAnalyticsMetadata
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.android.zganalytics.schema.v2.Semantic
import javax.inject.Inject

/**
 * Tracker class for sending Clickstream events for eConsent
 */
class EconsentAnalyticsTracker @Inject constructor(
    private val analytics: ZillowAnalyticsInterface
) {
    /**
     * Session metadata, null until setSessionData runs; buildContactRequestForm and both event
     * methods read it at call time.
     */
    private var analyticsMetadata: AbadAnalyticsMetadata? = null

    /**
     * Replaces any earlier metadata; passing null clears it, so later events carry a null
     * clickstream.
     */
    fun setSessionData(analyticsMetadata: AbadAnalyticsMetadata?) {
        this.analyticsMetadata = analyticsMetadata
    }

    // region: VIEWS
    fun trackEconsentPreferencesPageView() {
        // Page views need no metadata, so they can be sent before setSessionData.
        analytics.trackPageView("/settings/econsent/preferences")
    }

    fun trackEconsentEsignaturePageView() {
        analytics.trackPageView("/settings/econsent/esignature")
    }

    fun trackEconsentElectronicDisclosurePageView() {
        analytics.trackPageView("/settings/econsent/electronic-disclosure")
    }

    fun trackAbadsPageView() {
        analytics.trackPageView("/settings/abad/abads")
    }

    fun trackAbadDocumentPageView() {
        analytics.trackPageView("/settings/abad/document")
    }
    // endregion: VIEWS

    fun trackAbadViewerRenderEvent(contactRequestForm: ContactRequestForm) {
        // The let block runs only when metadata exists, taking trigger location, trigger object
        // and property info from it; the trigger source is fixed to "abad" here.
        val clickstream = analyticsMetadata?.let {
            buildClickstreamNewLane(
                envelope = buildClickstreamEnvelopeBlock(
                    eventTypeId = "2583",
                    eventVersion = "5"
                ),
                clickstreamTrigger = buildClickstreamTriggerBlock(
                    action = "impression",
                    fingerprint = it.triggerLocation,
                    source = "abad",
                    objectType = it.triggerObject
                ),
                semantic = buildClickstreamSemanticBlock(
                    "view_content"
                ),
                contactRequestForm = contactRequestForm,
                propertyInformation = it.propertyInfo
            )
        }

        // Runs whether or not metadata exists, so a view is still reported with a null
        // clickstream.
        analytics.trackEvent(
            "contact",
            "abad",
            "view",
            clickstream
        )
    }

    fun trackAbadViewerOkayClickEvent(
        triggerSource: String,
        contactRequestForm: ContactRequestForm
    ) {
        // Unlike the render event, the trigger source comes from the caller, the action is
        // "interaction" and the semantic event is "abad_close", with its own type id and version.
        val clickstream = analyticsMetadata?.let {
            buildClickstreamNewLane(
                envelope = buildClickstreamEnvelopeBlock(
                    eventTypeId = "2585",
                    eventVersion = "4"
                ),
                clickstreamTrigger = buildClickstreamTriggerBlock(
                    action = "interaction",
                    fingerprint = it.triggerLocation,
                    source = triggerSource,
                    objectType = it.triggerObject
                ),
                semantic = buildClickstreamSemanticBlock(
                    "abad_close"
                ),
                contactRequestForm = contactRequestForm,
                propertyInformation = it.propertyInfo
            )
        }

        // As in the render event, this call happens even when the clickstream is null.
        analytics.trackEvent(
            "contact",
            "abad",
            "accept",
            clickstream
        )
    }

    // Contact Form Builder
    internal fun buildContactRequestForm(
        title: String,
        displayedButtons: Array<String>
    ): ContactRequestForm {
        // The variant is null when no metadata is set; the buttons are joined with joinToString's
        // default ", " separator, so ["Okay", "Cancel"] gives "Okay, Cancel" and an empty array
        // gives an empty string.
        return ContactRequestForm.Builder()
            .titleTxt(title)
            .variantTxt(analyticsMetadata?.adsDisplayVariant)
            .displayedButtonTxt(displayedButtons.joinToString())
            .build()
    }

    // region: clickstream schema and lane building
    private fun buildClickstreamNewLane(
        envelope: Envelope,
        clickstreamTrigger: ClickstreamTrigger,
        semantic: Semantic,
        contactRequestForm: ContactRequestForm,
        propertyInformation: PropertyInformation?
    ): Clickstream {
        // Property information may be null and is passed to the builder as is.
        return Clickstream.Builder()
            .envelope(envelope)
            .clickstreamTrigger(clickstreamTrigger)
            .semantic(semantic)
            .contactRequestForm(contactRequestForm)
            .propertyInformation(propertyInformation)
            .build()
    }

    private fun buildClickstreamEnvelopeBlock(
        eventTypeId: String,
        eventVersion: String
    ): Envelope {
        // The first two envelope arguments are the same for every event in this class; only the
        // type id and version vary per event.
        return getEnvelope(
            "68",
            "1",
            eventTypeId,
            eventVersion
        )
    }

    private fun buildClickstreamTriggerBlock(
        action: String,
        fingerprint: String,
        source: String,
        objectType: String
    ): ClickstreamTrigger {
        // The helper takes source before action, the reverse of this method's parameter order, and
        // receives null for its last argument.
        return getClickstreamTriggerWithCustomTriggerObject(
            source,
            action,
            fingerprint,
            objectType,
            null
        )
    }

    private fun buildClickstreamSemanticBlock(
        event: String
    ): Semantic {
        // Every semantic block gets this single entity, whatever the event name.
        val semanticEntities = listOf("tour_request")

        return getSemantic(
            event,
            semanticEntities,
            null
        )
    }
    // endregion: clickstream schema and lane building
}
