/*
 * Reports analytics for the tour time management form through two channels. A shared
 * SubmitFlowAnalyticsTracker receives session data, displayed-form data and the prebuilt events
 * carried by the module data. A TourAnalyticsContract is used only for the close-form event that
 * this class builds itself. initialize must run first: it stores the module data and form location
 * and primes the shared tracker, and until then impression and submit tracking send nothing.
 */
package com.galvedex.android.touring.timemanagement.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.submitflow.analytics.SubmitFlowAnalyticsTracker
import com.galvedex.android.submitflow.analytics.SubmitFlowSessionData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourClickstreamEventType
import com.galvedex.android.touring.analytics.TourClickstreamSemanticEvent
import com.galvedex.android.touring.analytics.TourClickstreamTopicTag
import com.galvedex.android.touring.analytics.TourClickstreamTriggerSource
import com.galvedex.android.touring.analytics.TourClickstreamTriggerType
import com.galvedex.android.touring.analytics.buildClickstreamEnvelopeBlock
import com.galvedex.android.touring.analytics.buildClickstreamLane
import com.galvedex.android.touring.analytics.buildClickstreamSemantic
import com.galvedex.android.touring.analytics.buildClickstreamTriggerBlock
import com.galvedex.android.touring.analytics.toClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.toClickstreamTriggerObject
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.timemanagement.RequestTourModuleData
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TimeManagementAnalyticsTracker @Inject constructor(
    private val analyticsTracker: SubmitFlowAnalyticsTracker,
    private val analyticsContract: TourAnalyticsContract
) {
    /**
     * Null until initialize runs; while it is null, trackPageImpression and trackSubmitButtonClick
     * do nothing.
     */
    private var moduleData: RequestTourModuleData? = null
    /**
     * Stays DEFAULT until initialize maps the request source, so a close tracked earlier reports
     * the default location and trigger object.
     */
    private var contactFormLocation: ContactFormLocation = ContactFormLocation.DEFAULT

    fun initialize(inputData: SubmitFlowInputData, moduleData: RequestTourModuleData) {
        this.moduleData = moduleData
        contactFormLocation = inputData.initialSubmitFlowStateData.requestSource.toContactFormLocation()

        // Session and displayed-form data are pushed into the shared tracker rather than kept
        // here; trackPageClose later reads that tracker's contactRequestForm instead of building
        // its own.
        analyticsTracker.setSessionData(
            SubmitFlowSessionData(
                leadId = inputData.leadId,
                tourType = inputData.initialSubmitFlowStateData.tourType,
                "tour"
            )
        )

        // Unlike the inline tracker, the time selection heading is listed as a displayed field
        // alongside the primary button label.
        analyticsTracker.setDisplayedFormData(
            ZgTourDisplayedFormData(
                title = moduleData.title,
                buttons = arrayOf(moduleData.primaryCTA.label),
                fields = arrayOf(moduleData.timeSelectionData.heading)
            )
        )
    }

    fun trackPageImpression() {
        // Forwards the page view event prebuilt in the module's metadata; if the module data, its
        // metadata or the event is null, no impression is recorded.
        moduleData?.clickstreamMetadata?.onPageViewEvent?.let {
            analyticsTracker.trackScreen(it)
        }
    }

    fun trackSubmitButtonClick() {
        // The primary button's prebuilt click event is forwarded the same way, and nothing is sent
        // when it is absent.
        moduleData?.primaryCTA?.onClickEvent?.let {
            analyticsTracker.trackEvent(it)
        }
    }

    /**
     * The trigger location and object both derive from contactFormLocation. The form block is
     * whatever the shared tracker exposes at call time.
     */
    fun trackPageClose() {
        analyticsContract.trackEvent(buildClickstreamLane(
            envelope = buildClickstreamEnvelopeBlock(
                eventType = TourClickstreamEventType.CLOSE_FORM,
            ),
            trigger = buildClickstreamTriggerBlock(
                triggerLocation = contactFormLocation.toClickstreamTriggerLocation(),
                triggerType = TourClickstreamTriggerType.INTERACTION,
                triggerObject = contactFormLocation.toClickstreamTriggerObject(false),
                triggerSource = TourClickstreamTriggerSource.BUTTON_TO_CLOSE_FORM,
            ),
            semantic = buildClickstreamSemantic(
                semanticEvent = TourClickstreamSemanticEvent.CLOSE_MODAL,
                topicTags = listOf(
                    TourClickstreamTopicTag.TOUR_REQUEST,
                ),
            ),
            contactRequestForm = analyticsTracker.contactRequestForm
        ))
    }

}
