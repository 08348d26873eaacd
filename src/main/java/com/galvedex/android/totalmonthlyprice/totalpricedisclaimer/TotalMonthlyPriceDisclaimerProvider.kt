package com.galvedex.android.totalmonthlyprice.totalpricedisclaimer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.totalmonthlyprice.analytics.TotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState

/**
 * Provides a composable entry point for the Total Monthly Price disclaimer UI.
 */
interface TotalMonthlyPriceDisclaimerProvider {

    /**
     * Build and display the Total Monthly Price disclaimer UI.
     *
     * @param totalMonthlyPriceLabelState the current state for the Total Monthly Price label.
     * @param onLinkClicked the function to be executed when the link is clicked with the clicked
     *   URL.
     * @param clickAnalyticsEvent analytic event to be sent for the link click event.
     */
    @Composable
    fun BuildDisclaimer(
        totalMonthlyPriceLabelState: TotalMonthlyPriceLabelState,
        modifier: Modifier,
        onLinkClicked: ((String) -> Unit)?,
        clickAnalyticsEvent: TotalMonthlyPriceAnalyticsEvent?
    )
}
