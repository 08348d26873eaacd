/*
 * Lays out a horizontally scrolling row with one chip for every ClimateRiskType entry. The chip
 * whose type equals the given type is marked selected, and no chip is selected when type is null.
 * Presses leave as ClimateLegendEvent through the callback, so selection only moves when the
 * caller passes back a new type.
 */
package com.galvedex.android.climatedata.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.galvedex.android.climatedata.ClimateLegendEvent
import com.galvedex.android.climatedata.ClimateRiskButtonState
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.constellation.lib.compose.m3.Constellation

@Composable
fun ClimateRiskButtonsLazyRow(
    type: ClimateRiskType?,
    climateLegendEvent: (ClimateLegendEvent) -> Unit
) {
    val climateRiskTypes = ClimateRiskType.entries
    val lazyListState = rememberLazyListState()

    // Keyed on Unit, this runs once when the row enters composition, so a later change of type
    // does not scroll again.
    LaunchedEffect(Unit) {
        // A null type gives an index of -1, which skips the scroll.
        val typeIndex = climateRiskTypes.indexOf(type)
        if (typeIndex >= 0) lazyListState.animateScrollToItem(typeIndex)
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest),
    ) {
        // Enum names are unique, so each item's key stays tied to its risk type.
        items(
            count = climateRiskTypes.size,
            key = {
                climateRiskTypes[it].name
            }
        ) {
            val climateRiskType = climateRiskTypes[it]
            ClimateRiskButton(
                ClimateRiskButtonState(climateRiskType, type == climateRiskType),
                climateRiskButtonClick(climateLegendEvent)
            )
        }
    }
}

/**
 * A chip press becomes an OnClimateRiskButtonPressed event for the chip's risk type.
 */
private fun climateRiskButtonClick(
    climateLegendEvent: (ClimateLegendEvent) -> Unit
): (ClimateRiskType) -> Unit = { climateRiskType ->
    climateLegendEvent(ClimateLegendEvent.OnClimateRiskButtonPressed(climateRiskType))
}
