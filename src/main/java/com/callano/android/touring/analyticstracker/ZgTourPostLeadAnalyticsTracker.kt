package com.callano.android.touring.analyticstracker

/**
 * The tour form tracker's part for the post-lead screen; its events are declared with the screens that send
 * them.
 */
interface ZgTourPostLeadAnalyticsTracker
