/*
 * Holds whether the tour banner alert is shown, hidden by default, together with the analytics
 * impression model tied to it.
 */
package com.galvedex.android.tourmanagement.managetours.impl.ui.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.tourmanagement.managetours.impl.analytics.TouringAnalyticsModels

data class ManageTourBannerAlertState(
    val isVisible: Boolean = false,
    val toursBannerImpressionModel: ZgIlluminateAnalyticsModel = TouringAnalyticsModels.toursBannerImpressionModel(),
)
