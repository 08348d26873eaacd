/*
 * Draws a step progress meter on one Canvas, either horizontally or vertically. The composable
 * checks the step counts, sizes itself from the progress-meter size tokens and resolves the two
 * icon painters. In the draw phase it converts sizes to pixels and computes one spacing value, the
 * track interval, which every helper uses to place step centers. Drawing runs in a fixed order
 * (track, then ticks, then thumbs), so later layers cover earlier ones where they overlap. Each
 * step's look comes from getProgressMeterPositionState, based on the current step and the explicit
 * complete and incomplete lists.
 */
package com.galvedex.android.constellation.lib.compose.m3.progressmeter

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.galvedex.android.constellation.lib.R
import androidx.compose.ui.unit.times
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * ProgressMeter allows users to visually represent progress towards a particular action or goal.
 * To use it, supply the total number of steps in your goal and the current step.
 *
 * Steps can be displayed as:
 * -  [ProgressMeterStepState.COMPLETE] : Supply the [completeIconRes]
 * -  [ProgressMeterStepState.INCOMPLETE] : Supply the [incompleteIconRes]
 * -  [ProgressMeterStepState.CURRENT_STEP] : Supply the [nodeIconCurrentColor]
 * You can also submit custom drawables with your brand colors using the parameters of ProgressMeter.
 *
 * @param modifier Modifier to apply to this ProgressMeter.
 */
