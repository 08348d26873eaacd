/*
 * Renders a wrapping row of five climate risk buttons in a fixed order: flood, fire, wind, air and
 * maximum temperature. Each button gets a state built from its risk type and whether that type
 * equals selectedClimateRisk, so at most one button is marked selected and a null selection marks
 * none. Presses pass straight through to onButtonPressed. The row keeps no selection of its own,
 * so the caller must update selectedClimateRisk for the highlight to move.
 */
package com.galvedex.android.climatedata.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.climatedata.ClimateRiskButtonState
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Climate Risk Buttons Row
 * 
 * @param selectedClimateRisk Selected Climate Risk button
 * @param onButtonPressed On Climate Risk button pressed
 */
@Composable
fun ClimateRiskButtonsRow(
    selectedClimateRisk: ClimateRiskType?,
    onButtonPressed: (ClimateRiskType) -> Unit
) {
    // FlowRow moves buttons onto a new line when the width runs out; the tightest Constellation
    // spacing applies only between buttons on the same line.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.tightest)
    ) {
        // Selection is decided by equality, so passing ClimateRiskType.Fire marks only the second
        // button as selected and leaves this one unselected.
        ClimateRiskType.Flood.let { climateRiskButtonState ->
            ClimateRiskButton(
                state = ClimateRiskButtonState(
                    climateRiskType = climateRiskButtonState,
                    selected = selectedClimateRisk == climateRiskButtonState
                ),
                onButtonPressed = onButtonPressed
            )
        }

        ClimateRiskType.Fire.let { climateRiskButtonState ->
            ClimateRiskButton(
                state = ClimateRiskButtonState(
                    climateRiskType = climateRiskButtonState,
                    selected = selectedClimateRisk == climateRiskButtonState
                ),
                onButtonPressed = onButtonPressed
            )
        }

        ClimateRiskType.Wind.let { climateRiskButtonState ->
            ClimateRiskButton(
                state = ClimateRiskButtonState(
                    climateRiskType = climateRiskButtonState,
                    selected = selectedClimateRisk == climateRiskButtonState
                ),
                onButtonPressed = onButtonPressed
            )
        }

        ClimateRiskType.Air.let { climateRiskButtonState ->
            ClimateRiskButton(
                state = ClimateRiskButtonState(
                    climateRiskType = climateRiskButtonState,
                    selected = selectedClimateRisk == climateRiskButtonState
                ),
                onButtonPressed = onButtonPressed
            )
        }

        // The order of these blocks sets the display order, and a risk type with no block here
        // never gets a button.
        ClimateRiskType.MaxTemp.let { climateRiskButtonState ->
            ClimateRiskButton(
                state = ClimateRiskButtonState(
                    climateRiskType = climateRiskButtonState,
                    selected = selectedClimateRisk == climateRiskButtonState
                ),
                onButtonPressed = onButtonPressed
            )
        }
    }
}
