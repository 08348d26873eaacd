/*
 * Draws a stepped progress meter with text labels, either below it (horizontal) or beside it
 * (vertical). The Float-progress LabeledProgressMeter records the drawn meter's length in
 * remembered state through onGloballyPositioned. From that length it derives a label inset, builds
 * one ProgressMeterStepState per step, and passes everything to ProgressMeterContainer, which
 * draws the meter content first and then the labels. On the first composition the length is still
 * 0, so the inset comes from an empty track; the layout callback then writes the real size, which
 * triggers a recomposition with correct spacing. The Int overload only converts progress and
 * forwards; labelColor and labelTextStyle style each label by whether its step is NOT_STARTED.
 */
package com.galvedex.android.constellation.lib.compose.m3.progressmeter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * A labeled progress bar showing complete, incomplete, and current progress.
 * Acts similar to ProgressIndicator but provides a structured way to state where you are
 * in a series of steps using discrete steps, icons and labels and a continuous bar.
 *
 * In large contexts, each step can have its own label. In small contexts, only
 * the current step name will be displayed.
 *
 * This composable will fill the entire max width of its parent, and requires a parent constraint
 * on height.
 *
 * For an unlabeled version, see [ProgressMeter].

 * @param modifier The [Modifier] for this composable.
 * @param labels the list of step labels in order that are to be shown
 * @param overflow text overflow to handle long labels
 * @param maxLines how many lines to show if label text is too big
 * @param showAllLabels controls whether to show all labels or just the current label
 * @param onLabelOverflow callback that returns whether any of the labels overflow
 * @param orientation horizontal is the default and can be set to vertical provide additional context
 * @param progress current progress as a [Float] (0-stepCount)
 * @param stepCount Number of total steps
 * @param completedSteps A list of completed step positions (display an indicator next to node)
 * @param currentSteps A list of current step positions (display an indicator next to node)
 * @param stepDescription A description for the step position. If it returns null, only the label will be read.
 * @param contentDescription provides a description for screen readers
 *
 * @param tickColor provides a color for the unprogressed ticks
 * @param nodeColor provides a color for the nodes
 * @param trackActiveColor provides a color for the active track
 * @param trackInactiveColor provides a color for the inactive track
 *
 * @param completeIcon provides a drawable resource for the indicator on a complete step.
 * @param nodeIconCompleteColor provides a color for the icon on a complete step
 * @param nodeIconCurrentColor provides a color for the icon on a current step
 * @param incompleteIcon provides a drawable resource for the indicator on an incomplete step.
 * @param nodeIconIncompleteColor provides a color for the icon on an incomplete step
 */
