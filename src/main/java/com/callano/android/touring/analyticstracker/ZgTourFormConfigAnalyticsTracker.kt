package com.callano.android.touring.analyticstracker

import com.galvedex.android.touring.models.ZgTourType

/**
 * The tour form tracker's part for the form's configuration loading; its events are declared with the screens that send
 * them.
 */
interface ZgTourFormConfigAnalyticsTracker {
    /** The loaded form turned out to be a tour of this type: later events report it. */
    fun setSessionData(tourType: ZgTourType)
}
