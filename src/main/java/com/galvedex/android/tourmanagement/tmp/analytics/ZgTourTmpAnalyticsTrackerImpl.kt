/*
 * Sends tour-management screen views and events to ZgTour.analyticsContract, most with a
 * custom-dimension map and some with a clickstream lane assembled from the envelope, trigger,
 * semantic and contact-request-form builders. Callers first push state through the setters
 * (displayed form data, tour type and an optional close event), which later calls read at tracking
 * time. Button clicks go through trackTmpButtonEvent into trackTmpEvent, page views go through
 * trackTmpPageView or direct trackScreen calls, and ready-made ZgTourTmpClickstreamEvent objects
 * become lanes through asClickstreamLane. Because displayedFormData is lateinit,
 * setDisplayedFormData must run before any call that builds a contact request form, or the read
 * throws UninitializedPropertyAccessException.
 */
package com.galvedex.android.tourmanagement.tmp.analytics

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
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpClickstreamEvent
import com.galvedex.android.tourmanagement.tmp.models.ZgTourTmpType
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.callano.android.touring.ZgTour

class ZgTourTmpAnalyticsTrackerImpl(
    private val tmpType: ZgTourTmpType,
    private val uniqueContactId: String,
    private val adsDisplayVariant: String? = null
) : ZgTourTmpAnalyticsTracker {

    /**
     * Lane source for the Exit event in trackFinishEvent; while null, Exit is tracked with no
     * lane.
     */
    private var closeEvent: ZgTourTmpClickstreamEvent? = null
    /**
     * Supplies the title, buttons and fields of every contact request form built here.
     */
    private lateinit var displayedFormData: ZgTourDisplayedFormData
    /**
     * Optional; while null, the tour-type custom dimension is left out and the form builder
     * receives a null tour type.
     */
    private var tourType: ZgTourType? = null

    override fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData) {
        this.displayedFormData = displayedFormData
    }

    override fun setTourType(tourType: ZgTourType?) {
        this.tourType = tourType
    }

    /**
     * The lane is built only when trackFinishEvent runs, so replacing or clearing this affects
     * only later finish events.
     */
    override fun setCloseEvent(closeEvent: ZgTourTmpClickstreamEvent?) {
        this.closeEvent = closeEvent
    }

    /**
     * Uses the TMP_DETAILS_PAGE screen name and forwards deepLinkUrl as the trigger's referral
     * URL.
     */
    override fun trackStandalonePageView(deepLinkUrl: String?) {
        trackTmpPageView(TMP_DETAILS_PAGE, tourType, displayedFormData, deepLinkUrl)
    }

    /**
     * Sent with custom dimensions only and no lane, so it does not read displayedFormData and may
     * run before setDisplayedFormData.
     */
    override fun trackLoginPromptDifferentEmailPageView() {
        ZgTour.analyticsContract.trackScreen(
            screenName = LOGIN_PROMPT_DIFFERENT_EMAIL_PAGE,
            customDimens = getCustomDimenMap(),
            newLane = null
        )
    }

    override fun trackLoginPromptPageView() {
        ZgTour.analyticsContract.trackScreen(
            screenName = LOGIN_PROMPT_PAGE,
            customDimens = getCustomDimenMap(),
            newLane = null
        )
    }

    /**
     * Differs from trackTmpPageView in envelope type (VIEW_INSTANT_BOOK_TOUR), trigger location
     * (TOUR_MANAGEMENT), trigger type (VIEW) and the absent referral URL, so it builds its lane
     * inline.
     */
    override fun trackRescheduleTourPageView() {
        val clickstreamEnvelope: com.galvedex.android.zganalytics.schema.v2.Envelope =
            buildClickstreamEnvelopeBlock(
                TourClickstreamEventType.VIEW_INSTANT_BOOK_TOUR
            )
        val clickstreamSemantic: com.galvedex.android.zganalytics.schema.v2.Semantic = buildClickstreamSemantic(
            semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
            topicTags = listOf(
                TourClickstreamTopicTag.TOUR_REQUEST
            )
        )
        val clickstreamTriggerBlock = buildClickstreamTriggerBlock(
            triggerLocation = TourClickstreamTriggerLocation.TOUR_MANAGEMENT,
            triggerType = TourClickstreamTriggerType.VIEW,
            triggerObject = TourClickstreamTriggerObject.NONE,
            triggerSource = TourClickstreamTriggerSource.TOUR_MANAGEMENT
        )

        val clickstreamLane = buildClickstreamLane(
            envelope = clickstreamEnvelope,
            trigger = clickstreamTriggerBlock,
            semantic = clickstreamSemantic,
            contactRequestForm = getClickstreamContactRequestForm(
                displayedFormData,
                tourType
            )
        )

        ZgTour.analyticsContract.trackScreen(
            screenName = RESCHEDULE_TOUR_PAGE,
            customDimens = getCustomDimenMap(),
            newLane = clickstreamLane
        )
    }

    /**
     * The safe call skips building the contact request form when closeEvent is null, so this reads
     * displayedFormData only if a close event was set; otherwise Exit is sent without a lane.
     */
    override fun trackFinishEvent() {
        trackTmpEvent(
            labelName = EXIT_EVENT,
            newLane = closeEvent?.asClickstreamLane(
                getClickstreamContactRequestForm(
                    displayedFormData,
                    tourType
                )
            )
        )
    }

    override fun trackViewHomeDetailsEvent() {
        trackTmpButtonEvent(
            VIEW_HOME_DETAILS_EVENT,
            displayedFormData,
            TourClickstreamEventType.TMP_HOME_DETAILS_BUTTON,
            TourClickstreamTriggerSource.HOME_DETAILS
        )
    }

    override fun trackViewDirectionsEvent() {
        trackTmpButtonEvent(
            VIEW_DIRECTIONS_EVENT,
            displayedFormData,
            TourClickstreamEventType.TMP_DIRECTIONS_BUTTON,
            TourClickstreamTriggerSource.DIRECTIONS
        )
    }

    /**
     * This and the next three methods send label-only events with no lane, so none of them reads
     * displayedFormData.
     */
    override fun trackSignInClickEvent() {
        trackTmpEvent(CLICK_SIGNIN_EVENT)
    }

    override fun trackFullViewEvent() {
        trackTmpEvent(TMP_FULL_RENDER_EVENT)
    }

    override fun trackViewAgentEmailEvent() {
        trackTmpEvent(VIEW_AGENT_EMAIL_EVENT)
    }

    override fun trackClickAgentPhoneEvent() {
        trackTmpEvent(CLICK_AGENT_PHONE_EVENT)
    }

    /**
     * Only the click is a lane-carrying button event; its outcome is reported separately by the
     * label-only error and success methods below.
     */
    override fun trackCancelTourEvent() {
        trackTmpButtonEvent(
            CANCEL_TOUR_EVENT,
            displayedFormData,
            TourClickstreamEventType.TMP_CANCEL_TOUR_BUTTON,
            TourClickstreamTriggerSource.CANCEL_TOUR
        )
    }

    override fun trackCancelTourErrorEvent() {
        trackTmpEvent(CANCEL_TOUR_ERROR_EVENT)
    }

    override fun trackCancelTourSuccessEvent() {
        trackTmpEvent(CANCEL_TOUR_SUCCESS_EVENT)
    }

    override fun trackRescheduleTourEvent() {
        trackTmpButtonEvent(
            RESCHEDULE_TOUR_EVENT,
            displayedFormData,
            TourClickstreamEventType.TMP_RESCHEDULE_TOUR_BUTTON,
            TourClickstreamTriggerSource.BUTTON_TO_RESCHEDULE_TOUR
        )
    }

    /**
     * Every button click gets the same trigger (TOUR_MANAGEMENT location, INTERACTION type,
     * TOUR_MANAGEMENT object) and semantic (CLICK_NAV with topic TOUR_REQUEST), so callers vary
     * only labelName, eventType and triggerSource. The displayedFormData parameter shadows the
     * field, and each caller passes the field itself, so it is read, and must be set, at the call
     * site.
     */
    private fun trackTmpButtonEvent(
        labelName: String,
        displayedFormData: ZgTourDisplayedFormData,
        eventType: TourClickstreamEventType,
        triggerSource: TourClickstreamTriggerSource
    ) {
        trackTmpEvent(
            labelName = labelName,
            newLane = buildClickstreamLane(
                envelope = buildClickstreamEnvelopeBlock(
                    eventType
                ),
                trigger = buildClickstreamTriggerBlock(
                    triggerLocation = TourClickstreamTriggerLocation.TOUR_MANAGEMENT,
                    triggerType = TourClickstreamTriggerType.INTERACTION,
                    triggerObject = TourClickstreamTriggerObject.TOUR_MANAGEMENT,
                    triggerSource = triggerSource
                ),
                semantic = buildClickstreamSemantic(
                    semanticEvent = TourClickstreamSemanticEvent.CLICK_NAV,
                    topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
                ),
                contactRequestForm = getClickstreamContactRequestForm(
                    displayedFormData,
                    tourType
                )
            )
        )
    }

    /**
     * All events share category CATEGORY, action TOURING_ACTION and a null value, so labelName is
     * what separates them; newLane defaults to null for label-only events.
     */
    private fun trackTmpEvent(labelName: String, newLane: com.galvedex.android.zganalytics.schema.v2.Clickstream? = null) {
        ZgTour.analyticsContract.trackEvent(
            category = CATEGORY,
            action = TOURING_ACTION,
            label = labelName,
            value = null,
            customDimens = getCustomDimenMap(),
            newLane = newLane
        )
    }

    private fun trackTmpPageView(
        screenName: String,
        tourType: ZgTourType?,
        displayedFormData: ZgTourDisplayedFormData,
        deepLinkUrl: String?
    ) {
        // Page views use the TMP_VIEW envelope with an IMPRESSION trigger at HOME_DETAILS, whereas
        // button clicks use INTERACTION triggers at TOUR_MANAGEMENT.
        val clickstreamEnvelope: com.galvedex.android.zganalytics.schema.v2.Envelope = buildClickstreamEnvelopeBlock(
            TourClickstreamEventType.TMP_VIEW
        )
        val clickstreamTriggerBlock: com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger =
            buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = TourClickstreamTriggerType.IMPRESSION,
                triggerObject = TourClickstreamTriggerObject.NONE,
                triggerSource = TourClickstreamTriggerSource.TOUR_MANAGEMENT,
                referralUrl = deepLinkUrl
            )
        val clickstreamSemantic: com.galvedex.android.zganalytics.schema.v2.Semantic =
            buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
                topicTags = listOf(TourClickstreamTopicTag.TOUR_REQUEST)
            )

        val clickstreamLane = buildClickstreamLane(
            envelope = clickstreamEnvelope,
            trigger = clickstreamTriggerBlock,
            semantic = clickstreamSemantic,
            contactRequestForm = getClickstreamContactRequestForm(
                displayedFormData,
                tourType
            )
        )

        ZgTour.analyticsContract.trackScreen(
            screenName = screenName,
            customDimens = getCustomDimenMap(),
            newLane = clickstreamLane
        )
    }

    // Keys are analytics custom dimension indices
    private fun getCustomDimenMap(): Map<Int, String> {
        // A fresh map is built on every call, so setter changes show up in later events. For
        // example, with tourType and adsDisplayVariant both null the map holds only keys 127 and
        // 83; setting a tour type adds key 126 with its name, and a non-null adsDisplayVariant
        // adds key 27.
        return mutableMapOf<Int, String>().apply {
            put(127, tmpType.name)
            put(83, uniqueContactId)
            tourType?.let {
                put(126, it.name)
            }
            adsDisplayVariant?.let {
                put(27, adsDisplayVariant)
            }
        }
    }

    private fun getClickstreamContactRequestForm(
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?
    ): ContactRequestForm {
        // The variant is fixed to "tour", and paLeadId reuses uniqueContactId, the same value
        // stored under custom dimension key 83.
        return buildClickstreamContactRequestForm(
            title = displayedFormData.title,
            variant = "tour",
            displayedButtons = displayedFormData.buttons,
            displayedFields = displayedFormData.fields,
            tourType = tourType,
            paLeadId = uniqueContactId
        )
    }

    /**
     * Impression events are passed to trackScreen as a lane alone, so unlike the named page views
     * they carry no custom-dimension map.
     */
    override fun trackImpressionEvent(impressionEvent: ZgTourTmpClickstreamEvent) {
        val lane = impressionEvent.asClickstreamLane(
            getClickstreamContactRequestForm(
                displayedFormData,
                tourType
            )
        )
        ZgTour.analyticsContract.trackScreen(lane)
    }

    /**
     * Builds its lane the same way as trackImpressionEvent, but sends it through trackEvent
     * instead of trackScreen.
     */
    override fun trackInteractionEvent(interactionEvent: ZgTourTmpClickstreamEvent) {
        val lane = interactionEvent.asClickstreamLane(
            getClickstreamContactRequestForm(
                displayedFormData,
                tourType
            )
        )
        ZgTour.analyticsContract.trackEvent(lane)
    }

    /**
     * The page constants serve as screen names for trackScreen, while the event constants serve as
     * labels sent under CATEGORY and TOURING_ACTION.
     */
    private companion object {
        // analytics tracking constants
        const val TMP_DETAILS_PAGE = "/zillowmap/touring/TMP-details-full"
        const val LOGIN_PROMPT_DIFFERENT_EMAIL_PAGE = "/zillowmap/touring/login-prompt-different-email"
        const val LOGIN_PROMPT_PAGE = "/zillowmap/touring/login-prompt"
        const val RESCHEDULE_TOUR_PAGE = "/zillowmap/touring/scheduling"
        const val TOURING_ACTION = "Touring"
        const val CATEGORY = "Homes"

        // Event
        const val VIEW_HOME_DETAILS_EVENT = "ViewHomeDetails"
        const val VIEW_DIRECTIONS_EVENT = "ViewDirections"
        const val CLICK_SIGNIN_EVENT = "ClickSignIn"
        const val EXIT_EVENT = "Exit"

        /**
         * Sent as a label-only event by trackFullViewEvent.
         */
        const val TMP_FULL_RENDER_EVENT = "TMPFullViewRender"

        const val VIEW_AGENT_EMAIL_EVENT = "ViewAgentEmail"
        const val CLICK_AGENT_PHONE_EVENT = "ClickAgentPhone"
        const val CANCEL_TOUR_EVENT = "CancelTour"
        /**
         * CancelTour marks the button click, while these two labels report how the cancellation
         * turned out.
         */
        const val CANCEL_TOUR_ERROR_EVENT = "CancelATourError"
        const val CANCEL_TOUR_SUCCESS_EVENT = "CancelATourSuccess"
        const val RESCHEDULE_TOUR_EVENT = "RescheduleTour"
    }
}
