/*
 * Lays out the nearby-homes section as a full-width column. The column holds a header row with a
 * heading and, when showCompareButton is true, a compare button. Below the header come a map and a
 * list, each shown only when its provider is non-null. Both providers receive the same
 * eventHandler, so user events from the map and the list reach the caller through one callback.
 */
package com.galvedex.android.hdp.nearbyhomesspoke.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.hdp.nearbyproperties.ui.HdpCompareButton
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesProvider

@Composable
fun NearbyHomesSpoke(
    provider: ElevatedGoogleMapProvider?,
    nearbyHomesProvider: NearbyPropertiesProvider?,
    showCompareButton: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children are separated by the default spacing token, and a null provider emits nothing, so
    // its slot disappears without leaving an extra gap.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween pushes the heading to the start and the compare button to the end; with no
        // button, the heading sits alone at the start.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.nearby_homes_spoke_nearby_homes),
                style = Constellation.textStyle.headingXS
            )

            if (showCompareButton) {
                HdpCompareButton(onClick = { /* no-op */ })
            }
        }

        // The map gets the same horizontal padding as the header row, while the list gets a bare
        // Modifier and so spans the full width.
        provider?.RenderMap(eventHandler, Modifier.padding(horizontal = Constellation.size.spacing.default))
        nearbyHomesProvider?.RenderNearbyProperties(eventHandler, Modifier)
    }
}
