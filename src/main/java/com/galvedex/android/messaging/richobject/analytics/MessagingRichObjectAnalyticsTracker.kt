/*
 * Declares the tracker for rich object analytics models and binds it, in the app scope, to an
 * implementation that passes each model straight to the shared SimpleAnalyticsTracker.
 */
package com.galvedex.android.messaging.richobject.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import javax.inject.Inject

/**
 * Sends the analytics events of messaging rich objects.
 */
interface MessagingRichObjectAnalyticsTracker {
    fun track(model: ZgIlluminateAnalyticsModel)
}

/**
 * Anvil binds this class to MessagingRichObjectAnalyticsTracker in AppScope, so injecting the
 * interface yields this class.
 */
@ContributesBinding(AppScope::class)
class MessagingRichObjectAnalyticsTrackerImpl @Inject constructor(
    private val analyticsTracker: SimpleAnalyticsTracker,
) : MessagingRichObjectAnalyticsTracker {
    override fun track(model: ZgIlluminateAnalyticsModel) {
        analyticsTracker.track(model)
    }
}