@Composable
fun ProgressMeter(
    modifier: Modifier = Modifier,
    orientation: ProgressMeterOrientation = ProgressMeterOrientation.HORIZONTAL,
    /**
     * The [currentStep] that is surrounded by a circle around the thumb
     */
    currentStep: Int = 1,
    /**
     * The total number of steps for this ProgressMeter
     */
    totalSteps: Int = 2,
    /**
     * The steps that should be displayed as [ProgressMeterStepState.INCOMPLETE]
     */
    incompleteSteps: List<Int> = listOf(),
    /**
     * The steps that should be displayed as [ProgressMeterStepState.COMPLETE]
     */
    completeSteps: List<Int> = listOf(),
    tickColor: Color = Constellation.colorT3.progressMeter.tick,
    nodeColor: Color = Constellation.colorT3.progressMeter.node,
    /**
     * The color of the track up to the current step
     */
    trackActiveColor: Color = Constellation.colorT3.progressMeter.trackActive,
    /**
     * The color of the track after the current step
     */
    trackInactiveColor: Color = Constellation.colorT3.progressMeter.trackInactive,
    @DrawableRes
    completeIconRes: Int = R.drawable.ic_cn_checkmark_filled,
    nodeIconCompleteColor: Color = Constellation.colorT3.progressMeter.nodeIconComplete,
    nodeIconCurrentColor: Color = Constellation.colorT3.progressMeter.nodeIconCurrent,
    /**
     * This the DrawableRes that represents the Incomplete [ProgressMeterStepState]
     */
    @DrawableRes
    incompleteIconRes: Int = R.drawable.ic_cn_minus_filled,
    nodeIconIncompleteColor: Color = Constellation.colorT3.progressMeter.nodeIconIncomplete,
) {

    // ---Throws the total number of steps must be more than one.
    validateParameters(currentStep, totalSteps)
    // ---here is some validation and a bit of setup for measurements

    val isHorizontal = orientation == ProgressMeterOrientation.HORIZONTAL
    val sizing = Constellation.sizeT3.progressMeter
    val tickDiameter = sizing.tick
    // The cross-axis size is the larger of the track thickness and the node diameter, so the box
    // is at least as thick as both.
    val sizeWithMax = with(sizing) { track.coerceAtLeast(node) }
    val spacedByDiameter = sizing.node
    // Despite the names, nodeIconSize and nodeCurrentSize are used as diameters here. They are
    // halved into pixel radii inside the Canvas.
    val doneThumbIconRadius = sizing.nodeIconSize
    val currentStepThumbIconRadius  = sizing.nodeCurrentSize
    val incompleteStepThumbIconRadius  = doneThumbIconRadius
    // Along the main axis, thumbs and gaps of one node diameter each alternate: totalSteps thumbs
    // plus totalSteps - 1 gaps. With 4 steps and a 24dp node, 96dp of thumbs plus 72dp of gaps
    // gives a length of 168dp.
    val trackLength = (totalSteps - 1) * spacedByDiameter
    val length = totalSteps * spacedByDiameter + trackLength

    // Only the cross axis uses a required size, which overrides incoming constraints. The main
    // axis uses width or height, which constraints can still limit, and the pixel math below reads
    // the actual measured size.
    val measurementModifier = if(isHorizontal) {
        Modifier
            .requiredHeight(sizeWithMax)
            .width(length)
    } else {
        Modifier
            .requiredWidth(sizeWithMax)
            .height(length)
    }

    // painterResource is composable, so both painters are resolved here rather than inside the
    // Canvas draw lambda.
    val doneThumbIconPainter = painterResource(id = completeIconRes)
    val incompleteStepThumbIconPainter = painterResource(id = incompleteIconRes)

    // ---control and display the actual UI ProgressMeter
    Canvas(
        modifier = modifier.debugHighlighter()
            .then(measurementModifier)
    ) {

        // Several names below shadow the dp values above with pixel values.
        val trackThickness = sizing.track.toPx()
        // Uses the measured main-axis size, so the spacing follows the real laid-out length rather
        // than the requested one.
        val trackLength = if (isHorizontal) {
            size.width
        } else {
            size.height
        }
        val thumbRadius = (spacedByDiameter / 2f).toPx()
        val thumbTintColor = nodeColor
        val tickDiameter = tickDiameter.toPx()
        val doneThumbIconRadius = (doneThumbIconRadius / 2f).toPx()
        val currentStepThumbIconRadius = (currentStepThumbIconRadius / 2f).toPx()
        val incompleteStepThumbIconRadius = (incompleteStepThumbIconRadius / 2f).toPx()

        // Subtracting one node diameter leaves the distance from the first thumb center to the
        // last, which is 144dp in the 168dp example. Clamping at zero keeps a too-small canvas
        // from producing negative spacing.
        val trackOnlyLengthPx = (trackLength - thumbRadius * 2).coerceAtLeast(0f)
        // With 4 steps the interval is 144 / 3 = 48dp, so the thumb centers fall at 12, 60, 108
        // and 156dp.
        val trackInterval = calculateTrackInterval(trackOnlyLengthPx , totalSteps)

        drawTrack(
            drawScope = this,
            isHorizontal,
            currentStep = currentStep,
            totalSteps = totalSteps,
            trackColorActive = trackActiveColor,
            trackColorInactive = trackInactiveColor,
            trackThickness = trackThickness,
            trackInterval = trackInterval,
            thumbRadius = thumbRadius,
        )

        // Ticks mark the positions of the steps after the current one.
        val tickCoordinates = calculateTickCoordinates(
            isHorizontal,
            currentStep,
            totalSteps,
            trackInterval = trackInterval,
            thumbRadius = thumbRadius
        )

        drawTicks(
            drawScope = this,
            tickCoordinates = tickCoordinates,
            tickColor = tickColor,
            tickDiameter = tickDiameter
        )

        // Thumbs are drawn last, so they cover the track ends and any tick at the same position.
        drawThumbs(
            drawScope = this,
            isHorizontal,
            currentStep = currentStep,
            totalSteps = totalSteps,
            incompleteSteps = incompleteSteps,
            completeSteps = completeSteps,
            trackInterval = trackInterval,
            thumbColor = thumbTintColor,
            thumbRadius = thumbRadius,
            doneThumbIconPainter = doneThumbIconPainter,
            doneThumbIconTint = nodeIconCompleteColor,
            doneThumbIconRadius = doneThumbIconRadius,
            currentStepThumbIconTint = nodeIconCurrentColor,
            currentStepThumbIconRadius = currentStepThumbIconRadius,
            incompleteStepThumbIconPainter = incompleteStepThumbIconPainter,
            incompleteStepThumbIconTint = nodeIconIncompleteColor,
            incompleteStepThumbIconRadius = incompleteStepThumbIconRadius
        )

    }
}

