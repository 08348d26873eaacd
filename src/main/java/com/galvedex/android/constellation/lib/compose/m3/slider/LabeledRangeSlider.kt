/*
 * Wraps the Material 3 RangeSlider so that each thumb can show a text label with its formatted
 * value. Two interaction sources report per-thumb drags. The value-change callback keeps the label
 * text current and sets per-thumb flags that keep a label showing after a value change. When the
 * slider reports that a change finished, a keyed LaunchedEffect waits a short grace period and
 * then clears those flags, which hides the labels unless a thumb is still being dragged.
 */
package com.galvedex.android.constellation.lib.compose.m3.slider

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.slider.internal.ThumbWithLabel
import com.galvedex.android.constellation.lib.compose.m3.slider.internal.convertSliderLabel
import kotlin.math.abs
import kotlinx.coroutines.delay

/** A range slider that shows value labels above its thumbs. */
@ExperimentalMaterial3Api
@Composable
fun LabeledRangeSlider(
    values: ClosedFloatingPointRange<Float>,
    onValueChange: (values: ClosedFloatingPointRange<Float>) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    colors: SliderColors = getDefaultSliderColors(),
    labelTextColor: Color = getDefaultSliderLabelTextColor(),
    labelBackgroundColor: Color = getDefaultSliderLabelBackgroundColor(),
    valueLabelFormatter: (value: Float) -> String = { value: Float ->
        // Labels show whole numbers only when the slider has no steps
        convertSliderLabel(currentValue = value, wholeNumbersOnly = steps == 0)
    },
    labelToThumbGap: Dp = Constellation.sizeT3.slider.thumbToLabel,
    maxThumbHeight: Dp = Dp.Unspecified,
    bothLabelsAreVisible: Boolean = true
) {
    //region interactionSource setup
    val startInteractionSource = remember { MutableInteractionSource() }
    // Each thumb gets its own interaction source, so a drag on one thumb can be told apart from a
    // drag on the other.
    val endInteractionSource = remember { MutableInteractionSource() }

    // This state is true only while a drag interaction on the start thumb is in progress.
    val isStartDragged by startInteractionSource.collectIsDraggedAsState()
    val isEndDragged by endInteractionSource.collectIsDraggedAsState()
    val isAnyDragged = isStartDragged || isEndDragged

    //endregion

    //region label text setup
    var startLabelTextValue by remember { mutableStateOf(valueLabelFormatter(values.start)) }
    // The remember has no keys, so the formatter runs once for the initial values; after that,
    // only the value-change callback replaces this text.
    var endLabelTextValue by remember { mutableStateOf(valueLabelFormatter(values.endInclusive)) }
    // endregion

    // region convenience variables
    var labelsVisibleByStartValueChange by remember { mutableStateOf(false) }
    // These flags show a thumb's label after its value changes, even when no drag was detected,
    // and they stay set until the grace-period effect clears them.
    var labelsVisibleByEndValueChange by remember { mutableStateOf(false) }
    // This flag is set true when the slider reports the change finished and set false by any new
    // change, and it is one of the effect's keys.
    var changeJustCompleted by remember { mutableStateOf(false) }
    val contentDescriptionFormat = stringResource(R.string.range_slider_content_description)
    val labelsVisibleByValueChanged = labelsVisibleByStartValueChange || labelsVisibleByEndValueChange
    // When bothLabelsAreVisible is false, this is always false, so each thumb falls back to its
    // own drag state and its own flag.
    val areLabelsVisible =
        bothLabelsAreVisible && (isAnyDragged || labelsVisibleByValueChanged)
    // endregion

    LaunchedEffect(labelsVisibleByValueChanged, changeJustCompleted) {
        // The effect restarts whenever a key changes; a new change sets changeJustCompleted false,
        // which cancels a pending delay so the labels are not hidden in the middle of a change.
        if (labelsVisibleByValueChanged && changeJustCompleted) {
            delay(SHOW_LABEL_GRACE_PERIOD)
            labelsVisibleByStartValueChange = false
            labelsVisibleByEndValueChange = false
            changeJustCompleted = false
        }
    }

    // The values passed in here are the previous values that the callback below compares against.
    RangeSlider(
        value = values,
        onValueChange = { currentValues: ClosedFloatingPointRange<Float> ->
            onValueChange(currentValues)
            // keep the label text in sync with the new values
            startLabelTextValue = valueLabelFormatter(currentValues.start)
            endLabelTextValue = valueLabelFormatter(currentValues.endInclusive)

            if (differsByDelta(currentValues.start, values.start)) {
                // The start thumb is checked first, so if both ends move in one callback, only the
                // start flag is set.
                labelsVisibleByStartValueChange = true
                changeJustCompleted = false
            } else if (differsByDelta(
                    currentValues.endInclusive, values.endInclusive
                )
            ) {
                // The end flag is set only when the start value stayed within the delta.
                labelsVisibleByEndValueChange = true
                changeJustCompleted = false
            }
        },
        modifier = modifier
            .debugHighlighter()
            .semantics(mergeDescendants = false) {
                // The description is filled from the values passed in, using the same formatter as
                // the labels, rather than from the label text state.
                this.contentDescription =
                    String.format(
                        contentDescriptionFormat, valueLabelFormatter(values.start), valueLabelFormatter(values.endInclusive)
                    )
                // The disabled semantics are added only when the slider is disabled.
                if (!enabled) disabled()
            },
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = {
            onValueChangeFinished?.invoke()
            changeJustCompleted = true
        },
        colors = colors,
        startInteractionSource = startInteractionSource,
        endInteractionSource = endInteractionSource,
        startThumb = {
            ThumbWithLabel(
                selected = areLabelsVisible || isStartDragged || labelsVisibleByStartValueChange,
                labelText = startLabelTextValue,
                enabled = enabled,
                interactionSource = startInteractionSource,
                colors = colors,
                labelTextColor = labelTextColor,
                labelBackgroundColor = labelBackgroundColor,
                thumbToLabelGap = labelToThumbGap,
                thumbMaxHeight = maxThumbHeight
            )
        },
        endThumb = {
            ThumbWithLabel(
                selected = areLabelsVisible || isEndDragged || labelsVisibleByEndValueChange,
                labelText = endLabelTextValue,
                enabled = enabled,
                interactionSource = endInteractionSource,
                colors = colors,
                labelTextColor = labelTextColor,
                labelBackgroundColor = labelBackgroundColor,
                thumbToLabelGap = labelToThumbGap,
                thumbMaxHeight = maxThumbHeight
            )
        }
    )
}

/**
 * This is the delay in milliseconds after a finished change before the value-change flags are
 * cleared.
 */
private const val SHOW_LABEL_GRACE_PERIOD = 400L
/**
 * This is the smallest gap between two values that counts as a real change.
 */
private const val DELTA_ERROR_BOUNDARY = 0.0001f

// values closer than DELTA_ERROR_BOUNDARY count as equal
private fun differsByDelta(a: Float, b: Float): Boolean {
    // For example, 0.5 and 0.50005 differ by 0.00005, which is below 0.0001, so the result is
    // false; 0.5 and 0.6 differ by 0.1, so the result is true.
    return abs(a - b) >= DELTA_ERROR_BOUNDARY
}
