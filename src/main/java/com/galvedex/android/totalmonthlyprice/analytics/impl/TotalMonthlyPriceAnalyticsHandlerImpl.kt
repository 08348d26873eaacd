/*
 * Turns each total monthly price event into a category-and-action analytics call. The event picks
 * the page category, and the action is the same for both, so the two events differ only in
 * category.
 */
package com.galvedex.android.totalmonthlyprice.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.totalmonthlyprice.analytics.TotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.analytics.TotalMonthlyPriceAnalyticsHandler
import javax.inject.Inject

/**
 * Tracks a tap on the total monthly price disclaimer's "learn more" link, under the page it was
 * tapped on.
 */
@ContributesBinding(AppScope::class)
class TotalMonthlyPriceAnalyticsHandlerImpl @Inject constructor(
    private val analytics: ZillowAnalyticsInterface,
) : TotalMonthlyPriceAnalyticsHandler {
    override fun sendEvent(event: TotalMonthlyPriceAnalyticsEvent) {
        // The when covers every case of the sealed interface, so a new event fails to compile
        // until it is given a category here.
        val category = when (event) {
            TotalMonthlyPriceAnalyticsEvent.HdpLearnMoreClick -> CATEGORY_HOME_DETAILS
            TotalMonthlyPriceAnalyticsEvent.BdpLearnMoreClick -> CATEGORY_BUILDING_DETAILS
        }
        // The last two arguments are always sent as null.
        analytics.trackEvent(category, ACTION_LEARN_MORE, null, null)
    }

    private companion object {
        const val CATEGORY_HOME_DETAILS = "home_details"
        const val CATEGORY_BUILDING_DETAILS = "rental_building_details"
        const val ACTION_LEARN_MORE = "total_monthly_price_learn_more"
    }
}
