package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.VerticalLineDivider
import com.galvedex.android.virtualstaging.impl.R

/**
 * Draggable curtain handle for before/after comparison view.
 * Features:
 * - Horizontal drag gesture
 * - Focus state styling
 * - Keyboard navigation (arrow keys and A/D)
 * - Drag end reported via callbacks
 *
 * @param width The height of the curtain border in pixels
 * @param photoWidthPx The total width of the photo in pixels
 * @param x The current x position of the curtain handle
 * @param y The y position of the curtain handle
 * @param onDragDeltaChanged Called during drag with delta pixels change
 * @param onDraggedLeft Called when drag ends to the left
 * @param onDraggedRight Called when drag ends to the right
 */
@Composable
fun VerticalDraggableCurtain(
    width: Int,
    photoWidthPx: Int,
    x: Int,
    y: Int,
    onDragDeltaChanged: (Float) -> Unit,
    onDraggedLeft: () -> Unit,
    onDraggedRight: () -> Unit,
) {
    // Drag handle size in pixels
    val curtainDragSizePx = with(LocalDensity.current) {
        // The handle size in dp is converted to px and truncated, since the offsets are whole
        // pixels.
        Constellation.size.dimension.obj.md.toPx().toInt()
    }
    val curtainDragColor = Constellation.color.bg.neutralFixed
    val curtainBorderStroke = Constellation.size.border.thick
    // Half the stroke width, truncated to an Int, shifts the divider left by half its thickness.
    val backgroundStartCurtainPadding = with(LocalDensity.current) { (curtainBorderStroke / 2).toPx().toInt() }
    val backgroundStartOffsetX = x - backgroundStartCurtainPadding
    // Fraction of the photo to the right of the divider, e.g. x=301, padding 1, photoWidthPx 1000
    // gives 1 - 300/1000 = 0.7. coerceAtLeast(1) keeps a zero width from dividing by zero.
    val curtainPosition = 1 - backgroundStartOffsetX.toFloat() / photoWidthPx.coerceAtLeast(1).toFloat()
    // Clamped so an x outside the photo still reads 0 to 100 percent; 0.7 becomes 70.
    val curtainPositionPercent = (curtainPosition.coerceIn(0f, 1f) * 100).toInt()

    // Vertical divider along the curtain edge
    CurtainBorder(
        offsetX = backgroundStartOffsetX,
        height = with(LocalDensity.current) { width.toDp() },
        color = curtainDragColor.copy(alpha = 0.6f),
        thickness = curtainBorderStroke,
    )
    CurtainDragHandle(
        photoWidthPx = photoWidthPx,
        currentCurtainPosition = curtainPositionPercent,
        x = x - curtainDragSizePx / 2,
        y = y - curtainDragSizePx / 2,
        onDragDeltaChanged = { onDragDeltaChanged(it) },
        onDraggedLeft = onDraggedLeft,
        onDraggedRight = onDraggedRight,
        dragColor = curtainDragColor
    )
}

/**
 * Internal Composable
 *
 * The actual curtain drag element with focus handling and gesture detection.
 *
 * @param photoWidthPx The total width of the photo in pixels
 * @param currentCurtainPosition Current position as percentage (0-100)
 * @param x The current x position of the drag element
 * @param y The y position of the drag element
 * @param onDragDeltaChanged Called during drag with delta pixels change
 * @param onDraggedLeft Called when drag ends to the left
 * @param onDraggedRight Called when drag ends to the right
 * @param dragColor The color of the drag element
 */
