package com.galvedex.android.tourmanagement.tournotes.analytics

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Sends the tour notes module's analytics events through the app's analytics tracker.
 */
@ContributesBinding(AppScope::class, boundType = TourNotesAnalyticsTracker::class)
class TourNotesAnalyticsTrackerImpl @Inject constructor(
    analyticsTracker: SimpleAnalyticsTracker,
) : TourNotesAnalyticsTracker, SimpleAnalyticsTracker by analyticsTracker
