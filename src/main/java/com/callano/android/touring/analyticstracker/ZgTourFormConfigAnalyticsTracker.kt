package com.callano.android.touring.analyticstracker

/**
 * The tour form tracker's part for the form's configuration loading; its events are declared with the screens that send
 * them.
 */
interface ZgTourFormConfigAnalyticsTracker