@Composable
fun LabeledProgressMeter(
    modifier: Modifier = Modifier,
    labels: List<String> = emptyList(),
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    showAllLabels: Boolean = false,
    onLabelOverflow: ((Boolean) -> Unit)? = null,
    orientation: ProgressMeterOrientation = ProgressMeterOrientation.HORIZONTAL,
    progress: Float = 1f,
    stepCount: Int = 2,
    completedSteps: List<Int> = emptyList(),
    currentSteps: List<Int> = emptyList(),
    stepDescription: @Composable (state: ProgressMeterStepState) -> String? = { state ->
            defaultProgressMeterStepStateDescription(state = state)
        },
    contentDescription: String? = stringResource(
        R.string.progress_meter_content_description,
        stepCount
    ),
    tickColor: Color = Constellation.colorT3.progressMeter.tick,
    nodeColor: Color = Constellation.colorT3.progressMeter.node,
    trackActiveColor: Color = Constellation.colorT3.progressMeter.trackActive,
    trackInactiveColor: Color = Constellation.colorT3.progressMeter.trackInactive,

    @DrawableRes completeIcon: Int = R.drawable.ic_cn_checkmark_filled,
    nodeIconCompleteColor: Color = Constellation.colorT3.progressMeter.nodeIconComplete,
    nodeIconCurrentColor: Color = Constellation.colorT3.progressMeter.nodeIconCurrent,

    @DrawableRes incompleteIcon: Int = R.drawable.ic_cn_minus_filled,
    nodeIconIncompleteColor: Color = Constellation.colorT3.progressMeter.nodeIconIncomplete,
) {
    // Density turns the dp node size into pixels and the pixel inset back into dp, so both
    // conversions use the current screen density.
    val density = LocalDensity.current
    val nodeSize = Constellation.sizeT3.progressMeter.node
    val isHorizontal = orientation == ProgressMeterOrientation.HORIZONTAL

    // Holds the meter's measured width (horizontal) or height (vertical) in pixels. It is written
    // only by the onGloballyPositioned callback on the ProgressMeter below, and reading it here
    // makes this composable recompose whenever that size changes.
    val length = remember { mutableIntStateOf(0) }
    // Half the node size in pixels. Two of these are taken off the measured length to get the
    // track length, and the value is also passed on as the vertical label offset.
    val progressPx = with(density) { (nodeSize / 2).toPx() }
    val lengthPx = length.intValue.toFloat()
    // Clamped at zero so the unmeasured first pass (length 0) never yields a negative track. For
    // example, a node of 16dp at density 2 gives progressPx 16, and a measured length of 300px
    // gives a track of 300 - 32 = 268px.
    val trackLengthPx = maxOf(lengthPx - 2 * progressPx, 0f)
    val trackInterval = calculateTrackInterval(trackLengthPx, stepCount)
    // Half a track interval plus half a node, converted to dp. The first and last label slots get
    // exactly this width (or height), and the middle slots share whatever space remains.
    val inset = with(density) { (trackInterval / 2 + progressPx).toDp() }

    // Yields exactly stepCount states in step order, so a label at position p reads states[p - 1].
    val labelStepStates = getProgressMeterStepStates(
        progress = progress,
        stepCount = stepCount,
        completedSteps = completedSteps,
        currentSteps = currentSteps,
    )

    // currentStep truncates the Float progress, for example 2.7 becomes 2. The same truncated
    // value drives both the meter's current node and the single-label mode in the container.
    ProgressMeterContainer(
        isHorizontal = isHorizontal,
        progressPx = progressPx,
        currentStep = progress.toInt(),
        stepCount = stepCount,
        overflow = overflow,
        maxLines = maxLines,
        states = labelStepStates,
        describer = stepDescription,
        modifier = modifier.debugHighlighter(),
        labels = labels,
        showAllLabels = showAllLabels,
        onLabelOverflow = onLabelOverflow,
        labelInset = inset,
        content = {
            val sizeModifier =
                if (isHorizontal) Modifier.fillMaxWidth() else Modifier.fillMaxHeight()

            ProgressMeter(
                modifier = sizeModifier.semantics {
                    // The semantics description is set only when one is given, so passing null
                    // leaves the meter without a description of its own.
                    contentDescription?.let { this.contentDescription = it }
                }.onGloballyPositioned { coordinates ->
                    length.intValue =
                        if (isHorizontal) coordinates.size.width
                        else coordinates.size.height
                },
                orientation = orientation,
                currentStep = progress.toInt(),
                totalSteps = stepCount,
                completeSteps = completedSteps,
                tickColor = tickColor,
                nodeColor = nodeColor,
                trackActiveColor = trackActiveColor,
                trackInactiveColor = trackInactiveColor,
                completeIconRes = completeIcon,
                nodeIconCompleteColor = nodeIconCompleteColor,
                nodeIconCurrentColor = nodeIconCurrentColor,
                incompleteIconRes = incompleteIcon,
                nodeIconIncompleteColor = nodeIconIncompleteColor,
            )
        }
    )
}

/**
 * Lays out one slot per step in a Row under the horizontal meter. The first and last slots have
 * the fixed labelInset width, and the middle slots split the remaining width equally by weight.
 * Each label reports through onTextLayout whether it overflowed, and the set of overflowing
 * positions is kept in a state list. When that set changes between empty and non-empty, the change
 * is reported once through onLabelOverflow.
 */
