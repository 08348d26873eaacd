/*
 * Draws the bare text button with a trailing chevron that opens the costs-and-fees spoke. A click
 * sends two HdpUserEvents through the caller's handler: first an analytics event, then a request
 * to open the spoke. The handler receives them in that order.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent

@Composable
fun BdpCostsAndFeesHubButton(
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // The label is resolved from this module's string resources, so it follows the current locale.
    val text = stringResource(id = R.string.bdp_caf_costs_and_fees_breakdown)

    // Empty PaddingValues removes the button's content padding, and the icon uses the small
    // Constellation icon size. On click, the analytics event with its two fixed tags is dispatched
    // before OnOpenSpoke, which carries the spoke id.
    ConfigurableBareButton(
        modifier = modifier,
        state = ButtonState(
            text = text,
            iconResId = ConstellationR.drawable.ic_cn_chevron_right_filled,
            iconLocation = ButtonIconLocation.TRAILING,
        ),
        iconSize = Constellation.size.dimension.icon.sm,
        values = PaddingValues(),
        onClick = {
            eventHandler(CostsAndFeesAnalyticsEvent.OpenCostsAndFeesSpoke("rental_building_details", "bdp_hub"))
            eventHandler(
                OnOpenSpoke(
                    "bdp-costs-and-fees-spoke",
                ),
            )
        },
    )
}
