/*
 * Builds and sends clickstream analytics for the my-agent inline contact form, the inline tour
 * component and the bottom sheets around the agent, through an injected TourAnalyticsContract. A
 * caller first stores a ZgTourFormData with setSessionData. Every track method then reads that
 * stored object, so the setter must run before any of them. Each track method assembles one lane
 * from four blocks (envelope event type, trigger, semantic event with topic tags, and a
 * contact-request form description). It then hands the lane to trackScreen for the two impression
 * events or to trackEvent for the rest. Only webUrlClickstreamAdditionalParams works without the
 * stored form data.
 */
package com.galvedex.android.touring.myagent.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourClickstreamEventType.INLINE_HDP_TOUR_FORM_CTA_CLICK_EVENT
import com.galvedex.android.touring.analytics.TourClickstreamEventType.INLINE_HDP_TOUR_FORM_IMPRESSION_EVENT
import com.galvedex.android.touring.analytics.TourClickstreamEventType.MY_AGENT_INLINE_AGENT_CARD_CLICK
import com.galvedex.android.touring.analytics.TourClickstreamEventType.MY_AGENT_RECONNECTION_BOTTOM_SHEET_CONTINUE_CLICK
import com.galvedex.android.touring.analytics.TourClickstreamEventType.MY_AGENT_RECONNECTION_BOTTOM_SHEET_NEW_AGENT_CLICK
import com.galvedex.android.touring.analytics.TourClickstreamEventType.MY_AGENT_RECONNECTION_BOTTOM_SHEET_VIEW
import com.galvedex.android.touring.analytics.TourClickstreamEventType.MY_AGENT_REMOVE_AGENT_CLICK
import com.galvedex.android.touring.analytics.TourClickstreamEventType.MY_AGENT_REMOVE_AGENT_SHEET_CONTINUE_WITH_AGENT_CLICK
import com.galvedex.android.touring.analytics.TourClickstreamEventType.MY_AGENT_REMOVE_AGENT_SHEET_REMOVE_AGENT_CLICK
import com.galvedex.android.touring.analytics.TourClickstreamEventType.MY_AGENT_SHOW_AGENT_PROFILE_CLICK
import com.galvedex.android.touring.analytics.TourClickstreamEventType.NATIVE_CONTACT_FORM_SUBMIT
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.AGENT_PROFILE_ENTRYPOINT
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.CONFIRM_MY_AGENT_COMPLETE
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.REMOVE_AS_AGENT_CANCELED
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.REMOVE_AS_AGENT_COMPLETE
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.REMOVE_AS_AGENT_REQUEST
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.REQUEST_CONTACT_COMPLETE
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.REQUEST_NEW_AGENT_COMPLETE
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.REQUEST_TOUR_START
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.VIEW_CONTENT
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent.YOUR_AGENT_OVERVIEW_ENTRYPOINT
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType.IMPRESSION
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType.INTERACTION
import com.galvedex.android.touring.analytics.buildClickstreamContactRequestForm
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.analytics.toClickstreamTriggerLocation
import com.galvedex.android.touring.models.ZgTourFormData
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MyAgentInlineAnalyticsTrackerImpl @Inject constructor(
    private val analyticsContract: TourAnalyticsContract
) : MyAgentInlineAnalyticsTracker {
    /**
     * Shared by every track method and replaced on each setSessionData call, so each event
     * describes the form set most recently before it. Reading it before the first set throws
     * UninitializedPropertyAccessException, which shows up as a crash at the first track call
     * rather than as a missing event.
     */
    private lateinit var formData: ZgTourFormData

    /**
     * Keeps the passed object as is; nothing is read from it here, so its location, referral URL
     * and render data are taken when a track method runs, not at this call.
     */
    override fun setSessionData(formData: ZgTourFormData) {
        this.formData = formData
    }

    /**
     * Reports a completed message send and is the only message-form event tagged CONTACT_REQUEST.
     * Its trigger arguments are positional, in the order location, type, object, source, referral
     * URL, so they must stay in the same order the named calls below use.
     */
    override fun trackSendMessageSuccessEvent() {
        // The trigger location comes from where the form was shown, contactFormLocation mapped
        // through toClickstreamTriggerLocation, not a fixed screen, and the referral URL is
        // forwarded. The contact-request block describes the message form: title, variant
        // my_agent, one Send message button and one Message field, plus lead id, relationship id
        // and the relationship level's name, which stays null when the level is null.
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(NATIVE_CONTACT_FORM_SUBMIT),
            trigger = buildClickstreamTriggerBlock(
                formData.contactFormLocation.toClickstreamTriggerLocation(),
                INTERACTION,
                TourClickstreamTriggerObject.INLINE_CONTACT_FORM,
                TourClickstreamTriggerSource.CONTACT_FORM_SUBMIT_BUTTON,
                formData.referralUrl
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = REQUEST_CONTACT_COMPLETE,
                topicTags = listOf(TourClickstreamTopicTag.CONTACT_REQUEST),
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Your agent is ready to help",
                variant = "my_agent",
                displayedButtons = arrayOf("Send message"),
                displayedFields = arrayOf("Message"),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        // Interaction events go through trackEvent; only the two impression methods below use
        // trackScreen.
        analyticsContract.trackEvent(clickstreamLane)
    }

    /**
     * Records a tap on the agent card inside the inline form. It keeps the same location, referral
     * URL and message-form block as the send event, but the source is the button that opens the
     * agent overview, and the semantic event YOUR_AGENT_OVERVIEW_ENTRYPOINT carries no topic tags.
     */
    override fun trackAgentCardClick() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(MY_AGENT_INLINE_AGENT_CARD_CLICK),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = formData.contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = INTERACTION,
                triggerObject = TourClickstreamTriggerObject.INLINE_CONTACT_FORM,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_VIEW_YOUR_AGENT_OVERVIEW,
                referralUrl = formData.referralUrl
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = YOUR_AGENT_OVERVIEW_ENTRYPOINT,
                topicTags = emptyList()
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Your agent is ready to help",
                variant = "my_agent",
                displayedButtons = arrayOf("Send message"),
                displayedFields = arrayOf("Message"),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        analyticsContract.trackEvent(clickstreamLane)
    }

    /**
     * Records the profile button in the agent overview bottom sheet. The trigger object switches
     * from the inline form to YOUR_AGENT_OVERVIEW_BOTTOM_SHEET, while the location still comes
     * from the stored form, so the sheet event carries the place where the form was shown.
     */
    override fun trackBottomSheetAgentProfileClick() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(MY_AGENT_SHOW_AGENT_PROFILE_CLICK),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = formData.contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = INTERACTION,
                triggerObject = TourClickstreamTriggerObject.YOUR_AGENT_OVERVIEW_BOTTOM_SHEET,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_VIEW_PROFILE,
                referralUrl = formData.referralUrl
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = AGENT_PROFILE_ENTRYPOINT,
                topicTags = emptyList()
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Your agent is ready to help",
                variant = "my_agent",
                displayedButtons = arrayOf("Send message"),
                displayedFields = arrayOf("Message"),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        analyticsContract.trackEvent(clickstreamLane)
    }

    /**
     * First step of removal: the remove button in the overview sheet, reported as
     * REMOVE_AS_AGENT_REQUEST. The two methods below report how that request ends, either canceled
     * or completed.
     */
    override fun trackBottomSheetRemoveAgentClick() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(MY_AGENT_REMOVE_AGENT_CLICK),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = formData.contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = INTERACTION,
                triggerObject = TourClickstreamTriggerObject.YOUR_AGENT_OVERVIEW_BOTTOM_SHEET,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_REMOVE_AS_AGENT,
                referralUrl = formData.referralUrl
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = REMOVE_AS_AGENT_REQUEST,
                topicTags = emptyList()
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Your agent is ready to help",
                variant = "my_agent",
                displayedButtons = arrayOf("Send message"),
                displayedFields = arrayOf("Message"),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        analyticsContract.trackEvent(clickstreamLane)
    }

    /**
     * Keep-agent choice on the removal sheet, paired with the request above as
     * REMOVE_AS_AGENT_CANCELED. The trigger object is still the overview bottom sheet, not a
     * separate removal-sheet object.
     */
    override fun trackRemoveAgentSheetContinueWithAgentClick() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(MY_AGENT_REMOVE_AGENT_SHEET_CONTINUE_WITH_AGENT_CLICK),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = formData.contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = INTERACTION,
                triggerObject = TourClickstreamTriggerObject.YOUR_AGENT_OVERVIEW_BOTTOM_SHEET,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_KEEP_AS_AGENT,
                referralUrl = formData.referralUrl
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = REMOVE_AS_AGENT_CANCELED,
                topicTags = emptyList()
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Your agent is ready to help",
                variant = "my_agent",
                displayedButtons = arrayOf("Send message"),
                displayedFields = arrayOf("Message"),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        analyticsContract.trackEvent(clickstreamLane)
    }

    /**
     * Confirmed removal, REMOVE_AS_AGENT_COMPLETE. It still sends the relationship id and level
     * from the stored form data, which hold whatever was set before removal unless setSessionData
     * is called again.
     */
    override fun trackRemoveAgentSheetRemoveAgentClick() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(MY_AGENT_REMOVE_AGENT_SHEET_REMOVE_AGENT_CLICK),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = formData.contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = INTERACTION,
                triggerObject = TourClickstreamTriggerObject.YOUR_AGENT_OVERVIEW_BOTTOM_SHEET,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_CONFIRM_REMOVE_AS_AGENT,
                referralUrl = formData.referralUrl
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = REMOVE_AS_AGENT_COMPLETE,
                topicTags = emptyList(),
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Your agent is ready to help",
                variant = "my_agent",
                displayedButtons = arrayOf("Send message"),
                displayedFields = arrayOf("Message"),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        analyticsContract.trackEvent(clickstreamLane)
    }

    /**
     * Impression of the inline tour component. The location is fixed to HOME_DETAILS instead of
     * the stored contact form location, and no referral URL is passed. The form block switches to
     * the tour form: title Tour with your agent, one See all available times button and an empty
     * field array. Lead and relationship data still come from formData, so this also needs
     * setSessionData first.
     */
    override fun trackTourFormImpression() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(INLINE_HDP_TOUR_FORM_IMPRESSION_EVENT),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = IMPRESSION,
                triggerObject = TourClickstreamTriggerObject.INLINE_TOUR_COMPONENT,
                triggerSource = TourClickstreamTriggerSource.TOUR_REQUEST_FORM
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = VIEW_CONTENT,
                topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST),
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Tour with your agent",
                variant = "my_agent",
                displayedButtons = arrayOf("See all available times"),
                displayedFields = emptyArray(),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        // Sent as a screen view rather than an event; the only other method that does this is the
        // reconnection sheet impression.
        analyticsContract.trackScreen(newLane = clickstreamLane)
    }

    /**
     * Tap on the tour component's button that opens the tour request form, reported as
     * REQUEST_TOUR_START with the TOUR_REQUEST tag. It shares the fixed location, trigger object
     * and tour-form block with the impression above.
     */
    override fun trackTourFormCtaClick() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(INLINE_HDP_TOUR_FORM_CTA_CLICK_EVENT),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = INTERACTION,
                triggerObject = TourClickstreamTriggerObject.INLINE_TOUR_COMPONENT,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_OPEN_TOUR_REQUEST_FORM
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = REQUEST_TOUR_START,
                topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST),
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Tour with your agent",
                variant = "my_agent",
                displayedButtons = arrayOf("See all available times"),
                displayedFields = emptyArray(),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        // Same lane shape as the impression, but routed through trackEvent with the named newLane
        // argument because this one is an interaction.
        analyticsContract.trackEvent(newLane = clickstreamLane)
    }

    /**
     * Impression of the reconnection bottom sheet. Its trigger object is NONE and the confirmation
     * modal is the source, whereas the two click methods below use the modal as the object. The
     * semantic event is the generic VIEW_CONTENT, and the form block is the message form, not the
     * tour form.
     */
    override fun trackReconnectionBottomSheetImpression() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(MY_AGENT_RECONNECTION_BOTTOM_SHEET_VIEW),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = IMPRESSION,
                triggerObject = TourClickstreamTriggerObject.NONE,
                triggerSource = TourClickstreamTriggerSource.MY_AGENT_CONFIRMATION_MODAL
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = VIEW_CONTENT, topicTags = emptyList()
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Your agent is ready to help",
                variant = "my_agent",
                displayedButtons = arrayOf("Send message"),
                displayedFields = arrayOf("Message"),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        analyticsContract.trackScreen(clickstreamLane)
    }

    /**
     * Choice to stay with the current agent from the reconnection modal, reported as
     * CONFIRM_MY_AGENT_COMPLETE with the fixed HOME_DETAILS location and no referral URL.
     */
    override fun trackReconnectionBottomSheetContinueComplete() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(MY_AGENT_RECONNECTION_BOTTOM_SHEET_CONTINUE_CLICK),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = INTERACTION,
                triggerObject = TourClickstreamTriggerObject.MY_AGENT_CONFIRMATION_MODAL,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_CONTINUE_WITH_AGENT
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = CONFIRM_MY_AGENT_COMPLETE, topicTags = emptyList()
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Your agent is ready to help",
                variant = "my_agent",
                displayedButtons = arrayOf("Send message"),
                displayedFields = arrayOf("Message"),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        analyticsContract.trackEvent(clickstreamLane)
    }

    /**
     * Opposite choice on the same modal, REQUEST_NEW_AGENT_COMPLETE. Apart from the envelope,
     * source and semantic event, the lane matches the continue method above.
     */
    override fun trackReconnectionBottomSheetNewAgentComplete() {
        val clickstreamLane = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(MY_AGENT_RECONNECTION_BOTTOM_SHEET_NEW_AGENT_CLICK),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = INTERACTION,
                triggerObject = TourClickstreamTriggerObject.MY_AGENT_CONFIRMATION_MODAL,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_REQUEST_NEW_AGENT
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = REQUEST_NEW_AGENT_COMPLETE, topicTags = emptyList()
            ),
            contactRequestForm = buildClickstreamContactRequestForm(
                title = "Your agent is ready to help",
                variant = "my_agent",
                displayedButtons = arrayOf("Send message"),
                displayedFields = arrayOf("Message"),
                paLeadId = formData.tourContactFormRenderData.leadId,
                myAgentRelationshipId = formData.tourContactFormRenderData.myAgentRelationshipId,
                myAgentRelationshipLevel = formData.tourContactFormRenderData.myAgentRelationshipLevel?.name,
            )
        )

        analyticsContract.trackEvent(clickstreamLane)
    }

    /**
     * Computed on every read and returns a fresh list of two key/value pairs: the HOME_DETAILS
     * location value and the INLINE_TOUR_COMPONENT object value, the same pair the tour-form
     * events use in their trigger. It does not read formData, so it works before setSessionData.
     * The trailing toList only copies the two-element list.
     */
    override val webUrlClickstreamAdditionalParams: List<Pair<String, String>>
        get() = listOf(
            "clickstreamLocation" to TourClickstreamTriggerLocation.HOME_DETAILS.value,
            "clickstreamObject" to TourClickstreamTriggerObject.INLINE_TOUR_COMPONENT.value,
        ).toList()
}