@Composable
private fun HorizontalProgressMeterLabels(
    stepCount: Int,
    labels: List<String>,
    overflow: TextOverflow,
    onLabelOverflow: ((Boolean) -> Unit)?,
    maxLines: Int,
    labelInset: Dp,
    states: List<ProgressMeterStepState>,
    describer: @Composable (ProgressMeterStepState) -> String?,
) {
    // track which labels are overflowing
    val overflowingLabels = remember { mutableStateListOf<Int>() }

    // derivedStateOf makes readers react only when the list changes between empty and non-empty,
    // not on every add or remove of an individual position.
    val isLabelOverflow = remember { derivedStateOf { overflowingLabels.isNotEmpty() } }

    if (onLabelOverflow != null) {
        // Keyed on the Boolean, so the effect relaunches only when the overflow status flips. It
        // also runs once on first composition, reporting false, because no label has been laid out
        // yet.
        LaunchedEffect(isLabelOverflow.value) {
            onLabelOverflow.invoke(isLabelOverflow.value)
        }
    }

    // The same gap is used to pad the end of the first label, the start of the last label and both
    // sides of middle labels.
    val gap = Constellation.sizeT3.progressMeter.gapBetweenLabelsHorz

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.sizeT3.progressMeter.horizontalMeterGapNodeToLabel),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A stepCount of 1 makes position 1 both the first and the last slot, and the when
        // branches match 1 first, so it is styled as the first slot. A stepCount of zero or less
        // gives an empty range, and nothing is drawn.
        for (position in 1..stepCount) {
            val state = states[position - 1]
            Box(
                modifier =
                    if (position == 1 || position == stepCount) {
                        // The end slots use the fixed inset so that their labels line up with the
                        // end nodes instead of taking an equal share of the row.
                        Modifier.width(labelInset)
                    } else {
                        Modifier.weight(1f)
                    },
                contentAlignment = when (position) {
                    // The first label hugs the start edge and the last hugs the end edge. This
                    // keeps labels at the ends from being centered past the bounds of the row.
                    1 -> Alignment.CenterStart
                    stepCount -> Alignment.CenterEnd
                    else -> Alignment.Center
                },
            ) {
                // Steps without a matching label still take their slot, so the spacing stays the
                // same. Labels beyond stepCount are never read.
                if (position <= labels.size) {
                    val label = labels[position - 1]
                    // The describer runs in composition for each shown label. A null result leaves
                    // the accessibility text as the bare label.
                    val description = describer(state)
                    // Only NOT_STARTED steps get the not-started color and the regular weight.
                    // Complete, incomplete and current steps all use the active color in bold.
                    val color = labelColor(state == ProgressMeterStepState.NOT_STARTED)
                    val textStyle = labelTextStyle(state == ProgressMeterStepState.NOT_STARTED)
                    Text(
                        text = label,
                        modifier = Modifier
                            .then(
                                when (position) {
                                    1 -> Modifier.padding(end = gap)
                                    stepCount -> Modifier.padding(start = gap)
                                    else -> Modifier.padding(horizontal = gap)
                                }
                            )
                            .semantics {
                                // The spoken text joins the label and the description with a
                                // comma, for example label "Review" and description "done" become
                                // "Review, done".
                                contentDescription = label + (description?.let { ", $it" } ?: "")
                            },
                        color = color,
                        textAlign = if (position == 1) TextAlign.Start else TextAlign.Center,
                        overflow = overflow,
                        maxLines = maxLines,
                        onTextLayout = { textLayoutResult: TextLayoutResult ->
                            if (onLabelOverflow != null) {
                                // Overflow is tracked only when a callback exists. The contains
                                // check keeps each position in the list at most once, so a single
                                // remove clears it once the text fits again.
                                if (textLayoutResult.hasVisualOverflow
                                    && !overflowingLabels.contains(position)
                                ) {
                                    // track if any of the labels overflow
                                    overflowingLabels.add(position)
                                } else if (!textLayoutResult.hasVisualOverflow) {
                                    overflowingLabels.remove(position)
                                }
                            }
                        },
                        style = textStyle,
                    )
                }
            }
        }
    }
}

/**
 * Stacks one slot per step in a Column beside the vertical meter. The first and last slots have
 * the fixed labelInset height, and the middle slots share the remaining height by weight. The
 * first and last labels measure their own heights through onTextLayout. Those heights feed back
 * into the top and bottom padding, so the end labels shift on the next recomposition.
 */
