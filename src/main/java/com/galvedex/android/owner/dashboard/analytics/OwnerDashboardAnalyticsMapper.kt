/*
 * Declares one entry point that turns each dashboard view event into analytics; homeMapItem is
 * nullable, so implementations must cope with a missing home.
 */
package com.galvedex.android.owner.dashboard.analytics

import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Maps [OwnerDashboardViewEvent]s into O-Dash analytics.
 */
interface OwnerDashboardAnalyticsMapper {
    fun handleViewEvent(homeMapItem: HomeMapItem?, viewEvent: OwnerDashboardViewEvent)
}
