/*
 * Builds and sends clickstream analytics for the inline tour request form shown on the home
 * details screen. initialize copies the tour type, lead id and displayed form contents into
 * mutable fields. Both tracking methods read those fields through buildContactRequestFormBlock
 * when they assemble a lane. initialize should run first and can be followed by any number of
 * impressions or submit clicks. Tracking before initialize sends a form block with a null title,
 * empty buttons and fields, and no tour type or lead id.
 */
package com.galvedex.android.touring.timemanagement.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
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
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class InlineRequestTourAnalyticsTracker @Inject constructor(
    private val analyticsContract: TourAnalyticsContract,
) {
    /**
     * Null until initialize runs, or whenever the lookup in initialize returns null; a null value
     * makes the impression's trigger source fall back to the tour request form.
     */
    private var tourType: ZgTourType? = null
    private var leadId: String? = null
    private var formData: ZgTourDisplayedFormData? = null

    /**
     * Rebuilt on every tracking call from the current fields, so a later initialize changes the
     * form block of every event that follows. Missing form data becomes empty arrays rather than
     * null, while title, tour type and lead id pass through as null.
     */
    private fun buildContactRequestFormBlock(): ContactRequestForm =
        buildClickstreamContactRequestForm(
            title = formData?.title,
            "tour",
            displayedButtons = formData?.buttons ?: emptyArray(),
            displayedFields = formData?.fields ?: emptyArray(),
            tourType = tourType,
            paLeadId = leadId,
        )

    fun initialize(inputData: SubmitFlowInputData, moduleData: RequestTourModuleData) {
        // The submit-flow tour type is passed to find as a string; whatever find returns, null
        // included, is what trackPageImpression later compares against INSTANT_BOOK.
        tourType = ZgTourType.find(inputData.initialSubmitFlowStateData.tourType.toString())
        leadId = inputData.leadId
        // Only the primary button label is recorded as a displayed button and no fields are
        // listed, unlike TimeManagementAnalyticsTracker, which also lists the time selection
        // heading.
        formData = ZgTourDisplayedFormData(moduleData.title, arrayOf(moduleData.primaryCTA.label), emptyArray())
    }

    fun trackPageImpression() {
        // Impressions go out through trackScreen rather than trackEvent. The trigger source is the
        // instant book form only when tourType equals INSTANT_BOOK, so a null or any other type
        // reports the tour request form.
        val clickstream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(
                eventType = TourClickstreamEventType.INLINE_HDP_TOUR_FORM_IMPRESSION_EVENT,
            ),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = TourClickstreamTriggerType.IMPRESSION,
                triggerObject = TourClickstreamTriggerObject.INLINE_TOUR_COMPONENT,
                triggerSource = if ((tourType == ZgTourType.INSTANT_BOOK)) TourClickstreamTriggerSource.INSTANT_BOOK_FORM else TourClickstreamTriggerSource.TOUR_REQUEST_FORM,
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.VIEW_CONTENT,
                topicTags = listOf(
                    TourClickstreamTopicTag.TOUR_REQUEST,
                ),
            ),
            contactRequestForm = buildContactRequestFormBlock(),
        )
        analyticsContract.trackScreen(clickstream)
    }

    fun trackSubmitButtonClick() {
        // Sent as an interaction through trackEvent with a fixed trigger source, so here the tour
        // type reaches the event only inside the contact request form block.
        val clickstream = buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(
                eventType = TourClickstreamEventType.DATE_TIME_SUBMITTED,
            ),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = TourClickstreamTriggerLocation.HOME_DETAILS,
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = TourClickstreamTriggerObject.INLINE_TOUR_FORM,
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_REQUEST_TOUR_TIME,
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.REQUEST_CONTACT_START,
                topicTags = listOf(
                    TourClickstreamTopicTag.TOUR_REQUEST,
                ),
            ),
            contactRequestForm = buildContactRequestFormBlock(),
        )
        analyticsContract.trackEvent(clickstream)
    }
}
