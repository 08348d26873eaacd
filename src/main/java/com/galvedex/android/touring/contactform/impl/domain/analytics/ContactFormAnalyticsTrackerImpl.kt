/*
 * Builds and sends analytics events for one contact or tour request form session, covering close,
 * impression, date-time submit, scheduling page view, checkbox, TCPA error and submit. A caller
 * first passes the tour type, start data and form data to setSessionData; every tracking method
 * then reads these fields to choose event types, trigger objects and topic tags. The methods then
 * build a clickstream lane and hand it to ZgTour.analyticsContract. The custom dimensions map is
 * built lazily from that session state, so the setup call must come before the first tracking
 * call.
 */
package com.galvedex.android.touring.contactform.impl.domain.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.checkbox.analytics.models.FinanceCheckboxClickstreamEvent
import com.galvedex.android.tcpa.checkbox.analytics.models.TcpaCheckboxClickstreamEvent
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
import com.galvedex.android.touring.analytics.toClickstreamTriggerLocation
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.callano.android.touring.ZgTour
import javax.inject.Inject

/**
 * Anvil binds this class as the ContactFormAnalyticsTracker in AppScope. It keeps per-session
 * state, so each tracking method depends on setSessionData having been called before it on the
 * same instance.
 */
@ContributesBinding(AppScope::class)
public class ContactFormAnalyticsTrackerImpl @Inject constructor() : ContactFormAnalyticsTracker {

    /**
     * When this is null, the time management page view is skipped, the tour type dimension is left
     * out, and submits are reported as standard tours.
     */
    private var tourType: ZgTourType? = null
    /**
     * This is a lateinit field, so reading it through any tracking method before setSessionData
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var contactFormStartData: ContactFormStartData
    /**
     * This is read only when building the contact form request block, so an uninitialised value
     * surfaces in every method that calls getClickstreamContactRequestFormForContactForm.
     */
    private lateinit var contactFormData: ZgFormContactFormData

    // Keys are analytics custom dimension indices
    private val customDimens by lazy {
        // The lazy delegate builds this once, on first access from any tracking method, from the
        // session fields as they are at that moment. Later setSessionData calls do not rebuild it.
        // A missing leadId or variant is stored as an empty string rather than left out.
        mutableMapOf<Int, String>().apply {
            put(6, contactFormStartData.zpid.toString())
            put(83, contactFormStartData.tourContactFormRenderData?.leadId ?: "")
            put(27, contactFormStartData.tourContactFormRenderData?.variant ?: "")
            // Unlike the keys above, this key is only present when the property type is non-null.
            contactFormStartData.propertyTypeForAnalytics?.let {
                put(14, it)
            }

            // If tourType is still null at the first access, key 126 is never added for the
            // lifetime of the map.
            tourType?.let {
                put(126, it.name)
            }
        }
    }

    /**
     * This is recomputed on every read from the current start data: contact-agent forms get
     * CONTACT_REQUEST and all other forms get TOUR_REQUEST.
     */
    private val topicTags: List<TourClickstreamTopicTag>
        get() = if (contactFormStartData.isContactAgentForm) {
            listOf(TourClickstreamTopicTag.CONTACT_REQUEST)
        } else {
            listOf(TourClickstreamTopicTag.TOUR_REQUEST)
        }

    /**
     * Describes the form as the user saw it, with missing lead submit data turned into empty
     * strings. The financing argument is passed through separately and defaults to null. For
     * example, input labels "Name" and "Email" plus a checkbox label "Get pre-qualified" give
     * three displayed fields. With no leadSubmitFormData, the fields array is empty and the
     * buttons array holds one empty string.
     */
    private fun getClickstreamContactRequestFormForContactForm(financingCheckboxData: CheckboxData.FinancingCheckboxData? = null): ContactRequestForm {
        return buildClickstreamContactRequestForm(
            title = contactFormData.leadSubmitFormData?.title ?: "",
            variant = if (contactFormStartData.isContactAgentForm) "opaque" else "tour",
            displayedButtons = arrayOf(contactFormData.leadSubmitFormData?.submitButtonText ?: ""),
            displayedFields = (
                (contactFormData.leadSubmitFormData?.inputFields?.map {
                    // Only the label of each input field is reported. The financing checkbox label
                    // is appended after the labels through listOfNotNull, so it adds nothing when
                    // absent.
                    it.label
                } ?: emptyList()) + listOfNotNull(
                    contactFormData.leadSubmitFormData?.financingCheckboxData?.checkboxLabelText
                )
            ).toTypedArray(),
            tourType = tourType,
            financingCheckboxData = financingCheckboxData,
            paLeadId = contactFormStartData.tourContactFormRenderData?.leadId
        )
    }

