/*
 * Lets screens hosted by the form activity reach its analytics tracker, suppress the finish track
 * event and report the displayed form data.
 */
package com.callano.android.touring.form

import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.callano.android.touring.analyticstracker.ZgTourFormAnalyticTracker

interface ZgTourActivityTrackingContract {
    val defaultAnalyticsTracker: ZgTourFormAnalyticTracker
    fun disableFinishTrackEvent()
    fun setDisplayedFormData(displayedFormData: ZgTourDisplayedFormData)
}
