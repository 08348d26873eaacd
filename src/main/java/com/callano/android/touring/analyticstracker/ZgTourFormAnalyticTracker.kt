/*
 * The tracker the tour form activities share with their view model and screens: the default form
 * tracker (including the post-submit questionnaire and confirmation events) and the instant-book
 * tracker (time selection, learn-more and instant-book question events), plus session data and the
 * close-form event. ZgTourFormAnalyticsTrackerImpl implements it.
 */
package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType

interface ZgTourFormAnalyticTracker : ZgTourFormDefaultAnalyticsTracker, ZgTourFormInstantBookAnalyticsTracker {
    override fun setSessionData(tourType: ZgTourType)

    fun trackFinishEvent(
        triggerObject: TourClickstreamTriggerObject,
        displayedFormData: ZgTourDisplayedFormData,
        tourType: ZgTourType?,
        isContactAgentFlow: Boolean
    )
}
