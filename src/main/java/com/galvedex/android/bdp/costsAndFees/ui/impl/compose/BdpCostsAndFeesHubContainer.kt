/*
 * Renders the costs-and-fees section as one vertical stack: a horizontally scrolling row of
 * per-unit cost cards, a fixed disclaimer line, and an optional link. Data comes in only through
 * the state and the link type. User actions go out only through the event handler, which gets an
 * analytics event and then the link's own expansion event. Nothing is remembered here, so
 * recomposition depends entirely on what the caller passes.
 */
package com.galvedex.android.bdp.costsAndFees.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.costsAndFees.ui.impl.R
import com.galvedex.android.bdp.costsAndFees.ui.state.BdpCostsAndFeesState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.costsummarycard.analytics.CostsAndFeesAnalyticsEvent

/**
 * The hub-level container for costs and fees.
 * Displays a list of unit cost summary cards and a disclaimer.
 * If the expansion link type is custom, it renders a link that opens the costs and fees spoke.
 */
@Composable
fun BdpCostsAndFeesHubContainer(
    state: BdpCostsAndFeesState,
    modifier: Modifier = Modifier,
    eventHandler: (event: HdpUserEvent) -> Unit,
    type: HdpHubContainerExpansionLinkType?,
) {
    // Only this outer column gets the caller's modifier; the inner row starts from a fresh
    // Modifier, so caller padding or size applies to the whole section.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
        ) {
            // Cards are keyed by id so Compose keeps item identity when the list changes;
            // duplicate ids would make the lazy row throw, and an empty list leaves an empty row
            // above the disclaimer.
            items(state.floorCostSummaryList, key = { it.id }) { card ->
                BdpUnitCostSummaryCard(card)
            }
        }

        Text(
            text = stringResource(id = R.string.bdp_caf_disclaimer),
            style = Constellation.textStyle.bodyXS
        )

        // The smart cast to Custom gives access to linkText and expansionEvent; a null or any
        // other link type shows no link.
        if (type is HdpHubContainerExpansionLinkType.Custom) {
            // The click sends the analytics event before the expansion event, so tracking is
            // recorded before the spoke opens; empty content padding keeps the link aligned with
            // the disclaimer text.
            ConfigurableBareButton(
                onClick = {
                    eventHandler(
                        CostsAndFeesAnalyticsEvent.OpenCostsAndFeesSpoke(
                            "rental_building_details",
                            "bdp_hub"
                        )
                    )
                    eventHandler(type.expansionEvent)
                },
                state = ButtonState(
                    text = type.linkText,
                    iconResId = ConstellationR.drawable.ic_cn_chevron_right_filled,
                    iconLocation = ButtonIconLocation.TRAILING
                ),
                iconSize = Constellation.size.dimension.icon.sm,
                values = PaddingValues(),
            )
        }
    }
}
