/*
 * Reports the tour form's page views and events to ZgTour.analyticsContract, each with a screen
 * path or event label and, for most form steps, a clickstream lane. Each lane is built from four
 * blocks (envelope, trigger, semantic and contact request form), and buildClickstreamLane combines
 * them. Every page view and event goes out through trackTourFormPageView or trackTourFormEvent,
 * which attach the shared customDimens map. The three questionnaire methods call the analytics
 * contract directly and attach no map. setSessionData should run before tracking starts; until
 * then, key 126 is missing from the map and the form block's default tour type is null.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.analytics.TourAnalyticsException
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamContactRequestForm
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.analytics.setQuestionnaireAnswer
import com.galvedex.android.touring.analytics.toClickstreamTriggerLocation
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType

/**
 * One instance keeps one form session's state: tourType and customDimens are changed only by
 * setSessionData and are never cleared.
 */
class ZgTourFormAnalyticsTrackerImpl(
    private val contactFormVariant: String,
    private val leadId: String,
    private val referralUrl: String?,
) : ZgTourFormAnalyticTracker {

    /**
     * Null until setSessionData runs. It is read only as the default tourType argument of
     * getClickstreamContactRequestForm, so it affects only callers that leave that argument out.
     */
    private var tourType: ZgTourType? = null

    /**
     * Starts with two entries, keyed 27 and 83, from the constructor values. Every page view and
     * event that passes customDimens passes this same mutable map, so an entry added later by
     * setSessionData appears in every call made after it.
     */
    private val customDimens: MutableMap<Int, String> = mutableMapOf(
        27 to contactFormVariant,
        83 to leadId
    )

    override fun setSessionData(tourType: ZgTourType) {
        this.tourType = tourType
        // The first call raises the map from two entries to three; later calls overwrite both the
        // field and key 126, so the last tour type set wins.
        customDimens[126] = tourType.name
    }

    /**
     * Plain page view: no clickstream lane goes with it.
     */
    override fun trackTourFormTimeSelectionPageView() {
        trackTourFormPageView("/zillowmap/touring/select-time")
    }

    // A failing answer is logged and the remaining answers are still added.
    private fun ContactRequestForm.appendQuestionnaireAnswers(
        answers: Map<String, String>,
        telemetryContract: ZgTourTelemetryContract
    ) {
        // Each answer gets its own try block. For example, with three answers where the second
        // throws, the first and third are still set and one exception is logged. Only
        // TourAnalyticsException is caught; any other exception escapes and stops the tracking
        // call.
        answers.forEach { answer ->
            try {
                setQuestionnaireAnswer(answer.key, answer.value)
            } catch (exception: TourAnalyticsException) {
                telemetryContract.logException(
                    exception,
                    ZgTourTelemetryErrorType.QUESTIONNAIRE_LEAD_SUBMISSION_ERROR,
                    ZgTourTelemetryErrorReason.QUESTIONNAIRE_CLICKSTREAM_ERROR
                )
            }
        }
    }

    /**
     * Impression of the instant-book questionnaire. It is sent as a screen view, and the lane goes
     * along with the path.
     */
    override fun trackIbTourFormQuestionsPageView(
        displayedFormData: ZgTourDisplayedFormData,
        contactFormLocation: ContactFormLocation
    ) {
        val envelope = buildClickstreamEnvelopeBlock(
            eventType = TourClickstreamEventType.VIEW_INSTANT_BOOK_QUESTIONNAIRE
        )

        val semantic = buildClickstreamSemantic(
            semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
            topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        )

        val trigger = buildClickstreamTriggerBlock(
            triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
            triggerType = TourClickstreamTriggerType.IMPRESSION,
            triggerObject = TourClickstreamTriggerObject.NONE,
            triggerSource = TourClickstreamTriggerSource.INSTANT_BOOK_QUESTIONNAIRE
        )

        // No tourType or variant is passed, so the block uses the session tour type and the "tour"
        // variant.
        val contactRequestForm = getClickstreamContactRequestForm(displayedFormData = displayedFormData)

        val clickStream = buildClickstreamLane(
            envelope = envelope,
            trigger = trigger,
            semantic = semantic,
            contactRequestForm = contactRequestForm
        )

        trackTourFormPageView(
            "/zillowmap/touring/questions",
            newLane = clickStream
        )
    }

    /**
     * Shared sender for screen views. newLane stays null for the plain page views, which then
     * carry only the path and customDimens.
     */
    private fun trackTourFormPageView(pathName: String, newLane: Clickstream? = null) {
        ZgTour.analyticsContract.trackScreen(
            screenName = pathName,
            customDimens = customDimens,
            newLane = newLane
        )
    }

    override fun trackTourFormLearnMorePageView() {
        trackTourFormPageView("/touring/learn-more")
    }

    override fun trackLearnMoreEvent() {
        trackTourFormEvent("LearnMoreClicked")
    }

    override fun trackTourFormConfirmationPageView() {
        trackTourFormPageView("/touring/confirmation")
    }

    override fun trackDateTimeSelectionSubmitEvent() {
        trackTourFormEvent("SelectTimeSubmitted")
    }

    override fun trackInitialRenderEvent() {
        trackTourFormEvent("InitialRender")
    }

    /**
     * Unlike the other page views, the caller chooses the event type, trigger location and trigger
     * source. Trigger type and object stay fixed as an impression with no object.
     */
    override fun trackTourFormTimeManagementPageView(
        eventType: TourClickstreamEventType,
        triggerLocation: TourClickstreamTriggerLocation,
        triggerSource: TourClickstreamTriggerSource,
        displayedFormData: ZgTourDisplayedFormData
    ) {
        val clickStream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(eventType = eventType),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = triggerLocation,
                triggerType = TourClickstreamTriggerType.IMPRESSION,
                triggerObject = TourClickstreamTriggerObject.NONE,
                triggerSource = triggerSource
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
                topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
            ),
            contactRequestForm = getClickstreamContactRequestForm(displayedFormData = displayedFormData)
        )

        trackTourFormPageView("/touring/time-management", newLane = clickStream)
    }

    override fun trackDateTimeSubmittedEvent(
        displayedFormData: ZgTourDisplayedFormData,
        triggerSource: TourClickstreamTriggerSource,
        contactFormLocation: ContactFormLocation
    ) {
        // The form opened inline on the listing page reports the inline form, any other the lightbox.
        val triggerObject = if (contactFormLocation == ContactFormLocation.HDP_INLINE_CTA) {
            TourClickstreamTriggerObject.INLINE_TOUR_FORM
        } else {
            TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
        }
        // An interaction rather than an impression, with REQUEST_TOUR_START as the semantic event,
        // because the user has just confirmed a date and time.
        val clickStream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(
                eventType = TourClickstreamEventType.DATE_TIME_SUBMITTED
            ),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = triggerObject,
                triggerSource = triggerSource
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.REQUEST_TOUR_START,
                topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
            ),
            contactRequestForm = getClickstreamContactRequestForm(displayedFormData = displayedFormData)
        )

        trackTourFormEvent("DateTimeSubmitted", newLane = clickStream)
    }

    /**
     * The form block always reports INSTANT_BOOK here, whatever tour type the session holds.
     */
    override fun trackIbQuestionsSubmittedEvent(
        displayedFormData: ZgTourDisplayedFormData,
        contactFormLocation: ContactFormLocation,
        answers: Map<String, String>,
        telemetryContract: ZgTourTelemetryContract
    ) {
        val envelope = buildClickstreamEnvelopeBlock(
            eventType = TourClickstreamEventType.SUBMIT_INSTANT_BOOK_QUESTIONNAIRE
        )
        val semantic = buildClickstreamSemantic(
            semanticEvent = TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE,
            topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        )
        val trigger = buildClickstreamTriggerBlock(
            triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
            triggerType = TourClickstreamTriggerType.INTERACTION,
            triggerObject = TourClickstreamTriggerObject.INSTANT_BOOK_QUESTIONNAIRE,
            triggerSource = TourClickstreamTriggerSource.SUBMIT_FORM
        )
        val contactRequestForm = getClickstreamContactRequestForm(
            displayedFormData = displayedFormData,
            tourType = ZgTourType.INSTANT_BOOK
        ).apply {
            // The answers go into the form block before it is wrapped into the lane, so the lane
            // carries them.
            appendQuestionnaireAnswers(answers, telemetryContract)
        }
        val clickStream = buildClickstreamLane(
            envelope = envelope,
            trigger = trigger,
            semantic = semantic,
            contactRequestForm = contactRequestForm
        )

        trackTourFormEvent(
            eventAction = "QuestionsSubmitted",
            newLane = clickStream
        )
    }

    /**
     * The tour type is passed explicitly, so a null argument gives the form block a null tour type
     * instead of the session value. The variant is "opaque" rather than the default "tour".
     */
    override fun trackQuestionnaireFormView(
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?,
        isContactAgentFlow: Boolean,
        contactFormLocation: ContactFormLocation
    ) {
        val clickstream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(
                eventType = TourClickstreamEventType.VIEW_TOUR_FORM_QUESTIONNAIRE
            ),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = TourClickstreamTriggerType.IMPRESSION,
                triggerObject = TourClickstreamTriggerObject.NONE,
                triggerSource = TourClickstreamTriggerSource.POST_SUBMIT_QUESTIONNAIRE
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
                topicTags = getQuestionnaireTopicTags(isContactAgentFlow)
            ),
            contactRequestForm = getClickstreamContactRequestForm(
                displayedFormData = displayedFormData,
                tourType = tourType,
                variant = "opaque"
            )
        )

        // Uses the trackScreen overload that takes only the lane, so no screen path or
        // customDimens go with this view.
        ZgTour.analyticsContract.trackScreen(clickstream)
    }

    override fun trackQuestionnaireFormSubmissionEvent(
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?,
        isContactAgentFlow: Boolean,
        contactFormLocation: ContactFormLocation,
        answers: Map<String, String>,
        telemetryContract: ZgTourTelemetryContract
    ) {
        // Mirrors trackQuestionnaireFormView, but with interaction, submit and contact-complete
        // values, and with the answers added to the form block.
        val clickstream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(
                eventType = TourClickstreamEventType.SUBMIT_TOUR_FORM_QUESTIONNAIRE
            ),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = TourClickstreamTriggerObject.POST_SUBMIT_QUESTIONNAIRE,
                triggerSource = TourClickstreamTriggerSource.SUBMIT_FORM
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE,
                topicTags = getQuestionnaireTopicTags(isContactAgentFlow)
            ),
            contactRequestForm = getClickstreamContactRequestForm(
                displayedFormData = displayedFormData,
                tourType = tourType,
                variant = "opaque"
            ).apply {
                appendQuestionnaireAnswers(answers, telemetryContract)
            }
        )
        // Like the view above, it is sent through the overload that takes only the lane, without a
        // label or customDimens.
        ZgTour.analyticsContract.trackEvent(clickstream)
    }

    override fun trackTourFormQuestionsErrorEvent(
        tourType: ZgTourType?,
        displayedFormData: ZgTourDisplayedFormData,
        contactFormLocation: ContactFormLocation
    ) {
        // The event type and trigger object both follow tourType. INSTANT_BOOK selects
        // SUBMIT_INSTANT_BOOK_QUESTIONNAIRE and INSTANT_BOOK_QUESTIONNAIRE; null or any other type
        // selects the tour form questionnaire values. The lane matches a successful submit, and
        // only the "QuestionsError" label marks it as an error.
        val clickstreamEventType = when (tourType) {
            ZgTourType.INSTANT_BOOK -> TourClickstreamEventType.SUBMIT_INSTANT_BOOK_QUESTIONNAIRE
            else -> TourClickstreamEventType.SUBMIT_TOUR_FORM_QUESTIONNAIRE
        }
        val clickstreamTriggerObject = when (tourType) {
            ZgTourType.INSTANT_BOOK -> TourClickstreamTriggerObject.INSTANT_BOOK_QUESTIONNAIRE
            else -> TourClickstreamTriggerObject.POST_SUBMIT_QUESTIONNAIRE
        }

        val envelope = buildClickstreamEnvelopeBlock(eventType = clickstreamEventType)
        val semantic = buildClickstreamSemantic(
            semanticEvent = TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE,
            topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        )
        val trigger = buildClickstreamTriggerBlock(
            triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
            triggerType = TourClickstreamTriggerType.INTERACTION,
            triggerObject = clickstreamTriggerObject,
            triggerSource = TourClickstreamTriggerSource.SUBMIT_FORM
        )
        val contactRequestForm = getClickstreamContactRequestForm(
            displayedFormData = displayedFormData,
            tourType = tourType,
            variant = "opaque"
        )
        val clickStream = buildClickstreamLane(
            envelope = envelope,
            trigger = trigger,
            semantic = semantic,
            contactRequestForm = contactRequestForm
        )

        trackTourFormEvent(
            "QuestionsError",
            newLane = clickStream
        )
    }

    /**
     * The trigger location is always HOME_DETAILS, unlike the other lanes that derive it from a
     * ContactFormLocation. The caller supplies the trigger object.
     */
    override fun trackFinishEvent(
        triggerObject: TourClickstreamTriggerObject,
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?,
        isContactAgentFlow: Boolean
    ) {
        val clickstream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(
                eventType = TourClickstreamEventType.CLOSE_FORM
            ),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = triggerObject,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_CLOSE_FORM
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.CLOSE_MODAL,
                topicTags = getQuestionnaireTopicTags(isContactAgentFlow)
            ),
            contactRequestForm = getClickstreamContactRequestForm(displayedFormData, tourType = tourType)
        )

        // Uses a different category, action and label from trackTourFormEvent, but still attaches
        // customDimens.
        ZgTour.analyticsContract.trackEvent(
            category = "requested tour",
            action = "interaction",
            label = "close screen:close icon",
            customDimens = customDimens,
            newLane = clickstream
        )
    }

    override fun trackTourFormContactFormPageView(
        contactFormLocation: ContactFormLocation,
        displayedFormData: ZgTourDisplayedFormData
    ) {
        // Passing null leaves the financing checkbox data out of the form block.
        trackTourFormPageView(
            "/touring/contact-form",
            newLane = buildContactFormViewLane(contactFormLocation, displayedFormData, null)
        )
    }

    override fun trackTourFormContactFormCheckboxView(
        contactFormLocation: ContactFormLocation,
        displayedFormData: ZgTourDisplayedFormData,
        financingCheckboxData: FinancingCheckboxData
    ) {
        // The label ends with the checkbox type's enum name, so each checkbox type is counted
        // under its own label.
        trackTourFormEvent(
            "FinancingCheckboxViewed-${financingCheckboxData.financeCheckboxType.name}",
            newLane = buildContactFormViewLane(contactFormLocation, displayedFormData, financingCheckboxData)
        )
    }

    override fun trackChangeDateTimeEvent() {
        trackTourFormEvent("ChangeDateTime")
    }

    /**
     * The caller chooses the event type and trigger source. The financing checkbox data comes from
     * the submission rather than from the displayed form.
     */
    override fun trackScheduleATourSubmittedEvent(
        eventType: TourClickstreamEventType,
        triggerSource: TourClickstreamTriggerSource,
        displayedFormData: ZgTourDisplayedFormData,
        formSubmissionData: ZgFormContactFormSubmissionData,
        contactFormLocation: ContactFormLocation
    ) {
        val clickStream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(eventType = eventType),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = contactFormLocation.toTourFormTriggerObject(),
                triggerSource = triggerSource
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.SCHEDULE_TOUR,
                topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
            ),
            contactRequestForm = getClickstreamContactRequestForm(
                displayedFormData = displayedFormData,
                financingCheckboxData = formSubmissionData.financingCheckboxData
            )
        )
        trackTourFormEvent("ScheduleATourSubmitted", newLane = clickStream)
    }

    override fun trackEmailContactFormEvent(zipCode: String?) {
        // A null zip code gives a label that ends at the hyphen, with no zip code after it.
        trackTourFormEvent("ContactForm-submitted-${zipCode.orEmpty()}")
    }

    override fun trackContactFormSubmissionErrorEvent() {
        trackTourFormEvent("ContactForm-error")
    }

    /**
     * Neither financing checkbox label carries a lane, so only customDimens go with it.
     */
    override fun trackContactFormZhlCheckboxCheckedEvent() {
        trackTourFormEvent("ContactForm-financingChecked")
    }

    override fun trackContactFormZhlCheckboxNotCheckedEvent() {
        trackTourFormEvent("ContactForm-financingUnchecked")
    }

    // The contact step's impression; the checkbox's own view adds its data to the form block.
    private fun buildContactFormViewLane(
        contactFormLocation: ContactFormLocation,
        displayedFormData: ZgTourDisplayedFormData,
        financingCheckboxData: FinancingCheckboxData?
    ) = buildClickstreamLane(
        envelope = buildClickstreamEnvelopeBlock(
            eventType = TourClickstreamEventType.NATIVE_TOUR_FORM_CONTACT_VIEW
        ),
        trigger = buildClickstreamTriggerBlock(
            triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
            triggerType = TourClickstreamTriggerType.IMPRESSION,
            triggerObject = contactFormLocation.toTourFormTriggerObject(),
            triggerSource = TourClickstreamTriggerSource.TOUR_REQUEST_FORM
        ),
        semantic = buildClickstreamSemantic(
            semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
            topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        ),
        contactRequestForm = getClickstreamContactRequestForm(
            displayedFormData = displayedFormData,
            financingCheckboxData = financingCheckboxData
        )
    )

    // The form opened inline on the listing page reports the inline form, any other the lightbox.
    private fun ContactFormLocation.toTourFormTriggerObject() =
        if (this == ContactFormLocation.HDP_INLINE_CTA) {
            TourClickstreamTriggerObject.INLINE_TOUR_FORM
        } else {
            TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
        }

    /**
     * Shared sender for the form's events. Category and action are always "Homes" and "Touring",
     * so only the label tells the events apart.
     */
    private fun trackTourFormEvent(
        eventAction: String,
        newLane: Clickstream? = null
    ) {
        ZgTour.analyticsContract.trackEvent(
            category = "Homes",
            action = "Touring",
            label = eventAction,
            customDimens = customDimens,
            newLane = newLane
        )
    }

    /**
     * The tourType default reads the field each time this is called, so it reflects the latest
     * setSessionData. The variant defaults to "tour", and the lead ID always goes in as paLeadId.
     */
    private fun getClickstreamContactRequestForm(
        displayedFormData: ZgTourDisplayedFormData,
        financingCheckboxData: FinancingCheckboxData? = null,
        tourType: ZgTourType? = this.tourType,
        variant: String = "tour"
    ) = buildClickstreamContactRequestForm(
        title = displayedFormData.title,
        variant = variant,
        displayedButtons = displayedFormData.buttons,
        displayedFields = displayedFormData.fields,
        tourType = tourType,
        financingCheckboxData = financingCheckboxData,
        paLeadId = leadId
    )

    /**
     * Returns a one-element list: CONTACT_REQUEST for the contact-agent flow, TOUR_REQUEST
     * otherwise.
     */
    private fun getQuestionnaireTopicTags(
        isContactAgentFlow: Boolean
    ): List<TourClickstreamTopicTag> {
        return if (isContactAgentFlow) {
            listOf(TourClickstreamTopicTag.CONTACT_REQUEST)
        } else {
            listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        }
    }
}
