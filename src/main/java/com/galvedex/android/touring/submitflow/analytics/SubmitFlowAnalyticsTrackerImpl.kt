/*
 * Converts submit-flow clickstream events into analytics-schema Clickstream objects and passes
 * them to the tour analytics contract, either as events or as screen views. Callers store session
 * data and displayed form data through the two setters. Each trackEvent or trackScreen call
 * converts the event's envelope, trigger and semantic parts one by one. It then attaches a contact
 * request form rebuilt from whatever state is stored at that moment. The two nullable fields are
 * the only state: every call reads them, and each setter replaces one without ever clearing it.
 */
package com.galvedex.android.touring.submitflow.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.submitflow.analytics.SubmitFlowAnalyticsTracker
import com.galvedex.android.submitflow.analytics.SubmitFlowSessionData
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEnvelope
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamSemantic
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamTrigger
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.buildClickstreamContactRequestForm
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic

import javax.inject.Inject

/**
 * Anvil contributes this class as the SubmitFlowAnalyticsTracker binding in AppScope, so injection
 * sites asking for the interface receive it.
 */
@ContributesBinding(AppScope::class)
class SubmitFlowAnalyticsTrackerImpl @Inject constructor(private val analyticsContract: TourAnalyticsContract): SubmitFlowAnalyticsTracker {
    /**
     * Last value passed to setDisplayedFormData; null until the first call and never reset
     * afterwards.
     */
    private var displayedFormData: ZgTourDisplayedFormData? = null
    /**
     * Supplies the variant, tour type and lead id of every form built below; null until
     * setSessionData is first called.
     */
    private var sessionData: SubmitFlowSessionData? = null
    override fun setSessionData(data: SubmitFlowSessionData) {
        sessionData = data

    }

    /**
     * Rebuilt from the current state on every read. Before the setters run, title, lead id and
     * variant are null, and buttons and fields are empty arrays.
     */
    override val contactRequestForm: ContactRequestForm
        get() {
            // The displayed form's title is sent as the form title.
            val context = displayedFormData?.title
            val buttons = displayedFormData?.buttons ?: arrayOf()
            val fields = displayedFormData?.fields ?: arrayOf()
            // The session variant is sent as the form variant.
            val formTestBucketId = sessionData?.variant
            // A missing tour type is looked up as the string "null"
            val tourType = ZgTourType.find(sessionData?.tourType.toString())
            return buildClickstreamContactRequestForm(
                title = context,
                variant = formTestBucketId,
                displayedButtons = buttons,
                displayedFields = fields,
                tourType = tourType,
                paLeadId = sessionData?.leadId
            )
        }

    override fun setDisplayedFormData(data: ZgTourDisplayedFormData) {
        displayedFormData = data
    }

    /**
     * Any event tracked before the setters run still goes out, but its form is empty.
     */
    override fun trackEvent(event: SubmitFlowClickstreamEvent) {
        val clickstream = convert(event)
        analyticsContract.trackEvent(clickstream)
    }

    /**
     * Builds the same Clickstream as trackEvent and differs only in which contract method receives
     * it.
     */
    override fun trackScreen(event: SubmitFlowClickstreamEvent) {
        val clickstream = convert(event)
        analyticsContract.trackScreen(clickstream)
    }

    /**
     * Overloads are picked by argument type; contactRequestForm is read here, so the form reflects
     * the stored state at tracking time, not at event creation.
     */
    private fun convert(event: SubmitFlowClickstreamEvent): Clickstream {
        return buildClickstreamLane(
            envelope = convert(event.envelope),
            trigger = convert(event.clickstreamTrigger),
            semantic = convert(event.semantic),
            contactRequestForm = contactRequestForm
        )
    }

    /**
     * Copies the four template and type ids unchanged.
     */
    private fun convert(event: SubmitFlowClickstreamEnvelope): Envelope {
        return buildClickstreamEnvelopeBlock(
            eventTemplateId = event.eventTemplateId,
            eventTemplateVersionId = event.eventTemplateVersionId,
            eventTypeId = event.eventTypeId,
            eventTypeVersionId = event.eventTypeVersionId
        )
    }

    /**
     * Copies location, type, object and source unchanged.
     */
    private fun convert(event: SubmitFlowClickstreamTrigger): ClickstreamTrigger {
        return buildClickstreamTriggerBlock(
            triggerLocation = event.triggerLocation,
            triggerType = event.triggerType,
            triggerObject = event.triggerObject,
            triggerSource = event.triggerSource
        )
    }

    /**
     * Semantic event and topic tags are passed positionally.
     */
    private fun convert(event: SubmitFlowClickstreamSemantic): Semantic {
        return buildClickstreamSemantic(event.semanticEvent, event.topicTags)
    }
}
