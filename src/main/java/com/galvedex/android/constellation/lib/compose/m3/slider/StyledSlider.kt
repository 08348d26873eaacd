/*
 * Wraps the Material 3 Slider with Constellation defaults: theme colors, plus a default thumb and
 * track built from those same colors and the enabled flag. The value and callbacks pass straight
 * through. The caller holds the value and must pass the updated value back in from onValueChange.
 */
package com.galvedex.android.constellation.lib.compose.m3.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Opts into experimental API because the thumb and track slots receive a SliderState. The default
 * thumb captures the interactionSource parameter, so it still reflects press and drag when a
 * caller supplies its own source.
 */
@ExperimentalMaterial3Api
@Composable
fun StyledSlider(
    value: Float,
    onValueChange: ( Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: SliderColors = getDefaultSliderColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    steps: Int = 0,
    thumb: @Composable (SliderState) -> Unit = { SliderDefaults.Thumb(
        interactionSource = interactionSource,
        colors = colors,
        enabled = enabled
    )},
    track: @Composable (SliderState) -> Unit = { sliderState ->
        SliderDefaults.Track(
            sliderState = sliderState,
            enabled = enabled,
            colors = colors
        )
    },
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f
) {
    // With steps at 0 the slider is continuous. With steps set to 3 over 0f..1f, the value snaps
    // to 0, 0.25, 0.5, 0.75 and 1.
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.debugHighlighter(),
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        colors = colors,
        interactionSource = interactionSource,
        thumb = thumb,
        track = track
    )
}
