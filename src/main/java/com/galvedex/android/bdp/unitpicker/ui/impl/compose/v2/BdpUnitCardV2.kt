/*
 * Renders a building's units as a vertical stack of tappable cards built from a
 * BdpUnitChipDataState. BdpUnitCardV2 walks the unit summaries in order and picks a card per
 * variant: rental summaries go to BdpUnitSummaryCard and mixed summaries to
 * BdpUnitMixedSummaryCard. Each card, when tapped, first passes the unit's zpid to the optional
 * onZpid callback and then sends a navigation event through eventHandler. Both cards stack the
 * same three rows: a header with unit number and photo, a data row, and a media tag row.
 */
package com.galvedex.android.bdp.unitpicker.ui.impl.compose.v2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.bdp.events.OnBuildingUnitDetailsPage
import com.galvedex.android.bdp.events.OnOpenHomeDetailsFromBdp
import com.galvedex.android.bdp.unitpicker.ui.BdpUnitChipDataState
import com.galvedex.android.bdp.unitpicker.ui.UnitSummaryState
import com.galvedex.android.bdp.unitpicker.ui.impl.compose.UnitMediaTagRow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun BdpUnitCardV2(
    state: BdpUnitChipDataState?,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
    onZpid: ((String) -> Unit)? = null,
) {
    // A null state becomes an empty list, so the Column is laid out with no children.
    val unitSummaryStateList = state?.unitSummaryStateList ?: emptyList()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        unitSummaryStateList.forEach { stateItem ->
            when (stateItem) {
                is UnitSummaryState.UnitRentalSummaryState -> BdpUnitSummaryCard(
                    state = stateItem,
                    eventHandler = eventHandler,
                    onZpid = onZpid,
                    openHomeDetails = state?.isMixedBdp == true,
                )
                is UnitSummaryState.UnitMixedSummaryState -> BdpUnitMixedSummaryCard(
                    state = stateItem,
                    eventHandler = eventHandler,
                    onZpid = onZpid,
                )
            }
        }
    }
}

@Composable
fun BdpUnitSummaryCard(
    state: UnitSummaryState.UnitRentalSummaryState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    onZpid: ((String) -> Unit)? = null,
    openHomeDetails: Boolean = false,
) {
    ElevatedNeutralCard(
        modifier = modifier
            .clickable {
                // onZpid runs before the event is sent, so the caller sees the zpid before
                // navigation is dispatched; a null callback is skipped.
                onZpid?.invoke(state.zpid)
                // Both branches send the same zpid; only the event type differs, home details when
                // true and the building unit details page otherwise.
                if (openHomeDetails) {
                    eventHandler.invoke(OnOpenHomeDetailsFromBdp(state.zpid))
                } else {
                    eventHandler.invoke(OnBuildingUnitDetailsPage(state.zpid))
                }
            }
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = hubAndSpokeShape(),
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start,
        ) {
            UnitHeaderRow(
                title = state.unitNumber,
                floorPlanUrl = state.photoUrl,
            )
            // The four columns are filled in this order: title, square footage, availability,
            // price.
            RentalUnitDataRow(
                column1 = state.title,
                column2 = state.sqftText,
                column3 = state.availabilityText,
                column4 = state.priceText,
            )
            UnitMediaTagRow(
                state = state,
            )
        }
    }
}

@Composable
fun BdpUnitMixedSummaryCard(
    state: UnitSummaryState.UnitMixedSummaryState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    onZpid: ((String) -> Unit)? = null,
) {
    ElevatedNeutralCard(
        modifier = modifier
            .clickable {
                onZpid?.invoke(state.zpid)
                // Mixed cards have no openHomeDetails flag and always send
                // OnOpenHomeDetailsFromBdp.
                eventHandler.invoke(OnOpenHomeDetailsFromBdp(state.zpid))
            }
            .wrapContentHeight()
            .fillMaxWidth(),
        shape = hubAndSpokeShape(),
    ) {
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            UnitHeaderRow(
                title = state.unitNumber,
                floorPlanUrl = state.photoUrl,
            )
            // A title and value pair here takes the place of the rental card's four columns.
            MixedUnitDataRow(
                title = state.title,
                value = state.summaryText,
            )
            UnitMediaTagRow(
                state = state,
            )
        }
    }
}
