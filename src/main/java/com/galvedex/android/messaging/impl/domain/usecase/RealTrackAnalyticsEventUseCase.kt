/*
 * Sends one analytics event, together with its messaging context, to the analytics repository and
 * reports the outcome as a Result rather than throwing, so a caller can ignore tracking failures.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.repositories.analytics.MessagingAnalyticsContext
import com.galvedex.android.messaging.impl.data.repositories.analytics.MessagingAnalyticsRepository

class RealTrackAnalyticsEventUseCase(
    private val analyticsRepository: MessagingAnalyticsRepository,
) : ResultUseCase<RealTrackAnalyticsEventUseCase.TrackAnalyticsEventInput, Unit> {
    override suspend operator fun invoke(input: TrackAnalyticsEventInput): Result<Unit> =
        suspendRunCatching {
            analyticsRepository.trackAnalyticsEvent(input.event, input.context)
        }

    /**
     * Bundles event and context because ResultUseCase takes a single input type.
     */
    data class TrackAnalyticsEventInput(
        val event: ZgIlluminateAnalyticsModel,
        val context: MessagingAnalyticsContext,
    )
}