@Composable
private fun CurtainDragHandle(
    photoWidthPx: Int,
    currentCurtainPosition: Int,
    x: Int,
    y: Int,
    onDragDeltaChanged: (Float) -> Unit,
    onDraggedLeft: () -> Unit,
    onDraggedRight: () -> Unit,
    dragColor: Color,
    modifier: Modifier = Modifier,
) {
    // Net signed drag since the last drag end; only its sign is read, to pick the left or right
    // callback.
    val sliderDragValue = remember { mutableFloatStateOf(0f) }
    // Rebuilt on each composition, so the spoken position tracks the current percentage.
    val dragContentDescription = stringResource(
        id = R.string.virtual_staging_drag_handle_content_desc,
        currentCurtainPosition
    )

    // Handle focus state, for keyboard navigation
    val focusState = remember { MutableInteractionSource() }
    // Drives the handle color: softerFixed while focused, otherwise dragColor.
    val isFocused by focusState.collectIsFocusedAsState()

    val boxModifier = modifier
        .offset { IntOffset(x = x, y = y) }
        .pointerInput(Unit) {
            // On drag end the sign of the net drag picks a callback; a net of exactly zero calls
            // neither. The total is then reset so the next gesture starts from zero.
            detectHorizontalDragGestures(
                onDragEnd = {
                    when {
                        // Drag to the right
                        sliderDragValue.floatValue > 0f -> onDraggedRight()

                        // Drag to the left
                        sliderDragValue.floatValue < 0f -> onDraggedLeft()
                    }

                    sliderDragValue.floatValue = 0f
                },
                onHorizontalDrag = { change, dragAmount ->
                    change.consume()
                    updateDragAmount(
                        onDragDeltaChanged = onDragDeltaChanged,
                        sliderDragValue = sliderDragValue,
                        dragAmount = dragAmount
                    )
                }
            )
        }
        // Enable keyboard navigation
        .focusable(interactionSource = focusState)
        .onKeyEvent { keyEvent ->
            // Move the curtain on key release
            when {
                // Only KeyUp is handled, so holding a key moves the curtain once, on release. Each
                // press moves a tenth of the photo width, e.g. 100 px for a 1000 px photo.
                keyEvent.type == KeyEventType.KeyUp && (keyEvent.key == Key.D || keyEvent.key == Key.DirectionRight) -> {
                    // Key moves also add to sliderDragValue, and only a drag end resets it, so
                    // they count toward the next drag's left or right decision.
                    updateDragAmount(
                        onDragDeltaChanged = onDragDeltaChanged,
                        sliderDragValue = sliderDragValue,
                        dragAmount = photoWidthPx / 10f // Move by 10% of photo width
                    )
                    // Returning true consumes the key so it is not passed on; any other key
                    // returns false.
                    true
                }

                keyEvent.type == KeyEventType.KeyUp && (keyEvent.key == Key.A || keyEvent.key == Key.DirectionLeft) -> {
                    updateDragAmount(
                        onDragDeltaChanged = onDragDeltaChanged,
                        sliderDragValue = sliderDragValue,
                        dragAmount = -photoWidthPx / 10f // Move by -10% of photo width
                    )
                    true
                }

                else -> false
            }
        }
        // Accessibility support
        .semantics {
            contentDescription = dragContentDescription
        }

    Box(
        modifier = boxModifier
            .size(Constellation.size.dimension.obj.md)
            .testTag("CURTAIN_DRAG_HANDLE_TEST_TAG")
    ) {
        // Drag element
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    color = if (isFocused) {
                        Constellation.color.bg.softerFixed
                    } else {
                        dragColor
                    }
                )
                .size(Constellation.size.dimension.handle.lg)
                .align(Alignment.Center),
        )
    }
}

/**
 * Reports the delta first, then adds it to the running total whose sign onDragEnd reads.
 */
private fun updateDragAmount(
    onDragDeltaChanged: (Float) -> Unit,
    sliderDragValue: MutableFloatState,
    dragAmount: Float,
) {
    onDragDeltaChanged(dragAmount)
    sliderDragValue.floatValue += dragAmount
}

/**
 * Internal composable
 *
 * Vertical divider line drawn at the curtain position.
 */
@Composable
private fun CurtainBorder(
    offsetX: Int,
    height: Dp,
    color: Color,
    thickness: Dp,
    modifier: Modifier = Modifier
) {
    // The offset is in px and only horizontal, so the divider always starts at the top of its
    // parent.
    VerticalLineDivider(
        modifier
            .height(height)
            .offset { IntOffset(x = offsetX, y = 0) },
        thickness,
        color,
    )
}
