/*
 * Renders a start-aligned column that holds the total monthly price disclaimer above a tappable
 * costs-and-fees breakdown link, spaced by the tightest spacing token. Every user action is
 * forwarded through eventHandler as an HdpUserEvent rather than handled here.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.unitpicker.ui.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent
import com.galvedex.android.rentalhdp.event.OnTotalPriceUrlClick
import com.galvedex.android.totalmonthlyprice.analytics.TotalMonthlyPriceAnalyticsEvent
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelState
import com.galvedex.android.totalmonthlyprice.totalpricedisclaimer.TotalMonthlyPriceDisclaimerProvider

@Composable
internal fun BdpCostsAndFeesDisclaimer(
    totalMonthlyPriceDisclaimerProvider: TotalMonthlyPriceDisclaimerProvider?,
    tmpState: TotalMonthlyPriceLabelState,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        // When the provider is null, the disclaimer is skipped and only the breakdown link is
        // shown. A link tapped inside the disclaimer reaches eventHandler as an
        // OnTotalPriceUrlClick carrying that url, and BdpLearnMoreClick is passed as the
        // disclaimer's click analytics event.
        totalMonthlyPriceDisclaimerProvider?.BuildDisclaimer(
            totalMonthlyPriceLabelState = tmpState,
            modifier = Modifier,
            onLinkClicked = { url ->
                eventHandler.invoke(
                    OnTotalPriceUrlClick(
                        url = url
                    )
                )
            },
            clickAnalyticsEvent = TotalMonthlyPriceAnalyticsEvent.BdpLearnMoreClick
        )
        // The whole text is the click target, styled as small bold link-colored text.
        Text(
            modifier = Modifier.clickable {
                // Each tap sends two events in this order: first the costs-and-fees analytics
                // event with its two fixed context strings, then the request to open the
                // costs-and-fees spoke.
                eventHandler(
                    CostsAndFeesAnalyticsEvent.OpenCostsAndFeesSpoke(
                        "rental_building_details",
                        "bdp_hub"
                    )
                )
                eventHandler(OnOpenSpoke("bdp-costs-and-fees-spoke", false))
            },
            text = stringResource(R.string.bdp_unit_picker_costs_and_fees_breakdown),
            style = Constellation.textStyle.bodySmallBold,
            color = Constellation.color.text.link
        )
    }
}
