package com.callano.android.touring.form.instantbook.homedetail

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement

/**
 * What the home-details instant-book module shows (address, next available tour time, where it is
 * placed and in which theme) and the session data its telemetry and analytics report.
 */
data class ZgTourInstantBookModuleState(
    val placement: TourFormPlacement,
    val address: String?,
    val formattedNextAvailableTourTime: String?,
    val isVisualRefreshEnabled: Boolean,
    val tourType: ZgTourType?,
    val leadId: String,
    val analyticsPropertyData: TourAnalyticsPropertyData?,
    val isTouringDirectConnectV2Enabled: Boolean,
)