@Composable
private fun VerticalProgressMeterLabels(
    stepCount: Int,
    labels: List<String>,
    overflow: TextOverflow,
    maxLines: Int,
    labelInset: Dp,
    progress: Float,
    states: List<ProgressMeterStepState>,
    describer: @Composable (ProgressMeterStepState) -> String?,
) {
    val gapNodeToLabel = Constellation.sizeT3.progressMeter.verticalMeterGapNodeToLabel
    // Both heights start at 0, so the first pass pads each end label by the full half-node offset
    // until the text has been measured.
    val firstLabelHeight = remember { mutableIntStateOf(0) }
    val lastLabelHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val firstLabelPadding = with(density) {
        // Here, progress is the half-node pixel size passed in by the container. The label height
        // is halved with integer division and then subtracted, with the result clamped at zero.
        // For example, progress 16px and a height of 21px give 16 - 10 = 6px of padding, while a
        // 40px label gets none.
        maxOf(progress - (firstLabelHeight.intValue / 2), 0F).toDp()
    }
    val lastLabelPadding = with(density) {
        maxOf(progress - (lastLabelHeight.intValue / 2), 0F).toDp()
    }

    Column(
        modifier = Modifier.padding(start = gapNodeToLabel),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the same slot scheme as the horizontal labels, turned onto the vertical axis. A
        // single step is treated as the first slot.
        for (position in 1..stepCount) {
            val state = states[position - 1]
            Box(
                modifier =
                    if (position == 1 || position == stepCount) {
                        Modifier.height(labelInset)
                    } else {
                        Modifier.weight(1f)
                    },
                contentAlignment = when (position) {
                    // The first label sits at the top of its slot and the last at the bottom, and
                    // these edges receive the measured padding below.
                    1 -> Alignment.TopStart
                    stepCount -> Alignment.BottomStart
                    else -> Alignment.CenterStart
                },
            ) {
                if (position <= labels.size) {
                    val label = labels[position - 1]
                    val description = describer(state)
                    val color = labelColor(state == ProgressMeterStepState.NOT_STARTED)
                    val textStyle = labelTextStyle(state == ProgressMeterStepState.NOT_STARTED)
                    Text(
                        text = label,
                        modifier = Modifier
                            .then(
                                when (position) {
                                    1 -> Modifier.padding(top = firstLabelPadding)
                                    stepCount -> Modifier.padding(bottom = lastLabelPadding)
                                    else -> Modifier
                                }
                            )
                            .semantics {
                                contentDescription = label + (description?.let { ", $it" } ?: "")
                            },
                        color = color,
                        onTextLayout = { textLayoutResult: TextLayoutResult ->
                            if (position == 1) {
                                // Only the two end labels record their heights. Middle labels have
                                // no padding that depends on measurement.
                                firstLabelHeight.intValue = textLayoutResult.size.height
                            } else if (position == stepCount) {
                                lastLabelHeight.intValue = textLayoutResult.size.height
                            }
                        },
                        overflow = overflow,
                        maxLines = maxLines,
                        style = textStyle,
                    )
                }
            }
        }
    }
}

/**
 * An Int-progress overload that converts progress to Float and forwards every other argument
 * unchanged. Its defaults match the Float version, so both produce the same output for
 * whole-number progress.
 */
@Composable
fun LabeledProgressMeter(
    modifier: Modifier = Modifier,
    labels: List<String> = emptyList(),
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    showAllLabels: Boolean = false,
    onLabelOverflow: ((Boolean) -> Unit)? = null,
    orientation: ProgressMeterOrientation = ProgressMeterOrientation.HORIZONTAL,
    progress: Int = 1,
    stepCount: Int = 2,
    completedSteps: List<Int> = emptyList(),
    currentSteps: List<Int> = emptyList(),
    stepDescription: @Composable (state: ProgressMeterStepState) -> String? = { state ->
        defaultProgressMeterStepStateDescription(state = state)
    },
    contentDescription: String? = stringResource(
        R.string.progress_meter_content_description,
        stepCount
    ),
    tickColor: Color = Constellation.colorT3.progressMeter.tick,
    nodeColor: Color = Constellation.colorT3.progressMeter.node,
    trackActiveColor: Color = Constellation.colorT3.progressMeter.trackActive,
    trackInactiveColor: Color = Constellation.colorT3.progressMeter.trackInactive,

    @DrawableRes completeIcon: Int = R.drawable.ic_cn_checkmark_filled,
    nodeIconCompleteColor: Color = Constellation.colorT3.progressMeter.nodeIconComplete,
    nodeIconCurrentColor: Color = Constellation.colorT3.progressMeter.nodeIconCurrent,

    @DrawableRes incompleteIcon: Int = R.drawable.ic_cn_minus_filled,
    nodeIconIncompleteColor: Color = Constellation.colorT3.progressMeter.nodeIconIncomplete,
) = LabeledProgressMeter(
    modifier = modifier,
    labels = labels,
    overflow = overflow,
    maxLines = maxLines,
    showAllLabels = showAllLabels,
    onLabelOverflow = onLabelOverflow,
    orientation = orientation,
    progress = progress.toFloat(),
    stepCount = stepCount,
    completedSteps = completedSteps,
    currentSteps = currentSteps,
    stepDescription = stepDescription,
    contentDescription = contentDescription,
    tickColor = tickColor,
    nodeColor = nodeColor,
    trackActiveColor = trackActiveColor,
    trackInactiveColor = trackInactiveColor,
    completeIcon = completeIcon,
    nodeIconCompleteColor = nodeIconCompleteColor,
    nodeIconCurrentColor = nodeIconCurrentColor,
    incompleteIcon = incompleteIcon,
    nodeIconIncompleteColor = nodeIconIncompleteColor,
)

/**
 * Chooses the layout by orientation. Horizontal places the meter in a Column with labels
 * underneath, and vertical places it in a Row with labels to the side. The caller's modifier goes
 * on this outer container, and the meter content is always composed before the labels.
 */