    /**
     * The two-level choice depends on the form kind. Contact-agent forms use the entry location
     * for impressions and the form placement for other events. Tour forms always use the entry
     * location and ignore isImpressionEvent. Each when is used as an expression over an enum, so
     * adding a ContactFormLocation or TourFormPlacement value fails compilation until it is mapped
     * here.
     */
    private fun getTriggerObject(isImpressionEvent: Boolean) = if (contactFormStartData.isContactAgentForm) {
        if (isImpressionEvent) {
            // For a contact-agent impression, for example, PHOTO_GALLERY_CTA maps to
            // PHOTO_CONTACT_COMPONENT.
            when (contactFormStartData.impressionData.contactFormLocation) {
                ContactFormLocation.HDP_INLINE_CTA -> {
                    TourClickstreamTriggerObject.INLINE_CONTACT_FORM
                }

                ContactFormLocation.PHOTO_GALLERY_CTA -> {
                    TourClickstreamTriggerObject.PHOTO_CONTACT_COMPONENT
                }

                ContactFormLocation.DIRECT_LINK -> {
                    TourClickstreamTriggerObject.DIRECT_LINK_COMPONENT
                }

                ContactFormLocation.OVERFLOW_MENU -> {
                    TourClickstreamTriggerObject.OVERFLOW_MENU
                }

                // Every remaining entry point is reported as the sticky footer for contact-agent
                // impressions.
                ContactFormLocation.HDP_MAIN_CTA,
                ContactFormLocation.SAVED_HOMES_PROPERTY_CARD_CTA,
                ContactFormLocation.DEFAULT,
                ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST,
                ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP,
                ContactFormLocation.EXPLAINER_CTA,
                ContactFormLocation.PROFESSIONAL_PROFILE_SHEET,
                ContactFormLocation.PROFESSIONAL_PROFILE_HUB -> {
                    TourClickstreamTriggerObject.STICKY_FOOTER
                }
            }
        } else {
            // For non-impression events the on-screen placement matters rather than the entry
            // point. Both inline placements map to INLINE_CONTACT_FORM.
            when (contactFormStartData.placement) {
                TourFormPlacement.LIGHTBOX -> {
                    TourClickstreamTriggerObject.CONTACT_FORM_LIGHTBOX
                }

                TourFormPlacement.INLINE_FSHDP, TourFormPlacement.INLINE_HUB_AND_SPOKE -> {
                    TourClickstreamTriggerObject.INLINE_CONTACT_FORM
                }
            }
        }
    } else {
        // Tour forms share the photo, direct link and overflow mappings with contact-agent
        // impressions, but inline entries map to INLINE_TOUR_FORM.
        when (contactFormStartData.impressionData.contactFormLocation) {
            ContactFormLocation.HDP_INLINE_CTA -> {
                TourClickstreamTriggerObject.INLINE_TOUR_FORM
            }

            ContactFormLocation.PHOTO_GALLERY_CTA -> {
                TourClickstreamTriggerObject.PHOTO_CONTACT_COMPONENT
            }

            ContactFormLocation.DIRECT_LINK -> {
                TourClickstreamTriggerObject.DIRECT_LINK_COMPONENT
            }

            ContactFormLocation.OVERFLOW_MENU -> {
                TourClickstreamTriggerObject.OVERFLOW_MENU
            }

            // Every remaining entry point is reported as the tour form lightbox, whatever the
            // event kind.
            ContactFormLocation.HDP_MAIN_CTA,
            ContactFormLocation.SAVED_HOMES_PROPERTY_CARD_CTA,
            ContactFormLocation.DEFAULT,
            ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST,
            ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP,
            ContactFormLocation.EXPLAINER_CTA,
            ContactFormLocation.PROFESSIONAL_PROFILE_SHEET,
            ContactFormLocation.PROFESSIONAL_PROFILE_HUB -> {
                TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
            }
        }
    }