/**
 * Draws one node as a filled circle in thumbColor. On top of it goes either the tinted painter,
 * sized to a square of side 2 × thumbIconRadius, or, when the painter is null, an inner circle of
 * thumbIconRadius in thumbIconTint.
 */
private fun drawThumb(
    drawScope: DrawScope,
    thumbColor: Color,
    thumbRadius: Float,
    center: Offset,
    thumbIconPainter: Painter?,
    thumbIconTint: Color,
    thumbIconRadius: Float
) {

    // Draw a thumb
    drawScope.drawCircle(
        color = thumbColor,
        radius = thumbRadius,
        center = center,
    )

    // Draw the thumb icon, moving the canvas so that the icon is centered on the thumb,
    // or draw an inner circle when there is no icon
    val adjustedThumbIconWidth = thumbIconRadius * 2

    if (thumbIconPainter != null) {
        val adjustedCenterX = center.x - thumbIconRadius
        val adjustedCenterY = center.y - thumbIconRadius
        val adjustedTextLayoutOffset = Offset(adjustedCenterX, adjustedCenterY)

        // Painter.draw paints from the current origin, so the canvas is shifted to the icon's
        // top-left corner: the center minus the icon radius on both axes.
        drawScope.drawContext.transform.translate(adjustedCenterX, adjustedCenterY)
        try {
            with(thumbIconPainter) {
                drawScope.draw(
                    size = Size(adjustedThumbIconWidth, adjustedThumbIconWidth),
                    colorFilter = ColorFilter.tint(thumbIconTint)
                )
            }
        } finally {
            // Shifts the canvas back by the same amount inside finally, so later drawing in this
            // DrawScope stays unshifted even if the painter throws.
            drawScope.drawContext.transform.translate(-adjustedTextLayoutOffset.x, -adjustedTextLayoutOffset.y)
        }
    } else {
        // The current step passes no painter, so it gets this solid inner dot instead.
        drawScope.drawCircle(
            color = thumbIconTint,
            radius = thumbIconRadius,
            center = center,
        )
    }
}

/**
 * Draws the track as two round-capped lines that meet at the current step's center. The inactive
 * line runs from there to the last center, and the active line runs from the first center to
 * there. The inactive part is drawn first, so the active part paints over it where they meet.
 */
private fun drawTrack(
    drawScope: DrawScope,
    isHorizontal: Boolean,
    currentStep: Int,
    totalSteps: Int,
    trackColorActive: Color,
    trackColorInactive: Color,
    trackThickness: Float,
    trackInterval: Float,
    thumbRadius: Float,
) {
    // This is the distance from the first center to the current step's center. With the 48dp
    // interval and currentStep 3, it is 96dp, which puts the split at 12 + 96 = 108dp.
    val onlyTrackLength = (currentStep - 1) * trackInterval
    val trackOnlyStartCoordinates = if (isHorizontal) {
        Offset(thumbRadius + onlyTrackLength, thumbRadius)
    } else {
        Offset(thumbRadius, thumbRadius + onlyTrackLength)
    }
    // This is the distance from the current step to the last one. With 4 steps and currentStep 3,
    // it is one interval, ending at the last center, 156dp.
    val inactiveTrackLength = (totalSteps - currentStep) * trackInterval
    val inactiveTrackEndCoords =
        if (isHorizontal) {
            trackOnlyStartCoordinates.copy(x = trackOnlyStartCoordinates.x + inactiveTrackLength)
        } else {
            trackOnlyStartCoordinates.copy(y = trackOnlyStartCoordinates.y + inactiveTrackLength)
        }

    // [Inactive Track portion]
    if (inactiveTrackLength > 0) {
        // Skipped when currentStep equals totalSteps, since no inactive length remains.
        drawTrackPortion(
            drawScope = drawScope,
            trackColor = trackColorInactive,
            trackThickness = trackThickness,
            trackStartCoordinates = trackOnlyStartCoordinates,
            trackEndCoordinates = inactiveTrackEndCoords,
        )
    }

    // [Active Track portion]
    if (onlyTrackLength > 0) {
        // Skipped when currentStep is 1, since no step comes before the current one.
        drawTrackPortion(
            drawScope = drawScope,
            trackColor = trackColorActive,
            trackThickness = trackThickness,
            trackStartCoordinates = Offset(thumbRadius, thumbRadius),
            trackEndCoordinates = trackOnlyStartCoordinates,
        )
    }
}

