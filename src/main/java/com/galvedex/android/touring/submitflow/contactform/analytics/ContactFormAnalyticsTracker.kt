/*
 * Records clickstream analytics for the contact or tour request form. Impressions and errors go
 * through SubmitFlowAnalyticsTracker, and close and submit lane events go through
 * TourAnalyticsContract. initialize stores the flow's request type, request source, tour type and
 * module data in mutable fields, then derives the displayed title, buttons and fields and also
 * hands them to the submit flow tracker. Every later track call reads those fields, so initialize
 * must run first: before it, impressions and errors send nothing and lane events carry default
 * values. Backend-supplied checkbox and disclaimer events are converted to the submit flow event
 * type, and a blank trigger location or object is filled in from this form's own location.
 */
package com.galvedex.android.touring.submitflow.contactform.analytics

import com.galvedex.android.finance.checkbox.analytics.models.FinanceCheckboxClickstreamEvent
import com.galvedex.android.submitflow.analytics.SubmitFlowAnalyticsTracker
import com.galvedex.android.touring.models.form.LeadSubmitFormData
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEnvelope
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamSemantic
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamTrigger
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.tcpa.checkbox.analytics.models.TcpaCheckboxClickstreamEvent
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamContactRequestForm
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.analytics.toClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.toClickstreamTriggerObject
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import javax.inject.Inject

/**
 * Analytics tracker for the contact form module
 *
 * Handles clickstream tracking for the contact/tour request form.
 *
 * @property analyticsTracker The submit flow analytics tracker for clickstream tracking
 * @property analyticsContract The tour analytics contract
 */
