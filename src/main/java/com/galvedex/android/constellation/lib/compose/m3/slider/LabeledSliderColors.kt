/*
 * Maps Constellation slider and tooltip tokens onto Material 3 colors. getDefaultSliderColors
 * forwards each token to its matching SliderDefaults.colors slot, and any slot can be overridden
 * per call. The label helpers return the plain tooltip text and background colors. All of these
 * read theme tokens, so they must be called during composition.
 */
package com.galvedex.android.constellation.lib.compose.m3.slider

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Parameters use the token naming, with "Disabled" as a suffix. They are passed by name, so their
 * order differs safely from SliderDefaults.colors.
 */
@Composable
fun getDefaultSliderColors(
    thumb: Color = Constellation.colorT3.slider.thumb,
    thumbDisabled: Color = Constellation.colorT3.slider.thumbDisabled,

    trackActive: Color = Constellation.colorT3.slider.trackActive,
    trackInactive: Color = Constellation.colorT3.slider.trackInactive,
    trackActiveDisabled: Color = Constellation.colorT3.slider.trackActiveDisabled,
    trackInactiveDisabled: Color = Constellation.colorT3.slider.trackInactiveDisabled,

    tickActive: Color = Constellation.colorT3.slider.tickActive,
    tickInactive: Color = Constellation.colorT3.slider.tickInactive,
    tickActiveDisabled: Color = Constellation.colorT3.slider.tickActiveDisabled,
    tickInactiveDisabled: Color = Constellation.colorT3.slider.tickInactiveDisabled,
): SliderColors = SliderDefaults.colors(
    thumbColor = thumb,
    disabledThumbColor = thumbDisabled,
    activeTrackColor = trackActive,
    disabledActiveTrackColor = trackActiveDisabled,
    activeTickColor = tickActive,
    disabledActiveTickColor = tickActiveDisabled,
    inactiveTrackColor = trackInactive,
    disabledInactiveTrackColor = trackInactiveDisabled,
    inactiveTickColor = tickInactive,
    disabledInactiveTickColor = tickInactiveDisabled,
)

/**
 * Label text reuses the plain tooltip text color, so slider labels look like tooltips.
 */
@Composable
fun getDefaultSliderLabelTextColor() = Constellation.colorT3.tooltipPlain.text

/**
 * The label background likewise comes from the plain tooltip background.
 */
@Composable
fun getDefaultSliderLabelBackgroundColor() = Constellation.colorT3.tooltipPlain.bg