/**
 * Maps a zero-based step index to its center. The main-axis coordinate is index × trackInterval
 * plus thumbRadius, and the cross-axis coordinate is thumbRadius.
 */
private fun calculatePositionOffset(
    isHorizontal: Boolean,
    index: Int,
    trackInterval: Float,
    thumbRadius: Float
) =
    if (isHorizontal) {
        Offset(
            (index * trackInterval) + thumbRadius,
            thumbRadius
        )
    } else {
        Offset(
            thumbRadius,
            (index * trackInterval) + thumbRadius
        )
    }

/**
 * Returns 0 for fewer than two steps, so it never divides by zero or a negative count. The
 * composable rejects such counts earlier, but this function is public.
 */
fun calculateTrackInterval(trackLengthPx: Float, totalSteps: Int) =
    (if (totalSteps < 2) {
        0f
    } else {
        trackLengthPx / (totalSteps - 1)
    })

/**
 * Both track portions share this stroke style. Round caps extend each line by half its thickness
 * past its endpoints.
 */
private fun drawTrackPortion(
    drawScope: DrawScope,
    trackColor: Color,
    trackThickness: Float,
    trackStartCoordinates: Offset,
    trackEndCoordinates: Offset
) {
    drawScope.drawLine(
        color = trackColor,
        start = trackStartCoordinates,
        end = trackEndCoordinates,
        strokeWidth = trackThickness,
        cap = StrokeCap.Round
    )
}

/**
 * Walks steps 1 through totalSteps and converts each to a zero-based index for positioning. It
 * then picks the painter, tint and icon radius from the step's state. The current step passes a
 * null painter, so drawThumb draws an inner circle for it.
 */
private fun drawThumbs(
    drawScope: DrawScope,
    isHorizontal: Boolean,
    currentStep: Int,
    totalSteps: Int,
    incompleteSteps: List<Int>,
    completeSteps: List<Int>,
    trackInterval: Float,
    thumbColor: Color,
    thumbRadius: Float,
    doneThumbIconPainter: Painter,
    doneThumbIconTint: Color,
    doneThumbIconRadius: Float,
    currentStepThumbIconTint: Color,
    currentStepThumbIconRadius: Float,
    incompleteStepThumbIconPainter: Painter,
    incompleteStepThumbIconTint: Color,
    incompleteStepThumbIconRadius: Float,
) {
    val totalMarkers = totalSteps
    (1..totalMarkers).forEach { marker ->
        val position = calculatePositionOffset(
            isHorizontal,
            index = marker - 1,
            trackInterval = trackInterval,
            thumbRadius = thumbRadius
        )

        // NOT_STARTED steps draw nothing, so a tick at that position stays visible.
        when (getProgressMeterPositionState(marker, currentStep, incompleteSteps, completeSteps)) {
            ProgressMeterStepState.COMPLETE -> {
                drawThumb(
                    drawScope = drawScope,
                    thumbColor = thumbColor,
                    thumbRadius = thumbRadius,
                    center = position,
                    thumbIconPainter = doneThumbIconPainter,
                    thumbIconTint = doneThumbIconTint,
                    thumbIconRadius = doneThumbIconRadius
                )
            }
            ProgressMeterStepState.INCOMPLETE -> {
                drawThumb(
                    drawScope = drawScope,
                    thumbColor = thumbColor,
                    thumbRadius = thumbRadius,
                    center = position,
                    thumbIconPainter = incompleteStepThumbIconPainter,
                    thumbIconTint = incompleteStepThumbIconTint,
                    thumbIconRadius = incompleteStepThumbIconRadius
                )
            }
            ProgressMeterStepState.CURRENT_STEP -> {
                drawThumb(
                    drawScope = drawScope,
                    thumbColor = thumbColor,
                    thumbRadius = thumbRadius,
                    center = position,
                    thumbIconPainter = null,
                    thumbIconTint = currentStepThumbIconTint,
                    thumbIconRadius = currentStepThumbIconRadius
                )
            }
            // Do nothing because this step is ProgressMeterStepState.NOT_STARTED
            ProgressMeterStepState.NOT_STARTED -> {}
        }
    }
}

