/*
 * Maps the Constellation theme's checkbox colors onto Material 3 CheckboxColors and picks the
 * label color for a labeled checkbox. Both functions read their defaults from the current
 * Constellation theme, so callers only pass the colors they want to change.
 */
package com.galvedex.android.constellation.lib.compose.m3.checkbox

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The disabled indeterminate color defaults to the disabled checked color. A disabled tri-state
 * box therefore looks the same checked or indeterminate unless a caller overrides it.
 */
@Composable
fun constellationCheckboxColors(
    checkedColor: Color = Constellation.colorT3.checkbox.checked,
    uncheckedColor: Color = Constellation.colorT3.checkbox.unchecked,
    checkmarkColor: Color = Constellation.colorT3.checkbox.checkmark,
    disabledCheckedBoxColor: Color = Constellation.colorT3.checkbox.checkedDisabled,
    disabledUncheckedBoxColor: Color = Constellation.colorT3.checkbox.uncheckedDisabled,
    disabledIndeterminateBoxColor: Color = disabledCheckedBoxColor,
): CheckboxColors {
    return CheckboxDefaults.colors(
        checkedColor = checkedColor,
        uncheckedColor = uncheckedColor,
        checkmarkColor = checkmarkColor,
        disabledCheckedColor = disabledCheckedBoxColor,
        disabledUncheckedColor = disabledUncheckedBoxColor,
        disabledIndeterminateColor = disabledIndeterminateBoxColor,
    )
}

/**
 * Picks the disabled label color whenever enabled is false and the normal label color otherwise.
 */
@Composable
fun constellationCheckBoxTextColor(
    enabled: Boolean,
) = if (enabled) Constellation.colorT3.labeledControl.label else Constellation.colorT3.labeledControl.labelDisabled
