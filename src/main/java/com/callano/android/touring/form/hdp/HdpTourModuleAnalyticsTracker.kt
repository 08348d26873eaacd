/*
 * Sends clickstream analytics for the inline tour form on the home details page through a
 * TourAnalyticsContract. setSessionData stores the tour type and lead id and passes property data
 * to the contract. Every event sent after that carries a contact-request form block built from the
 * displayed form data together with the stored values. Impressions are built here and sent as
 * screen views, and other events arrive with ready-made envelope, trigger and semantic blocks.
 */
package com.callano.android.touring.form.hdp

import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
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
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import com.callano.android.touring.analyticstracker.ZgTourBaseAnalyticsTracker

class HdpTourModuleAnalyticsTracker(private val analyticsContract: TourAnalyticsContract): ZgTourBaseAnalyticsTracker {
    /**
     * Session state is kept in the tracker and stays null until setSessionData runs, so events
     * tracked before that have no tour type or lead id.
     */
    private var tourType: ZgTourType? = null
    private var leadId: String? = null

    /**
     * A null propertyData leaves the contract's current property data unchanged, while tourType
     * and leadId are always overwritten.
     */
    internal fun setSessionData( tourType: ZgTourType?, leadId: String, propertyData: TourAnalyticsPropertyData?) {
        this.tourType = tourType
        this.leadId = leadId
        propertyData?.let { analyticsContract.setPropertyData(it) }
    }

    /**
     * An impression is labelled a VIEW_CONTENT event on the tour request topic, set off at
     * HOME_DETAILS by the inline tour component, and it goes through trackScreen instead of
     * trackEvent.
     */
    internal fun trackImpression(formData: ZgTourDisplayedFormData, triggerSource: TourClickstreamTriggerSource) {
        val envelope = buildClickstreamEnvelopeBlock(TourClickstreamEventType.INLINE_HDP_TOUR_FORM_IMPRESSION_EVENT)
        val semantic = buildClickstreamSemantic(TourClickstreamSemanticEvent.VIEW_CONTENT, listOf(TourClickstreamTopicTag.TOUR_REQUEST))
        val trigger = buildClickstreamTriggerBlock(TourClickstreamTriggerLocation.HOME_DETAILS, TourClickstreamTriggerType.IMPRESSION,
            TourClickstreamTriggerObject.INLINE_TOUR_COMPONENT, triggerSource)
        val formBlock = buildContactRequestFormBlock(formData)
        val data = buildClickstreamLane(envelope, trigger, semantic, formBlock)
        analyticsContract.trackScreen( data)
    }

    /**
     * The caller builds the envelope, trigger and semantic blocks, and only the form block is
     * added here from the current session state.
     */
    internal fun trackEvent(envelope: Envelope, trigger: ClickstreamTrigger, semantic: Semantic,
                            displayedFormData: ZgTourDisplayedFormData) {
        analyticsContract.trackEvent(buildClickstreamLane(envelope, trigger, semantic, buildContactRequestFormBlock(displayedFormData)))
    }

    /**
     * The form type is always "tour", the argument after the tour type is always null, and the
     * tour type and lead id are whatever setSessionData last stored.
     */
    private fun buildContactRequestFormBlock(formData: ZgTourDisplayedFormData): ContactRequestForm {
        return buildClickstreamContactRequestForm(formData.title,
            "tour", formData.buttons,
            formData.fields, tourType, null, leadId)
    }
}
