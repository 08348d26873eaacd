/*
 * The tour form's confirmation page events.
 */
package com.callano.android.touring.analyticstracker

interface ZgTourConfirmationAnalyticsTracker {
    fun trackTourFormConfirmationPageView()
}
