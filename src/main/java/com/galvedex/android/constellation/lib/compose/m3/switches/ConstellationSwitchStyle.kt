/*
 * Builds the SwitchColors used by the design system's switches. Each state's thumb, track, border
 * and icon color maps to a Constellation switch color token and goes to Material 3's
 * SwitchDefaults.colors. A caller can override any single color while the rest keep their token
 * defaults.
 */
package com.galvedex.android.constellation.lib.compose.m3.switches

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Defaults are evaluated on every call, so token values are read afresh each time this runs. The
 * disabled checked and disabled unchecked parameters share the same disabled tokens, so by default
 * a disabled switch has identical colors on and off, differing only in thumb position. For
 * example, overriding only disabledCheckedTrackColor is enough to make the two disabled tracks
 * differ. Every argument below is passed by name, so reordering parameters here cannot put a color
 * in the wrong slot.
 */
@Composable
fun constellationSwitchColors(
    checkedThumbColor: Color = Constellation.colorT3.switch.bgThumb.checked,
    checkedTrackColor: Color = Constellation.colorT3.switch.bgTrack.checked,
    checkedBorderColor: Color = Constellation.colorT3.switch.border.checked,
    checkedIconColor: Color = Constellation.colorT3.switch.icon.checked,
    uncheckedThumbColor: Color = Constellation.colorT3.switch.bgThumb.unchecked,
    uncheckedTrackColor: Color = Constellation.colorT3.switch.bgTrack.unchecked,
    uncheckedBorderColor: Color = Constellation.colorT3.switch.border.unchecked,
    uncheckedIconColor: Color = Constellation.colorT3.switch.icon.unchecked,
    disabledCheckedThumbColor: Color = Constellation.colorT3.switch.bgThumb.disabled,
    disabledCheckedTrackColor: Color = Constellation.colorT3.switch.bgTrack.disabled,
    disabledCheckedBorderColor: Color = Constellation.colorT3.switch.border.disabled,
    disabledCheckedIconColor: Color = Constellation.colorT3.switch.icon.disabled,
    disabledUncheckedThumbColor: Color = Constellation.colorT3.switch.bgThumb.disabled,
    disabledUncheckedTrackColor: Color = Constellation.colorT3.switch.bgTrack.disabled,
    disabledUncheckedBorderColor: Color = Constellation.colorT3.switch.border.disabled,
    disabledUncheckedIconColor: Color = Constellation.colorT3.switch.icon.disabled
): SwitchColors =
    SwitchDefaults.colors(
        checkedThumbColor = checkedThumbColor,
        checkedTrackColor = checkedTrackColor,
        checkedBorderColor = checkedBorderColor,
        checkedIconColor = checkedIconColor,
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedTrackColor = uncheckedTrackColor,
        uncheckedBorderColor = uncheckedBorderColor,
        uncheckedIconColor = uncheckedIconColor,
        disabledCheckedThumbColor = disabledCheckedThumbColor,
        disabledCheckedTrackColor = disabledCheckedTrackColor,
        disabledCheckedBorderColor = disabledCheckedBorderColor,
        disabledCheckedIconColor = disabledCheckedIconColor,
        disabledUncheckedThumbColor = disabledUncheckedThumbColor,
        disabledUncheckedTrackColor = disabledUncheckedTrackColor,
        disabledUncheckedBorderColor = disabledUncheckedBorderColor,
        disabledUncheckedIconColor = disabledUncheckedIconColor
    )