@Composable
private fun ProgressMeterContainer(
    isHorizontal: Boolean,
    progressPx: Float,
    currentStep: Int,
    stepCount: Int,
    overflow: TextOverflow,
    maxLines: Int,
    states: List<ProgressMeterStepState>,
    describer: @Composable (ProgressMeterStepState) -> String?,
    modifier: Modifier = Modifier,
    labels: List<String> = emptyList(),
    showAllLabels: Boolean = false,
    onLabelOverflow: ((Boolean) -> Unit)?,
    labelInset: Dp,
    content: @Composable () -> Unit,
) {
    if (isHorizontal) {
        Column(
            modifier = modifier,
        ) {
            content()

            // In horizontal mode, showAllLabels chooses between the full row of per-step labels
            // and a single label for the current step.
            if (showAllLabels) {
                HorizontalProgressMeterLabels(
                    stepCount = stepCount,
                    labels = labels,
                    overflow = overflow,
                    onLabelOverflow = onLabelOverflow,
                    maxLines = maxLines,
                    labelInset = labelInset,
                    states = states,
                    describer = describer,
                )
            } else {
                // The single label appears only when the truncated progress points at an existing
                // label. Progress below 1, or past the end of the labels list, shows nothing.
                if (currentStep >= 1 && currentStep <= labels.size) {
                    // Only render current step label
                    Text(
                        text = labels[currentStep - 1],
                        modifier = Modifier.padding(top = Constellation.sizeT3.progressMeter.horizontalMeterGapNodeToLabel),
                        color = Constellation.colorT3.progressMeter.labelActive,
                        overflow = overflow,
                        maxLines = maxLines,
                        style = Constellation.textStyle.bodySmallBold,
                    )
                }
            }
        }
    } else {
        Row(
            modifier = modifier,
        ) {
            content()

            // The vertical layout always shows every label. showAllLabels and onLabelOverflow are
            // not passed here, so overflow is never reported for this orientation.
            VerticalProgressMeterLabels(
                stepCount = stepCount,
                labels = labels,
                overflow = overflow,
                maxLines = maxLines,
                labelInset = labelInset,
                progress = progressPx,
                states = states,
                describer = describer,
            )
        }
    }
}

/**
 * Returns the localized default description for a step state. The when is used as an expression,
 * so it must cover every ProgressMeterStepState value for this to compile.
 */
@Composable
fun defaultProgressMeterStepStateDescription(
    state: ProgressMeterStepState,
): String =
    when (state) {
        ProgressMeterStepState.COMPLETE ->
            stringResource(R.string.progress_meter_step_complete)

        ProgressMeterStepState.INCOMPLETE ->
            stringResource(R.string.progress_meter_step_incomplete)

        ProgressMeterStepState.CURRENT_STEP ->
            stringResource(R.string.progress_meter_step_current_step)

        ProgressMeterStepState.NOT_STARTED ->
            stringResource(R.string.progress_meter_step_not_started)
    }

/**
 * Regular body text marks steps that have not started, and bold marks every other state.
 */
@Composable
private fun labelTextStyle(
    notStarted: Boolean,
): TextStyle =
    if (notStarted) {
        Constellation.textStyle.bodySmall
    } else {
        Constellation.textStyle.bodySmallBold
    }

/**
 * Pairs with labelTextStyle so that a label's color and weight always change together.
 */
@Composable
private fun labelColor(
    notStarted: Boolean,
): Color =
    if (notStarted) {
        Constellation.colorT3.progressMeter.labelNotStarted
    } else {
        Constellation.colorT3.progressMeter.labelActive
    }

/**
 * Builds one state per step from 1 to stepCount. A step counts as CURRENT_STEP only if it appears
 * in currentSteps and not in completedSteps, so completion takes precedence. For example, with
 * currentSteps [2] and completedSteps [2], step 2 falls through to getProgressMeterPositionState.
 * Every other step is resolved by that function from the truncated progress and the completed
 * list, with an empty incomplete list.
 */
@Composable
private fun getProgressMeterStepStates(
    progress: Float,
    stepCount: Int,
    completedSteps: List<Int>,
    currentSteps: List<Int>,
) = (1..stepCount).map { stepPosition ->
    if (stepPosition in currentSteps && stepPosition !in completedSteps) {
        ProgressMeterStepState.CURRENT_STEP
    } else {
        getProgressMeterPositionState(
            position = stepPosition,
            currentStep = progress.toInt(),
            incompleteSteps = emptyList(),
            completeSteps = completedSteps,
        )
    }
}
