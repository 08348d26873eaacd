package com.callano.android.touring.analyticstracker

/**
 * The tour form tracker's part for every tour screen; its events are declared with the screens that send
 * them.
 */
interface ZgTourBaseAnalyticsTracker