/**
 * Chooses a step's state by precedence. Membership in incompleteSteps wins first. Next, any step
 * before currentStep or listed in completeSteps is COMPLETE. Then comes the current step, and
 * everything else is NOT_STARTED. For example, with 5 steps, currentStep 3, incompleteSteps [1]
 * and completeSteps [4], the results are INCOMPLETE, COMPLETE, CURRENT_STEP, COMPLETE,
 * NOT_STARTED. List values outside 1..totalSteps never match, and duplicates change nothing.
 */
fun getProgressMeterPositionState(
    position: Int,
    currentStep: Int,
    incompleteSteps: List<Int>,
    completeSteps: List<Int>
): ProgressMeterStepState {
    for (i in incompleteSteps) {
        if (i == position) {
            return ProgressMeterStepState.INCOMPLETE
        }
    }
    // This check comes before the current-step check, so listing currentStep in completeSteps
    // shows it as COMPLETE.
    if (position < currentStep || completeSteps.contains(position)) {
        return ProgressMeterStepState.COMPLETE
    }
    return if (currentStep == position) ProgressMeterStepState.CURRENT_STEP else ProgressMeterStepState.NOT_STARTED
}

private fun drawTicks(
    drawScope: DrawScope,
    tickCoordinates: List<Offset>,
    tickColor: Color,
    tickDiameter: Float
) {
    // With PointMode.Points and a round cap, each point is drawn as a dot whose diameter is the
    // stroke width, so tickDiameter sets the tick size.
    drawScope.drawPoints(
        points = tickCoordinates,
        pointMode = PointMode.Points,
        color = tickColor,
        strokeWidth = tickDiameter,
        cap = StrokeCap.Round
    )
}

/**
 * Returns one center for each step after the current one, using zero-based indices currentStep
 * through totalSteps - 1. With 4 steps and currentStep 2, that means indices 2 and 3, which are
 * the third and fourth steps. When currentStep equals totalSteps, the list is empty.
 */
private fun calculateTickCoordinates(
    isHorizontal: Boolean,
    currentStep: Int,
    totalSteps: Int,
    trackInterval: Float,
    thumbRadius: Float
): List<Offset> {

    val totalTickCount =
        totalSteps - currentStep
    return List(totalTickCount) { iterator ->
        val tickOffset = iterator + currentStep
        calculatePositionOffset(
            isHorizontal = isHorizontal,
            index = tickOffset,
            trackInterval = trackInterval,
            thumbRadius = thumbRadius,
        )
    }
}

/**
 * Uses check, so a bad count throws IllegalStateException during composition, before any measuring
 * or drawing happens.
 */
private fun validateParameters(currentStep: Int, totalSteps: Int) {
    val TWO_STEPS_OR_MORE = 2
    val ONE_STEP_OR_MORE = 1

    check(totalSteps >= TWO_STEPS_OR_MORE) { String.format("totalSteps(%s) must be greater than %s", totalSteps, (TWO_STEPS_OR_MORE - 1)) }
    // currentStep may equal totalSteps; only values above it fail.
    check(currentStep <= totalSteps) { String.format("currentStep(%s) must be smaller than totalSteps(%s)", currentStep, totalSteps) }
    // Comparing against ONE_STEP_OR_MORE - 1, which is 0, requires currentStep to be at least 1.
    check(currentStep > (ONE_STEP_OR_MORE - 1)) { String.format("currentStep(%s) must be greater than %s", currentStep, (ONE_STEP_OR_MORE - 1)) }
}
