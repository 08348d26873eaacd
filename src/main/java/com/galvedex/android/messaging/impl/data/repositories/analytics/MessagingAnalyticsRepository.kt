package com.galvedex.android.messaging.impl.data.repositories.analytics

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel

/**
 * Tracks messaging analytics events together with the messaging state they were raised in.
 */
interface MessagingAnalyticsRepository {
    suspend fun trackAnalyticsEvent(
        event: ZgIlluminateAnalyticsModel,
        context: MessagingAnalyticsContext,
    )
}
