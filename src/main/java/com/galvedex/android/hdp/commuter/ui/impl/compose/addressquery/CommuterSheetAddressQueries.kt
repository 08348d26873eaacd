/*
 * Lists address query results as clickable rows, each followed by a full-width divider, and sends
 * one event to eventHandler when a row is tapped. The state's activeLocationId picks the event: a
 * non-null id produces an address update for that id, and a null id produces a create-commute
 * event. Nothing is stored here.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose.addressquery

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent
import com.galvedex.android.hdp.commuter.ui.impl.state.CommuterQueryState

/**
 * Renders the queried commute locations, each followed by a divider line.
 * Selecting a location updates the existing commute or creates a new one.
 */
@Composable
fun CommuterSheetAddressQueries(
    commuterQueryState: CommuterQueryState,
    eventHandler: (CommuterUIEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow the order of locations, and an empty list renders an empty Column.
        commuterQueryState.locations.forEach { locationDomain ->
            StyledListItem(
                headlineText = locationDomain.description,
                modifier = Modifier.clickable {
                    eventHandler(
                        commuterQueryState.activeLocationId?.let {
                            CommuterUIEvent.OnCommuterAddressUpdated(it, locationDomain)
                        } ?: CommuterUIEvent.OnCreateCommute(locationDomain)
                    )
                }
            )
            // The divider comes after every row, the last one included.
            HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}
