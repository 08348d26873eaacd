/*
 * Composes StyledSlider with a custom thumb that draws the value label, sharing one interaction
 * source between slider and thumb so the thumb sees the slider's presses and drags. The label text
 * is recomputed from value on each recomposition, so it follows whatever value the caller feeds
 * back after onValueChanged.
 */
package com.galvedex.android.constellation.lib.compose.m3.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.slider.internal.ThumbWithLabel
import com.galvedex.android.constellation.lib.compose.m3.slider.internal.convertSliderLabel

/**
 * A [StyledSlider] whose thumb always carries a label with the current value, formatted by
 * [infoLabelFormatter] (by default a whole number when the slider has no steps).
 */
@Composable
fun LabeledSlider(
    value: Float,
    onValueChanged: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: SliderColors = getDefaultSliderColors(),
    labelTextColor: Color = getDefaultSliderLabelTextColor(),
    labelBackgroundColor: Color = getDefaultSliderLabelBackgroundColor(),
    labelToThumbGap: Dp = Constellation.sizeT3.slider.thumbToLabel,
    infoLabelFormatter: (value: Float) -> String = { convertSliderLabel(currentValue = it, wholeNumbersOnly = steps == 0) },
) {
    // Remembered so the same source survives recompositions; a new one each time would drop the
    // interaction state the thumb observes.
    val interactionSource = remember { MutableInteractionSource() }
    // selected is passed as true regardless of interaction. With the default formatter,
    // wholeNumbersOnly is true only when steps is 0.
    StyledSlider(
        value = value,
        onValueChange = onValueChanged,
        modifier = modifier,
        enabled = enabled,
        onValueChangeFinished = onValueChangeFinished,
        colors = colors,
        interactionSource = interactionSource,
        steps = steps,
        thumb = {
            ThumbWithLabel(
                selected = true,
                labelText = infoLabelFormatter(value),
                enabled = enabled,
                interactionSource = interactionSource,
                colors = colors,
                labelTextColor = labelTextColor,
                labelBackgroundColor = labelBackgroundColor,
                thumbToLabelGap = labelToThumbGap,
            )
        },
        valueRange = valueRange,
    )
}
