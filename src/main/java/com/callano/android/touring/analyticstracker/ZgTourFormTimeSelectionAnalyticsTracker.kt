package com.callano.android.touring.analyticstracker

/**
 * Clickstream events of the tour form's date and time selection page.
 */
interface ZgTourFormTimeSelectionAnalyticsTracker {
    fun trackTourFormTimeSelectionPageView()
    fun trackDateTimeSelectionSubmitEvent()
}
