/*
 * Renders one risk type's chip from a ClimateRiskButtonState, passing each press back to the
 * caller with that chip's risk type. The chip keeps no selection of its own: the selected flag in
 * the state drives both the chip's look and the state text read by screen readers, so the caller
 * must send a new state for the chip to change.
 */
package com.galvedex.android.climatedata.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription

import com.galvedex.android.climatedata.ClimateRiskButtonState
import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.climatedata.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip

/**
 * Filter chip for a single climate risk type, announced to accessibility services as a radio
 * button with its selected / not selected state.
 */
@Composable
fun ClimateRiskButton(
    state: ClimateRiskButtonState,
    onButtonPressed: (type: ClimateRiskType) -> Unit
) {
    // Both texts are resolved here, in composable scope, because stringResource cannot be called
    // inside the semantics block, which is not composable.
    val selectedSemantics = stringResource(R.string.climate_data_risk_button_selected_state_description)
    val notSelectedSemantics = stringResource(R.string.climate_data_risk_button_not_selected_state_description)
    StyledFilterChip(
        selected = state.selected,
        onClick = { onButtonPressed(state.climateRiskType) },
        label = stringResource(state.climateRiskType.buttonLabelResId),
        modifier = Modifier.semantics {
            // The radio role lets the row be read as a single-choice group.
            role = Role.RadioButton
            // For example, a state with selected = false is announced with the not-selected text.
            stateDescription = if (!state.selected) notSelectedSemantics else selectedSemantics
        },
        leadingIcon = {
            Icon(
                painter = painterResource(id = state.climateRiskType.buttonDrawableResId),
                contentDescription = stringResource(R.string.climate_data_risk_button_content_description_suffix),
                modifier = Modifier.size(Constellation.size.dimension.icon.sm),
                tint = Constellation.color.icon.neutral
            )
        }
    )
}