class ContactFormAnalyticsTracker @Inject constructor(
    private val analyticsTracker: SubmitFlowAnalyticsTracker,
    private val analyticsContract: TourAnalyticsContract
) {
    /**
     * Set by initialize and read by the contactRequestForm getter; while it is null the form
     * reports an empty title and empty button and field arrays.
     */
    private var displayedFormData: ZgTourDisplayedFormData? = null
    /**
     * Source of formData; every impression and error method reads through it and sends nothing
     * while it is null.
     */
    private var moduleData: ContactFormModuleData? = null
    /**
     * Passed as paLeadId in each contact request form, taken as is from the input data, null
     * included.
     */
    private var leadId: String? = null
    /**
     * True only for CONTACT_AGENT requests; it selects between contact and tour event types,
     * trigger objects and trigger sources.
     */
    private var isContactAgentFlow: Boolean = false
    /**
     * Stays DEFAULT until initialize maps the request source; it drives trigger location and
     * object for lane events and the fallbacks used when converting backend events.
     */
    private var contactFormLocation: ContactFormLocation = ContactFormLocation.DEFAULT
    /**
     * Null when the flow's tour type is none of the three mapped values; submit success then
     * counts it as a standard tour.
     */
    private var tourType: ZgTourType? = null
    /**
     * Null before initialize, in which case listOfNotNull sends an empty topic tag list.
     */
    private var topicTag: TourClickstreamTopicTag? = null
    /**
     * Holds the contact form variant value for contact agent requests and the literal tour for
     * tour requests.
     */
    private var variant: String? = null

    /**
     * Rebuilt on every access, so each lane event reflects the fields as they are at that moment;
     * nothing is cached.
     */
    private val contactRequestForm: ContactRequestForm get() {
        return buildClickstreamContactRequestForm(
            title = displayedFormData?.title ?: "",
            variant = variant,
            displayedButtons = displayedFormData?.buttons ?: arrayOf(),
            displayedFields = displayedFormData?.fields ?: arrayOf(),
            tourType = tourType,
            financingCheckboxData = formData?.financingCheckboxData,
            paLeadId = leadId,
        )
    }

    /**
     * Initialize the tracker with module parameters
     *
     * @param inputData The input data of the submit flow
     * @param moduleData The module-specific data
     */
    fun initialize(
        inputData: SubmitFlowInputData,
        moduleData: ContactFormModuleData
    ) {
        val flowState = inputData.initialSubmitFlowStateData
        // moduleData must be assigned before displayedFormData is built below, because formData
        // reads through moduleData.
        this.moduleData = moduleData
        this.leadId = inputData.leadId
        this.isContactAgentFlow = flowState.requestType == SubmitFlowRequestType.CONTACT_AGENT
        this.contactFormLocation = flowState.requestSource.toContactFormLocation()

        // INSTANT gets its own type here but is still reported as a standard tour on submit, since
        // only INSTANT_BOOK is singled out there.
        tourType = when (flowState.tourType) {
            SubmitFlowTourType.STANDARD -> ZgTourType.STANDARD
            SubmitFlowTourType.INSTANT -> ZgTourType.INSTANT
            SubmitFlowTourType.INSTANT_BOOK -> ZgTourType.INSTANT_BOOK
            else -> null
        }
        variant = when (flowState.requestType) {
            SubmitFlowRequestType.CONTACT_AGENT -> flowState.contactFormVariant.value
            SubmitFlowRequestType.REQUEST_TOUR -> "tour"
        }

        topicTag = when (flowState.requestType) {
            SubmitFlowRequestType.REQUEST_TOUR -> TourClickstreamTopicTag.TOUR_REQUEST
            SubmitFlowRequestType.CONTACT_AGENT -> TourClickstreamTopicTag.CONTACT_REQUEST
        }
        // Example: input labels Name and Email plus the financing checkbox label Prequalify give
        // fields [Name, Email, Prequalify]; with no submit button text, buttons holds one empty
        // string rather than being empty. The result is stored and also passed to the submit flow
        // tracker.
        displayedFormData = ZgTourDisplayedFormData(
            title = formData?.title ?: "",
            buttons = arrayOf(formData?.submitButtonText ?: ""),
            fields = mutableListOf<String>().apply {
                addAll(formData?.inputFields?.map { it.label } ?: emptyList())
                formData?.financingCheckboxData?.checkboxLabelText?.let {
                    add(it)
                }
            }.toTypedArray(),
        ).also { analyticsTracker.setDisplayedFormData(it) }
    }

    /**
     * A getter, so it reflects moduleData at each call rather than a value captured during
     * initialize.
     */
    private val formData: LeadSubmitFormData? get() = moduleData?.formData

    // ==================== Page Impression Tracking ====================

    /**
     * Track page impression when screen becomes visible
     */
    fun trackPageImpression() {
        // The module's page view event is forwarded unchanged, with no trigger fallbacks, unlike
        // the checkbox and disclaimer impressions.
        moduleData?.clickstreamMetadata?.onPageViewEvent?.let { event ->
            analyticsTracker.trackScreen(event)
        }
    }

    /**
     * Track finance checkbox impression
     */
    fun trackFinanceCheckboxImpression() {
        // Converted so that blank trigger location or object values take this form's location and
        // object.
        formData?.financingCheckboxData?.initialClickstreamMetadata?.onPageViewEvent?.let { event ->
            analyticsTracker.trackScreen(event.convert())
        }
    }

    /**
     * Track disclaimer impression
     */
    fun trackDisclaimerImpression() {
        // Uses the TCPA disclaimer's own page view event, converted the same way as the finance
        // checkbox event.
        formData?.tcpa?.clickstreamMetadata?.onPageViewEvent?.let { event ->
            analyticsTracker.trackScreen(event.convert())
        }
    }

    /**
     * Sends the CTA button's error event through trackEvent rather than trackScreen; nothing is
     * sent if any link in the chain is null.
     */
    fun trackTcpaError() {
        formData?.ctaButton?.onErrorEvent?.let { event ->
            analyticsTracker.trackEvent(event.convert())
        }
    }

    // ==================== Clickstream Lane Events ====================

    /**
     * Track page close/dismiss action
     */
    fun trackPageClose() {
        val eventType = TourClickstreamEventType.CLOSE_FORM

        // Trigger location comes from contactFormLocation, and trigger object comes from it
        // together with isContactAgentFlow; the semantic event is CLOSE_MODAL, tagged with
        // topicTag when one is set.
        analyticsContract.trackEvent(
            buildClickstreamLane(
                buildClickstreamEnvelopeBlock(eventType = eventType),
                buildClickstreamTriggerBlock(
                    triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = contactFormLocation.toClickstreamTriggerObject(isContactAgentFlow),
                    triggerSource = TourClickstreamTriggerSource.BUTTON_TO_CLOSE_FORM
                ),
                buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.CLOSE_MODAL,
                    listOfNotNull(topicTag)
                ),
                contactRequestForm
            )
        )
    }

    /**
     * Track successful form submission
     */
    fun trackSubmitSuccess() {
        // A contact agent flow takes precedence regardless of tourType; otherwise INSTANT_BOOK
        // gives the instant book event, and every other tour type, null included, gives the
        // standard one.
        val startOfActionEventType = if (isContactAgentFlow) {
            TourClickstreamEventType.NATIVE_CONTACT_FORM_SUBMIT
        } else if (tourType == ZgTourType.INSTANT_BOOK) {
            TourClickstreamEventType.SUBMIT_INSTANT_BOOK_TOUR
        } else {
            TourClickstreamEventType.SUBMIT_STANDARD_TOUR
        }

        analyticsContract.trackEvent(
            buildClickstreamLane(
                buildClickstreamEnvelopeBlock(eventType = startOfActionEventType),
                buildClickstreamTriggerBlock(
                    triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = when {
                        // Example: a tour request from HDP_INLINE_CTA gives INLINE_TOUR_FORM, the
                        // same request from any other location gives CONFIRMATION, and a contact
                        // request from elsewhere gives CONTACT_FORM_LIGHTBOX.
                        isContactAgentFlow -> {
                            when (contactFormLocation) {
                                ContactFormLocation.HDP_INLINE_CTA -> TourClickstreamTriggerObject.INLINE_CONTACT_FORM
                                else -> TourClickstreamTriggerObject.CONTACT_FORM_LIGHTBOX
                            }
                        }
                        else -> {
                            when (contactFormLocation) {
                                ContactFormLocation.HDP_INLINE_CTA -> TourClickstreamTriggerObject.INLINE_TOUR_FORM
                                else -> TourClickstreamTriggerObject.CONFIRMATION
                            }
                        }
                    },
                    triggerSource = when {
                        // Example: a tour request with tourType INSTANT_BOOK gives
                        // SCHEDULE_INSTANT_BOOK_TOUR, while INSTANT or null gives
                        // SCHEDULE_STANDARD_TOUR.
                        isContactAgentFlow -> TourClickstreamTriggerSource.CONTACT_FORM_SUBMIT_BUTTON
                        else -> when (tourType) {
                            ZgTourType.INSTANT_BOOK -> TourClickstreamTriggerSource.SCHEDULE_INSTANT_BOOK_TOUR
                            else -> TourClickstreamTriggerSource.SCHEDULE_STANDARD_TOUR
                        }
                    }
                ),
                buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE,
                    listOfNotNull(topicTag)
                ),
                contactRequestForm
            )
        )
    }

    /**
     * Returns the receiver unless it is empty or whitespace only; for example, a string of two
     * spaces yields the fallback.
     */
    private fun String.takeIfNotBlank(fallback: String): String {
        return this.takeIf { it.isNotBlank() } ?: fallback
    }

    /**
     * The fallback is the string value of the trigger location derived from contactFormLocation.
     */
    private fun getTriggerLocation(backendValue: String): String {
        return backendValue.takeIfNotBlank(contactFormLocation.toClickstreamTriggerLocation().value)
    }

    /**
     * The fallback also depends on isContactAgentFlow, so it matches the trigger object that
     * trackPageClose sends.
     */
    private fun getTriggerObject(backendValue: String): String {
        return backendValue.takeIfNotBlank(
            contactFormLocation.toClickstreamTriggerObject(isContactAgentFlow).value
        )
    }

    /**
     * Copies every field into a submit flow event; only trigger location and object are replaced
     * when blank, while trigger source, trigger type, envelope ids and semantic data pass through
     * as is.
     */
    private fun FinanceCheckboxClickstreamEvent.convert() = SubmitFlowClickstreamEvent(
        clickstreamTrigger = SubmitFlowClickstreamTrigger(
            triggerLocation = getTriggerLocation(clickstreamTrigger.triggerLocation),
            triggerObject = getTriggerObject(clickstreamTrigger.triggerObject),
            triggerSource = clickstreamTrigger.triggerSource,
            triggerType = clickstreamTrigger.triggerType
        ),
        envelope = SubmitFlowClickstreamEnvelope(
            eventTemplateId = envelope.eventTemplateId,
            eventTemplateVersionId = envelope.eventTemplateVersionId,
            eventTypeId = envelope.eventTypeId,
            eventTypeVersionId = envelope.eventTypeVersionId
        ),
        semantic = SubmitFlowClickstreamSemantic(
            semanticEvent = semantic.semanticEvent,
            topicTags = semantic.topicTags,
        )
    )

    /**
     * Applies the same mapping as the finance checkbox conversion to TCPA checkbox events, filling
     * in blank trigger location and object the same way.
     */
    private fun TcpaCheckboxClickstreamEvent.convert() = SubmitFlowClickstreamEvent(
        clickstreamTrigger = SubmitFlowClickstreamTrigger(
            triggerLocation = getTriggerLocation(clickstreamTrigger.triggerLocation),
            triggerObject = getTriggerObject(clickstreamTrigger.triggerObject),
            triggerSource = clickstreamTrigger.triggerSource,
            triggerType = clickstreamTrigger.triggerType
        ),
        envelope = SubmitFlowClickstreamEnvelope(
            eventTemplateId = envelope.eventTemplateId,
            eventTemplateVersionId = envelope.eventTemplateVersionId,
            eventTypeId = envelope.eventTypeId,
            eventTypeVersionId = envelope.eventTypeVersionId
        ),
        semantic = SubmitFlowClickstreamSemantic(
            semanticEvent = semantic.semanticEvent,
            topicTags = semantic.topicTags
        )
    )
}
