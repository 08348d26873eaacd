/*
 * Wraps an analytics model together with a messaging context built from the conversation id and
 * attachments, then passes it to the tracking use case obtained from the repository's provider on
 * each call.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.messaging.impl.data.repositories.analytics.MessagingAnalyticsContext
import com.galvedex.android.messaging.impl.domain.usecase.TrackAnalyticsEventUseCase
import com.galvedex.android.messaging.media.model.MediaItem

internal suspend fun FeatureFlaggedMessagingRepository.trackAnalyticsEvent(
    analytics: ZgIlluminateAnalyticsModel,
    conversationId: String,
    associatedAttachments: Array<MediaItem?>
) {
    val useCase = trackAnalyticsEventUseCaseProvider.get()
    val input =
        TrackAnalyticsEventUseCase.TrackAnalyticsEventInput(
            analytics,
            MessagingAnalyticsContext(
                conversationId,
                associatedAttachments.filterNotNull()
            )
        )
    // The tracking result is ignored
    useCase.invoke(input)
}
