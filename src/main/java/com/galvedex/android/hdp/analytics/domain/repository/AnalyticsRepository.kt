package com.galvedex.android.hdp.analytics.domain.repository

import com.galvedex.android.analytics.model.ClickStreamModel

/**
 * Publishes click-stream models built by the HDP analytics strategies and handlers.
 */
interface AnalyticsRepository {
    fun track(clickStreamModel: ClickStreamModel)
}
