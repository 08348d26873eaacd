/*
 * Sends contact-form clickstream events through TourAnalyticsContract: a view of the form, a
 * submit, a close and a tap on the agent's phone. Each public method assembles one lane from four
 * blocks and hands it to trackEvent. The blocks are an envelope naming the event type, a trigger
 * describing where and how the event fired, a semantic event with topic tags, and a
 * contact-request-form block. All four methods share getClickstreamContactRequestForm, so every
 * event carries the same page title, variant, button label, field list, and the lead id as form
 * id. The class holds no state of its own, so the methods can be called in any order.
 */
package com.galvedex.android.showcase.module.contactform.impl.analytics

import javax.inject.Inject
import android.app.Application

import com.galvedex.android.showcase.module.contactform.impl.R
import com.galvedex.android.showcase.module.contactform.impl.submission.FormLeadSubmissionData
import com.galvedex.android.touring.analytics.TourAnalyticsContract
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
import com.galvedex.android.touring.analytics.toClickstreamTriggerObject
import com.galvedex.android.touring.models.ContactFormVariant

/**
 * Application is used only to resolve string resources for the form block, and the contract
 * receives every built lane.
 */
class ShowcaseContactFormAnalyticsTracker @Inject constructor(
    private val application: Application,
    private val tourAnalyticsContract: TourAnalyticsContract,
) {
    /**
     * Reports the form being shown with trigger type IMPRESSION and source CONTACT_FORM. Both the
     * trigger location and the trigger object are derived from the submission's
     * contactFormLocation.
     */
    fun trackClickstreamImpressionEvent(formLeadSubmissionData: FormLeadSubmissionData) {
        tourAnalyticsContract.trackEvent(
            buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.NATIVE_CONTACT_FORM_VIEW),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = formLeadSubmissionData.impressionData.contactFormLocation.toClickstreamTriggerLocation(),
                    triggerType = TourClickstreamTriggerType.IMPRESSION,
                    triggerObject = getLocationTriggerObject(formLeadSubmissionData),
                    triggerSource = TourClickstreamTriggerSource.CONTACT_FORM,
                ),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
                    topicTags = listOf(TourClickstreamTopicTag.CONTACT_REQUEST),
                ),
                contactRequestForm = getClickstreamContactRequestForm(formLeadSubmissionData).apply {
                    formId = formLeadSubmissionData.leadInfoData.leadId
                },
            ),
        )
    }

    /**
     * Reports a completed submit tap. Unlike the impression, the trigger object is fixed to the
     * lightbox and the semantic event is REQUEST_CONTACT_COMPLETE, while the location still
     * follows contactFormLocation.
     */
    fun trackClickstreamSubmitEvent(formLeadSubmissionData: FormLeadSubmissionData) {
        tourAnalyticsContract.trackEvent(
            buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.NATIVE_CONTACT_FORM_SUBMIT),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = formLeadSubmissionData.impressionData.contactFormLocation.toClickstreamTriggerLocation(),
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = TourClickstreamTriggerObject.CONTACT_FORM_LIGHTBOX,
                    triggerSource = TourClickstreamTriggerSource.CONTACT_FORM_SUBMIT_BUTTON,
                ),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE,
                    topicTags = listOf(TourClickstreamTopicTag.CONTACT_REQUEST),
                ),
                contactRequestForm = getClickstreamContactRequestForm(formLeadSubmissionData),
            ),
        )
    }

    /**
     * Reports the close button. The location is pinned to HOME_DETAILS whatever
     * contactFormLocation says, so this event does not vary with where the form was opened.
     */
    fun trackCloseEvent(formLeadSubmissionData: FormLeadSubmissionData) {
        tourAnalyticsContract.trackEvent(
            buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.CLOSE_FORM),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = TourClickstreamTriggerObject.CONTACT_FORM_LIGHTBOX,
                    triggerSource = TourClickstreamTriggerSource.BUTTON_TO_CLOSE_FORM,
                ),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.CLOSE_MODAL,
                    topicTags = listOf(TourClickstreamTopicTag.CONTACT_REQUEST),
                ),
                contactRequestForm = getClickstreamContactRequestForm(formLeadSubmissionData),
            ),
        )
    }

    /**
     * Reports a tap on the agent phone and is the only event tagged CALL_REQUEST instead of
     * CONTACT_REQUEST. The location is pinned to HOME_DETAILS, but the trigger object is still
     * taken from contactFormLocation.
     */
    fun trackPhoneClickedEvent(formLeadSubmissionData: FormLeadSubmissionData) {
        tourAnalyticsContract.trackEvent(
            buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.SELLER_AGENT_PHONE_CLICKED_EVENT),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = getLocationTriggerObject(formLeadSubmissionData),
                    triggerSource = TourClickstreamTriggerSource.CALL_BUTTON_AGENT,
                ),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.CALL_REQUEST,
                    topicTags = listOf(TourClickstreamTopicTag.CALL_REQUEST),
                ),
                contactRequestForm = getClickstreamContactRequestForm(formLeadSubmissionData),
            ),
        )
    }

    /**
     * Builds a fresh form block on each call. The title and button label come from string
     * resources, so they follow the device locale, while the four field names are fixed literals.
     * The lead id is assigned on the returned object rather than passed as a builder argument.
     */
    private fun getClickstreamContactRequestForm(formLeadSubmissionData: FormLeadSubmissionData) =
        buildClickstreamContactRequestForm(
            // page
            title = application.getString(R.string.showcase_contact_form_page_title),
            variant = ContactFormVariant.SELLER_AGENT.value,
            displayedButtons = arrayOf(application.getString(R.string.showcase_contact_form_page_cta_text)),
            // form
            displayedFields = arrayOf("Name", "Phone", "Email", "Message"),
        ).apply { formId = formLeadSubmissionData.leadInfoData.leadId }

    /**
     * Shared by the impression and phone events, so both report the same trigger object for a
     * given contactFormLocation.
     */
    private fun getLocationTriggerObject(formLeadSubmissionData: FormLeadSubmissionData) =
        formLeadSubmissionData.impressionData.contactFormLocation.toClickstreamTriggerObject(true)
}
