/*
 * Contract for sending one analytics event about a building, given its BuildingInfoLite snapshot.
 */
package com.galvedex.android.bdp.analytics

import com.galvedex.android.analytics.model.BuildingInfoLite
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent

interface BdpAnalyticsStrategy {
    fun track(analyticsEvent: HdpAnalyticsEvent, buildingInfoLite: BuildingInfoLite)
}
