/*
 * Draws the availability card from BuildingAvailabilityState as four children stacked
 * start-aligned in a neutral card. It sends a click event up rather than navigating itself.
 * Strings come from resources and are joined to the state's values with a single space.
 */
package com.galvedex.android.rentalhdp.buildinglink.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.buildinglink.ui.BuildingAvailabilityState
import com.galvedex.android.rentalhdp.buildinglink.ui.impl.event.OnBuildingLinkButtonClick

/**
 * The card that points a unit's renter to the other units of its building: the building's name,
 * how many units it has, and a button that opens the building.
 */
@Composable
fun BuildingAvailabilityCard(
    state: BuildingAvailabilityState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier gets full width and horizontal page padding on the outside. The inner
    // Column starts from a fresh Modifier, so the caller's modifier is applied only once.
    NeutralCard(modifier = modifier.fillMaxWidth().padding(horizontal = Constellation.size.spacing.default)) {
        // Padding on all sides, with micro spacing between the title, the two text lines and the
        // button.
        Column(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.micro.default),
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.ba_card_title), style = Constellation.textStyle.bodyBold)
            // The name and the resource suffix are joined with one space. For example,
            // buildingName Elm Court gives "Elm Court" followed by the suffix text.
            Text(
                text = "${state.buildingName} ${stringResource(id = R.string.ba_building_name_suffix)}",
                style = Constellation.textStyle.body
            )
            // The count is printed as a plain number before the resource text; for example, 12
            // gives "12 " plus the resource. The same resource is used for every count.
            Text(
                text = "${state.unitCount} ${stringResource(id = R.string.ba_units_in_building)}",
                style = Constellation.textStyle.bodySmall
            )
            // Clicking only passes OnBuildingLinkButtonClick with the state's lotId to
            // eventHandler. When the state came from BuildingAvailabilityStateBuilderImpl, that id
            // is non-null.
            StyledBareButton(
                state = ButtonState(text = stringResource(id = R.string.ba_card_button)),
                onClick = { eventHandler(OnBuildingLinkButtonClick(lotId = state.lotId)) }
            )
        }
    }
}
