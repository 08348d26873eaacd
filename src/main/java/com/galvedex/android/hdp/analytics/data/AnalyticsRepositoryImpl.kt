/*
 * Forwards HDP click-stream models to the analytics interface as the AnalyticsRepository bound in
 * the app scope.
 */
package com.galvedex.android.hdp.analytics.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.model.ClickStreamModel
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.analytics.domain.repository.AnalyticsRepository
import javax.inject.Inject

/**
 * Maps each model to a v2 Clickstream with [ClickStreamModelMapper] and sends it as a new-lane event.
 */
@ContributesBinding(AppScope::class)
class AnalyticsRepositoryImpl @Inject constructor(
    private val zillowAnalytics: ZillowAnalyticsInterface
) : AnalyticsRepository {
    /**
     * One mapper per repository instance, built here rather than injected, and reused for every
     * tracked model.
     */
    private val clickStreamModelMapper = ClickStreamModelMapper()

    override fun track(clickStreamModel: ClickStreamModel) {
        // The model is mapped before trackEvent is called, and each call sends exactly one event.
        zillowAnalytics.trackEvent(clickStreamModelMapper.buildClickStream(clickStreamModel))
    }
}
