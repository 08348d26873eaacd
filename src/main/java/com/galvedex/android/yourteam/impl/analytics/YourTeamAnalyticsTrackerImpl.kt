package com.galvedex.android.yourteam.impl.analytics

import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.yourteam.pub.analytics.YourTeamAnalyticsTracker
import com.galvedex.android.yourteam.pub.analytics.YourTeamContextualData
import com.galvedex.android.zganalytics.schema.v2.IlluminateYourTeam
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * Sends a Your Team analytics model as a clickstream event with the IlluminateYourTeam block
 * (a block that carries no fields, so the contextual data adds nothing to it).
 */
@ContributesBinding(AppScope::class)
class YourTeamAnalyticsTrackerImpl @Inject constructor(
    private val simpleAnalyticsTracker: SimpleAnalyticsTracker,
) : YourTeamAnalyticsTracker {
    override fun track(analytics: ZgIlluminateAnalyticsModel, contextualData: YourTeamContextualData) {
        simpleAnalyticsTracker.track(analytics) {
            illuminateYourTeam(IlluminateYourTeam())
        }
    }
}
