/*
 * Draws a slider thumb with a text label floating above it, using a custom layout whose reported
 * size is the thumb's alone. The thumb and label are tagged with layout ids, and the measure
 * policy looks each child up by id and measures both with the incoming constraints. It places the
 * thumb at the origin and the label horizontally centered over it at a negative y, so the label
 * extends above the layout's bounds. The policy is remembered and rebuilt only when the gap in
 * pixels changes.
 */
package com.galvedex.android.constellation.lib.compose.m3.slider.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.slider.getDefaultSliderColors
import com.galvedex.android.constellation.lib.compose.m3.slider.getDefaultSliderLabelBackgroundColor
import com.galvedex.android.constellation.lib.compose.m3.slider.getDefaultSliderLabelTextColor
import kotlin.math.roundToInt

@Composable
internal fun ThumbWithLabel(
    selected: Boolean,
    labelText: String,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    colors: SliderColors = getDefaultSliderColors(),
    labelTextColor: Color = getDefaultSliderLabelTextColor(),
    labelBackgroundColor: Color = getDefaultSliderLabelBackgroundColor(),
    thumbToLabelGap: Dp = Constellation.sizeT3.slider.thumbToLabel,
    thumbMaxHeight: Dp = Dp.Unspecified,
) {
    // These ids must match the layoutId modifiers in the content below, because the policy finds
    // children only by these strings.
    val sliderThumbId = "slider thumb"
    val sliderLabelId = "slider label"
    val thumbToLabelGapPx: Float
    // The gap is converted with the current density, so a density change also changes the remember
    // key and rebuilds the policy.
    with(LocalDensity.current) {
        thumbToLabelGapPx = thumbToLabelGap.toPx()
    }

    var measurePolicy =
        remember(thumbToLabelGapPx) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints
                ): MeasureResult {
                    // The layout takes the thumb's size; the label is centered horizontally
                    // and drawn above the thumb, separated by the gap.
                    val thumbPlaceable = getPlaceable(sliderThumbId, measurables, constraints)
                    val labelPlaceable = getPlaceable(sliderLabelId, measurables, constraints)
                    val thumbWidth = thumbPlaceable.width
                    val labelWidth = labelPlaceable.width
                    // Float division keeps half pixels before rounding: a 20 px thumb and 47 px
                    // label give -13.5, which rounds to -13, so the label starts 13 px left of the
                    // thumb.
                    val xToLabelPlaceable = ((thumbWidth - labelWidth) / 2.0f).roundToInt()
                    // Only the thumb's size is reported, so the label takes no space in the
                    // parent's measurement.
                    return layout(thumbPlaceable.width, thumbPlaceable.height) {
                        thumbPlaceable.placeRelative(x = 0, y = 0)
                        // With an 8 px gap and a 30 px tall label, y is -38, leaving the label's
                        // bottom edge 8 px above the thumb's top.
                        labelPlaceable.placeRelative(
                            x = xToLabelPlaceable,
                            y = -thumbToLabelGapPx.roundToInt() - labelPlaceable.height
                        )
                    }
                }
            }
        }

    @Suppress("ElementName")
    Layout(
        content = {
            SliderDefaults.Thumb(
                interactionSource = interactionSource,
                modifier = Modifier
                    .layoutId(sliderThumbId)
                    .heightIn(max = thumbMaxHeight),
                colors = colors,
                enabled = enabled
            )

            Box(
                Modifier.layoutId(sliderLabelId),
                contentAlignment = Alignment.TopStart
            ) {
                AnimatedSliderLabel(
                    labelText,
                    selected,
                    labelTextColor = labelTextColor,
                    labelBackgroundColor = labelBackgroundColor,
                )
            }
        },
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}

/**
 * This takes the first child with a matching id and throws if none exists. It measures with the
 * layout's own constraints, so the label may be as wide as the parent allows.
 */
private fun getPlaceable(layoutId: String, measurables: List<Measurable>, constraints: Constraints): Placeable {
    return measurables.first { it.layoutId == layoutId }
        .measure(constraints)
}
