/*
 * Supplies the default radio button color tokens from Constellation.colorT3, plus the matching
 * label text color, for StyledRadioButton and its callers.
 */
package com.galvedex.android.constellation.lib.compose.m3.radiobutton

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Arguments go in Material3's positional order (selected, unselected, disabled selected, disabled
 * unselected); both disabled defaults share one token, so a disabled button shows selection only
 * by its dot.
 */
@Composable
fun constellationRadioButtonColors(
    selectedColor: Color = Constellation.colorT3.radioButton.selected,
    unselectedColor: Color = Constellation.colorT3.radioButton.unselected,
    disabledSelectedColor: Color = Constellation.colorT3.radioButton.disabled,
    disabledUnselectedColor: Color = Constellation.colorT3.radioButton.disabled,
) = RadioButtonDefaults.colors(
    selectedColor,
    unselectedColor,
    disabledSelectedColor,
    disabledUnselectedColor,
)

/**
 * The label token follows enabled so text dims together with a disabled button.
 */
@Composable
fun constellationRadioButtonTextColor(enabled: Boolean) =
    if (enabled) Constellation.colorT3.labeledControl.label else Constellation.colorT3.labeledControl.labelDisabled
