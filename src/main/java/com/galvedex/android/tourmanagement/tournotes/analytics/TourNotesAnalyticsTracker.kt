package com.galvedex.android.tourmanagement.tournotes.analytics

import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker

/**
 * Tracks the tour notes module's analytics events (its impression, the text box's focus, a saved
 * note).
 */
interface TourNotesAnalyticsTracker : SimpleAnalyticsTracker