    /**
     * Describes the date and time selection step using fixed title, button and field strings
     * instead of form data. It carries no financing checkbox data, so the variant is the only
     * value here that depends on the form kind.
     */
    private fun getClickstreamContactRequestFormForTimeManagement(): ContactRequestForm {
        return buildClickstreamContactRequestForm(
            title = "Request a tour",
            variant = if (contactFormStartData.isContactAgentForm) "opaque" else "tour",
            displayedButtons = arrayOf("Next"),
            displayedFields = arrayOf("Select up to 3 times"),
            tourType = tourType,
            paLeadId = contactFormStartData.tourContactFormRenderData?.leadId
        )
    }

    /**
     * Must run before any tracking method. It overwrites all three fields, but the custom
     * dimensions map keeps whatever it captured on its first access.
     */
    public override fun setSessionData(
        tourType: ZgTourType?,
        contactFormStartData: ContactFormStartData,
        contactFormData: ZgFormContactFormData
    ) {
        this.tourType = tourType
        this.contactFormStartData = contactFormStartData
        this.contactFormData = contactFormData
    }

    /**
     * Sends a legacy category/action event together with a close-form clickstream lane. It uses
     * the non-impression trigger object and a request form block without financing data.
     */
    public override fun trackCloseEvent() {
        ZgTour.analyticsContract.trackEvent(
            category = "Contact Lightbox",
            action = "ContactAgent-closed",
            label = null,
            customDimens = customDimens,
            newLane = buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.CLOSE_FORM),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = contactFormStartData.impressionData.contactFormLocation.toClickstreamTriggerLocation(),
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = getTriggerObject(false),
                    triggerSource = TourClickstreamTriggerSource.BUTTON_TO_CLOSE_FORM,
                    referralUrl = contactFormStartData.referralUrl
                ),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.CLOSE_MODAL,
                    topicTags = topicTags
                ),
                contactRequestForm = getClickstreamContactRequestFormForContactForm()
            )
        )
    }

    /**
     * This event only applies to tour forms.
     */
    public override fun trackDateTimeSubmittedEvent() {
        // Contact-agent forms have no date-time step, so nothing is sent for them.
        if (contactFormStartData.isContactAgentForm) return

        ZgTour.analyticsContract.trackEvent(
            category = "Touring",
            action = "DateTimeSubmitted",
            label = null,
            customDimens = customDimens,
            newLane = buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.DATE_TIME_SUBMITTED),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.REQUEST_CONTACT_START,
                    topicTags = topicTags
                ),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = contactFormStartData.impressionData.contactFormLocation.toClickstreamTriggerLocation(),
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = getTriggerObject(false),
                    triggerSource = TourClickstreamTriggerSource.TOUR_REQUEST_FORM,
                    referralUrl = contactFormStartData.referralUrl
                ),
                contactRequestForm = getClickstreamContactRequestFormForTimeManagement()
            )
        )
    }

    public override fun trackTimeManagementPageView() {
        // Picks the event type, trigger location and trigger source together. Instant book has its
        // own set, while STANDARD and INSTANT share the standard tour set.
        val (event, triggerLocation, triggerSource) = when (tourType) {
            ZgTourType.INSTANT_BOOK -> Triple(
                TourClickstreamEventType.VIEW_INSTANT_BOOK_TOUR,
                TourClickstreamTriggerLocation.INSTANT_BOOK_FORM,
                TourClickstreamTriggerSource.INSTANT_BOOK_FORM
            )

            // Any other tour type, including null, falls to the else branch, which returns without
            // tracking.
            ZgTourType.STANDARD, ZgTourType.INSTANT -> Triple(
                TourClickstreamEventType.VIEW_STANDARD_TOUR,
                TourClickstreamTriggerLocation.TOUR_REQUEST_FORM,
                TourClickstreamTriggerSource.TOUR_REQUEST_FORM
            )

            else -> return
        }

        // Sent as a screen view rather than an event. The trigger object is NONE because the page
        // is viewed and not reached by an interaction.
        ZgTour.analyticsContract.trackScreen(
            screenName = "/zillowmap/touring/scheduling",
            customDimens = customDimens,
            newLane = buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(
                    eventType = event
                ),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
                    topicTags = topicTags
                ),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = triggerLocation,
                    triggerType = TourClickstreamTriggerType.VIEW,
                    triggerObject = TourClickstreamTriggerObject.NONE,
                    triggerSource = triggerSource,
                    referralUrl = contactFormStartData.referralUrl
                ),
                contactRequestForm = getClickstreamContactRequestFormForTimeManagement()
            )
        )
    }

    /**
     * Only the legacy category/action event is sent. The clickstream lane is explicitly null.
     */
    public override fun trackLearnMoreEvent() {
        ZgTour.analyticsContract.trackEvent(
            category = "Touring",
            action = "LearnMoreView",
            label = null,
            customDimens = customDimens,
            newLane = null
        )
    }

    /**
     * The contact-agent and tour branches differ only in the envelope event type and the trigger
     * source. Both use the impression variant of the trigger object. Unlike the other events, no
     * referral URL is set on the trigger.
     */
    public override fun trackContactFormImpressionEvent() {
        val (envelope, trigger, semantic) = if (contactFormStartData.isContactAgentForm) {
            Triple(
                buildClickstreamEnvelopeBlock(
                    TourClickstreamEventType.NATIVE_CONTACT_FORM_VIEW
                ),
                buildClickstreamTriggerBlock(
                    triggerLocation = contactFormStartData.impressionData.contactFormLocation.toClickstreamTriggerLocation(),
                    triggerType = TourClickstreamTriggerType.IMPRESSION,
                    triggerObject = getTriggerObject(true),
                    triggerSource = TourClickstreamTriggerSource.CONTACT_FORM
                ),
                buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
                    topicTags = topicTags
                )
            )
        } else {
            Triple(
                buildClickstreamEnvelopeBlock(
                    TourClickstreamEventType.NATIVE_TOUR_FORM_CONTACT_VIEW
                ),
                buildClickstreamTriggerBlock(
                    triggerLocation = contactFormStartData.impressionData.contactFormLocation.toClickstreamTriggerLocation(),
                    triggerType = TourClickstreamTriggerType.IMPRESSION,
                    triggerObject = getTriggerObject(true),
                    triggerSource = TourClickstreamTriggerSource.TOUR_REQUEST_FORM
                ),
                buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
                    topicTags = topicTags
                )
            )
        }

        ZgTour.analyticsContract.trackEvent(
            newLane = buildClickstreamLane(
                envelope = envelope,
                trigger = trigger,
                semantic = semantic,
                contactRequestForm = getClickstreamContactRequestFormForContactForm(contactFormData.leadSubmitFormData?.financingCheckboxData).apply {
                    // The impression id is written onto the built request form afterwards through
                    // apply, which relies on formId being a mutable property.
                    formId = contactFormStartData.tourContactFormRenderData?.impressionId
                }
            )
        )
    }

    /**
     * The envelope ids, trigger type, trigger source and semantic values all come from the
     * supplied checkbox event. Only the location, trigger object and form block come from session
     * state. The location and object are passed as their raw value forms, using the builder
     * overloads that take raw values.
     */
    public override fun trackCheckboxImpression(financingCheckboxData: CheckboxData.FinancingCheckboxData?, event: FinanceCheckboxClickstreamEvent) {
        val clickstream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(
                eventTemplateId = event.envelope.eventTemplateId,
                eventTemplateVersionId = event.envelope.eventTemplateVersionId,
                eventTypeId = event.envelope.eventTypeId,
                eventTypeVersionId = event.envelope.eventTypeVersionId
            ),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormStartData.impressionData.contactFormLocation.toClickstreamTriggerLocation().value,
                triggerType = event.clickstreamTrigger.triggerType,
                triggerObject = getTriggerObject(true).value,
                triggerSource = event.clickstreamTrigger.triggerSource
            ),
            semantic = buildClickstreamSemantic(event.semantic.semanticEvent, event.semantic.topicTags),
            contactRequestForm = getClickstreamContactRequestFormForContactForm(financingCheckboxData)
        )
        ZgTour.analyticsContract.trackEvent(clickstream)
    }

    /**
     * Mirrors trackCheckboxImpression but uses the non-impression trigger object and takes the
     * financing data from the submitted form data.
     */
    public override fun trackTcpaCheckboxNotAcceptedError(
        event: TcpaCheckboxClickstreamEvent,
        contactFormSubmissionData: ZgFormContactFormSubmissionData
    ) {
        val clickstream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(
                eventTemplateId = event.envelope.eventTemplateId,
                eventTemplateVersionId = event.envelope.eventTemplateVersionId,
                eventTypeId = event.envelope.eventTypeId,
                eventTypeVersionId = event.envelope.eventTypeVersionId
            ),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormStartData.impressionData.contactFormLocation.toClickstreamTriggerLocation().value,
                triggerType = event.clickstreamTrigger.triggerType,
                triggerObject = getTriggerObject(false).value,
                triggerSource = event.clickstreamTrigger.triggerSource
            ),
            semantic = buildClickstreamSemantic(event.semantic.semanticEvent, event.semantic.topicTags),
            contactRequestForm = getClickstreamContactRequestFormForContactForm(contactFormSubmissionData.financingCheckboxData)
        )
        ZgTour.analyticsContract.trackEvent(clickstream)
    }

    /**
     * Reports a completed request. The event type, trigger source and trigger object are each
     * chosen by checking the contact-agent flag first and then the tour type or location.
     */
    public override fun trackSubmitEvent(contactFormSubmissionData: ZgFormContactFormSubmissionData) {

        // The contact-agent check wins over tourType. A tour form whose type is INSTANT or null is
        // reported as a standard tour submit.
        val action = if (contactFormStartData.isContactAgentForm) {
            TourClickstreamEventType.NATIVE_CONTACT_FORM_SUBMIT
        } else if (tourType == ZgTourType.INSTANT_BOOK) {
            TourClickstreamEventType.SUBMIT_INSTANT_BOOK_TOUR
        } else {
            TourClickstreamEventType.SUBMIT_STANDARD_TOUR
        }

        val triggerSource = if (contactFormStartData.isContactAgentForm) {
            TourClickstreamTriggerSource.CONTACT_FORM_SUBMIT_BUTTON
        } else if (tourType == ZgTourType.INSTANT_BOOK) {
            TourClickstreamTriggerSource.SCHEDULE_INSTANT_BOOK_TOUR
        } else {
            TourClickstreamTriggerSource.SCHEDULE_STANDARD_TOUR
        }

        // For tour forms this reads contactFormStartData.contactFormLocation, whereas the trigger
        // location below reads impressionData.contactFormLocation.
        val triggerObject = if (contactFormStartData.isContactAgentForm) {
            getTriggerObject(false)
        } else {
            when (contactFormStartData.contactFormLocation) {
                ContactFormLocation.HDP_INLINE_CTA -> {
                    TourClickstreamTriggerObject.INLINE_TOUR_FORM
                }

                ContactFormLocation.DIRECT_LINK -> {
                    TourClickstreamTriggerObject.DIRECT_LINK_COMPONENT
                }

                else -> {
                    // Every other location, PHOTO_GALLERY_CTA for example, is reported as
                    // CONFIRMATION on a tour form submit.
                    TourClickstreamTriggerObject.CONFIRMATION
                }
            }
        }

        ZgTour.analyticsContract.trackEvent(
            newLane = buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(eventType = action),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = contactFormStartData.impressionData.contactFormLocation.toClickstreamTriggerLocation(),
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = triggerObject,
                    triggerSource = triggerSource,
                    referralUrl = contactFormStartData.referralUrl
                ),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE,
                    topicTags = topicTags
                ),
                contactRequestForm = getClickstreamContactRequestFormForContactForm(contactFormSubmissionData.financingCheckboxData)
            )
        )
    }
}
