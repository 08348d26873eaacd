package com.callano.android.touring.analyticstracker

/**
 * The tour form tracker's part for the contact form step; its events are declared with the screens that send
 * them.
 */
interface ZgTourContactFormAnalyticsTracker
