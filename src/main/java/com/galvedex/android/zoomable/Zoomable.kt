/*
 * Adds pinch-to-zoom, double-tap zoom, panning and accessibility zoom and pan actions to any
 * composable through a composed Modifier. The zoom scale and the translation live in remembered
 * state. Gesture handlers and accessibility actions write that state, animateFloatAsState smooths
 * it, and graphicsLayer draws with it. Each pan or zoom-in offset passes through updateOffset,
 * then handleChange, which splits the work into translateHorizontally and translateVertically.
 * Those clamp the translation to half the scaled content size, and a horizontal pan that would
 * overshoot calls onScrollBackward or onScrollForward instead of moving. Zoom changes are reported
 * as a ZoomState through onZoomStateChange, and the same ZoomState decides which accessibility
 * actions are offered.
 */
package com.galvedex.android.zoomable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.galvedex.android.util.compose.dpToPx
import kotlin.math.max
import kotlin.math.min

/**
 * [zoomable] enables pinch to zoom, double tap to zoom, and panning capabilities to any [Composable].
 *
 * @param zoomableImageState container size and zoom range used for zooming and panning.
 * @param isEnabled whether zoom gestures are enabled.
 * @param onZoomStateChange callback invoked when zooming in or out, emits the current [ZoomState]
 * @param onScrollForward callback emitted when panning beyond the right edge of the current image.
 * @param onScrollBackward callback emitted when panning beyond the left edge of the current image.
 * @param onSingleTap optional callback emitted when a single tap is detected.
 * @param resetKey when this value change, zoom and pan will be reset.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod")
fun Modifier.zoomable(
    zoomableImageState: ZoomableImageState,
    isEnabled: Boolean = true,
    onZoomStateChange: (state: ZoomState) -> Unit,
    onScrollForward: () -> Unit,
    onScrollBackward: () -> Unit,
    onSingleTap: (Offset) -> Unit = {},
    resetKey: Any? = null,
    contentDescription: String = "",
    customAccessibilityActions: List<CustomAccessibilityAction> = emptyList()
): Modifier = composed {
    // When disabled, the receiver is returned unchanged, so no gesture, layer or semantics
    // modifiers are attached at all.
    if (!isEnabled) return@composed this
    // A non-positive width from zoomableImageState falls back to the screen width, converted to
    // pixels with dpToPx.
    var containerWidth =
        with(LocalConfiguration.current) { if (zoomableImageState.containerWidthPx <= 0) screenWidthDp.dp.dpToPx() else zoomableImageState.containerWidthPx }
    var containerHeight =
        with(LocalConfiguration.current) { if (zoomableImageState.containerHeightPx <= 0) screenHeightDp.dp.dpToPx() else zoomableImageState.containerHeightPx }
    // The zoom range bounds every pinch result, and its start doubles as the "not zoomed" scale
    // throughout.
    val minScale = zoomableImageState.zoomRange.start
    val maxScale = zoomableImageState.zoomRange.endInclusive
    // The target translation, in pixels; the graphicsLayer reads only the animated copies below,
    // so every write here is eased rather than applied instantly.
    val offset = remember { mutableStateOf(Offset.Zero) }
    val animatedXOffset by animateFloatAsState(
        targetValue = offset.value.x,
        label = "Zoomable offset X animation"
    )
    val animatedYOffset by animateFloatAsState(
        targetValue = offset.value.y,
        label = "Zoomable offset Y animation"
    )
    // Starts at minScale, so the content first shows unzoomed; the resetKey effect also writes
    // minScale on first composition.
    val scale = remember { mutableFloatStateOf(minScale) }
    val animatedScale by animateFloatAsState(
        targetValue = scale.floatValue,
        label = "Zoomable scale animation"
    )
    // The laid-out size of the modified node, filled in by onGloballyPositioned; it stays zero
    // until the first layout.
    val imageSize = remember { mutableStateOf(IntSize.Zero) }
    // The scaled sizes feed the pan limits, so the clamp range grows with zoom: a 1080 px wide
    // node at scale 2 allows translation within ±1080.
    val scaledImageWidth by remember {
        derivedStateOf { imageSize.value.width * scale.floatValue }
    }
    val scaledImageHeight by remember {
        derivedStateOf { imageSize.value.height * scale.floatValue }
    }
    // Remembered without keys, so the comparison uses the containerHeight captured when this state
    // is first created.
    val isImageHeightGreaterOrEqualContainerHeight = remember {
        derivedStateOf { scaledImageHeight >= containerHeight }
    }

    // The rotation argument is ignored; only zoom and pan take effect.
    val transformableState = rememberTransformableState { zoomChange, panChange, _ ->
        val lastScale = scale.floatValue
        // The cumulative scale is clamped into the zoom range: at scale 3.8 with max 4, a 1.1
        // pinch factor gives 4.18, stored as 4.
        val newScale = min(max(lastScale * zoomChange, minScale), maxScale)

        scale.floatValue = newScale
        // Reaching the minimum snaps the translation back to the origin, so an unzoomed image is
        // always centered.
        if (newScale <= minScale)
            offset.value = Offset.Zero
        else {
            updateOffset(
                onScrollForward = onScrollForward,
                onScrollBackward = onScrollBackward,
                pagerContainerWidth = containerWidth,
                pagerContainerHeight = containerHeight,
                zoomScale = scale,
                imageWidth = scaledImageWidth,
                imageHeight = scaledImageHeight,
                offset = offset,
                change = panChange,
                isZoomingOut = zoomChange < 1f,
                isFromDoubleTap = false
            )
        }
    }
    // Keeps the last reported ZoomState so the accessibility actions can read it during
    // composition.
    val zoomState = remember {
        mutableStateOf<ZoomState>(ZoomState.Default)
    }
    // The effect below is keyed on this boolean, so it restarts only when the content crosses
    // between zoomed and unzoomed, not on every pinch step.
    val isZoomed = scale.floatValue > minScale
    LaunchedEffect(isZoomed) {
        val newState = if (scale.floatValue > minScale) {
            ZoomState.Zoomed(isLargerThanContainer = isImageHeightGreaterOrEqualContainerHeight.value)
        } else {
            ZoomState.Default
        }
        zoomState.value = newState
        onZoomStateChange(newState)
    }
    // A second key that also flips when the scaled height crosses the container height while
    // zoomed, so callers learn when isLargerThanContainer changes. Both effects also run once on
    // first composition.
    val isPannable = scale.floatValue > minScale && isImageHeightGreaterOrEqualContainerHeight.value
    LaunchedEffect(isPannable) {
        val newState = if (scale.floatValue > minScale) {
            ZoomState.Zoomed(isLargerThanContainer = isImageHeightGreaterOrEqualContainerHeight.value)
        } else {
            ZoomState.Default
        }
        zoomState.value = newState
        onZoomStateChange(newState)
    }
    // Runs on first composition and again whenever resetKey changes, putting both scale and
    // translation back to their unzoomed values.
    LaunchedEffect(resetKey) {
        scale.floatValue = minScale
        offset.value = Offset.Zero
    }

    // zooms out when already zoomed in, otherwise zooms to the given scale around the given center
    val onZoomChange: (Offset, Float) -> Unit = { center, scaleValue ->
        if (scale.floatValue > minScale) {
            scale.floatValue = minScale
            offset.value = Offset.Zero
        } else {
            scale.floatValue = scaleValue
            updateOffset(
                onScrollForward = onScrollForward,
                onScrollBackward = onScrollBackward,
                pagerContainerWidth = containerWidth,
                pagerContainerHeight = containerHeight,
                zoomScale = scale,
                imageWidth = scaledImageWidth,
                imageHeight = scaledImageHeight,
                offset = offset,
                change = center,
                isZoomingOut = false,
                isFromDoubleTap = true
            )
        }
    }

    val accessibilityZoomState = zoomState.value
    // The middle of the scaled content. The zoom-in actions are only offered while unzoomed, so
    // this is normally the middle at minScale.
    val zoomCenter = Offset(scaledImageWidth / 2f, scaledImageHeight / 2f)
    val zoomRange = zoomableImageState.zoomRange
    // The zoom actions reuse the double-tap toggle, so an accessibility zoom-in behaves like a
    // double tap at the content's center.
    val accessibilityZoomActions = getAccessibilityZoomActions(
        zoomState = accessibilityZoomState,
        zoomCenter = zoomCenter,
        zoomRange = zoomRange,
        onZoomChange = onZoomChange
    )

    // The pan actions receive the scaled content size, so each step is a quarter of the current
    // scaled width or height.
    val accessibilityPanningActions = getAccessibilityPanningActions(
        zoomState = zoomState.value,
        containerWidth = scaledImageWidth,
        containerHeight = scaledImageHeight,
        onPanningActionInvoked = { action ->
            updateOffset(
                onScrollForward = onScrollForward,
                onScrollBackward = onScrollBackward,
                pagerContainerWidth = containerWidth,
                pagerContainerHeight = containerHeight,
                zoomScale = scale,
                imageWidth = scaledImageWidth,
                imageHeight = scaledImageHeight,
                offset = offset,
                change = action.offset,
                isZoomingOut = false,
                isFromDoubleTap = false
            )
        }
    )

    // The modifier order matters: size is measured first, then scale and translation are drawn,
    // then gestures and semantics are attached on top.
    return@composed this.onGloballyPositioned {
        imageSize.value = IntSize(it.size.width, it.size.height)
    }.graphicsLayer {
        // Both axes use the same animated scale, so the aspect ratio is preserved.
        scaleX = animatedScale
        scaleY = animatedScale

        translationX = animatedXOffset
        translationY = animatedYOffset
    }.transformable(
        state = transformableState,
        canPan = { scale.floatValue > minScale }
    ).pointerInput(Unit) {
        // The pointerInput key is Unit, so this detector is set up once and the handlers passed on
        // that first run are the ones it uses. A double tap zooms to 2x when unzoomed and resets
        // when zoomed.
        detectTapGestures(
            onDoubleTap = { tapOffset ->
                onZoomChange(tapOffset, 2f)
            },
            onTap = { offset ->
                onSingleTap(offset)
            },
        )
    }.semantics(mergeDescendants = true) {
        this.contentDescription = contentDescription
        // Caller-supplied actions come first, followed by the zoom actions and then the pan
        // actions.
        this.customActions =
            customAccessibilityActions + accessibilityZoomActions + accessibilityPanningActions
    }
}

/**
 * Converts a change into a new translation and stores it in offset; the callbacks may fire as a
 * side effect of a horizontal overshoot.
 */
private fun updateOffset(
    onScrollForward: () -> Unit,
    onScrollBackward: () -> Unit,
    pagerContainerWidth: Float,
    pagerContainerHeight: Float,
    zoomScale: MutableFloatState,
    imageWidth: Float,
    imageHeight: Float,
    offset: MutableState<Offset>,
    change: Offset,
    isZoomingOut: Boolean,
    isFromDoubleTap: Boolean
) {
    // Pan and accessibility deltas are multiplied by the current scale before they reach the
    // clamp: a pan of (10, 0) at scale 2 becomes (20, 0). A double-tap center is passed unscaled
    // because it is treated as a position, not a delta.
    var offsetChange = change
    if (!isFromDoubleTap) {
        offsetChange *= zoomScale.floatValue
    }

    offset.value = handleChange(
        onScrollForward = onScrollForward,
        onScrollBackward = onScrollBackward,
        imageWidth = imageWidth,
        imageHeight = imageHeight,
        pagerContainerWidth = pagerContainerWidth,
        pagerContainerHeight = pagerContainerHeight,
        offset = offset.value,
        offsetChange = offsetChange,
        isZoomingOut = isZoomingOut,
        isFromDoubleTap = isFromDoubleTap
    )
}

/**
 * Both axes are computed from the same previous offset, so the horizontal result never affects the
 * vertical one.
 */
private fun handleChange(
    onScrollForward: () -> Unit,
    onScrollBackward: () -> Unit,
    imageWidth: Float,
    imageHeight: Float,
    pagerContainerWidth: Float,
    pagerContainerHeight: Float,
    offset: Offset,
    offsetChange: Offset,
    isZoomingOut: Boolean,
    isFromDoubleTap: Boolean
): Offset {

    val translatedXOffset = translateHorizontally(
        onScrollForward = onScrollForward,
        onScrollBackward = onScrollBackward,
        imageWidth = imageWidth,
        pagerContainerWidth = pagerContainerWidth,
        offset = offset,
        offsetChange = offsetChange,
        isZoomingOut = isZoomingOut,
        isFromDoubleTap = isFromDoubleTap
    )

    val translatedYOffset = translateVertically(
        imageHeight = imageHeight,
        pagerContainerHeight = pagerContainerHeight,
        offset = offset,
        offsetChange = offsetChange,
        isZoomingOut = isZoomingOut,
        isFromDoubleTap = isFromDoubleTap
    )

    return Offset(
        x = translatedXOffset,
        y = translatedYOffset
    )
}

/**
 * Returns the new horizontal translation. A pan that would pass the edge leaves the translation
 * where it was and asks the caller to page instead.
 */
private fun translateHorizontally(
    onScrollForward: () -> Unit,
    onScrollBackward: () -> Unit,
    imageWidth: Float,
    pagerContainerWidth: Float,
    offset: Offset,
    offsetChange: Offset,
    isZoomingOut: Boolean,
    isFromDoubleTap: Boolean
): Float {
    // The double-tap target centers the tapped point: in a 1080 px container, a tap at x 300 gives
    // 540 - 300 = 240.
    val horizontalPadding = pagerContainerWidth / 2f
    // Translation may range over half the scaled width each way; at a scaled width of 2160 that is
    // -1080 to 1080.
    val horizontalLimit = imageWidth / 2f
    val minHorizontal = -horizontalLimit
    val maxHorizontal = horizontalLimit

    val x = if (isFromDoubleTap) {
        horizontalPadding - offsetChange.x
    } else {
        offset.x + offsetChange.x
    }
    // The clamped value is compared with the raw one to tell an in-range move from an overshoot.
    val coercedX = x.coerceIn(minHorizontal, maxHorizontal)

    // Zooming out always accepts the clamped value, pulling the content back inside the shrinking
    // limits. A double tap never triggers paging; if its target is out of range, the old x is
    // kept.
    if ((isZoomingOut || x == coercedX) || isFromDoubleTap) {
        return if (isZoomingOut || x == coercedX) coercedX else offset.x
    }

    // A pan overshoot toward positive x asks for the previous page, and toward negative x for the
    // next: with limit 1080, offset 1070 and change 20, x is 1090 and onScrollBackward is called.
    // Every pan event that overshoots calls the callback again.
    if (coercedX == maxHorizontal) {
        onScrollBackward()
    } else if (coercedX == minHorizontal) {
        onScrollForward()
    }

    // After an overshoot the translation is not moved to the edge; it stays at its previous value.
    return offset.x
}

/**
 * Mirrors translateHorizontally with the same limit rules, but a vertical overshoot never pages;
 * it only keeps the old y.
 */
private fun translateVertically(
    imageHeight: Float,
    pagerContainerHeight: Float,
    offset: Offset,
    offsetChange: Offset,
    isZoomingOut: Boolean,
    isFromDoubleTap: Boolean
): Float {
    val verticalPadding = pagerContainerHeight / 2f
    val verticalLimit = imageHeight / 2f
    val minVertical = -verticalLimit
    val maxVertical = verticalLimit

    // when using double tap to zoom, don't add the previous offset.y because
    //  when zooming from double tap, takes effect immediately
    val y = if (isFromDoubleTap) {
        verticalPadding - offsetChange.y
    } else {
        offset.y + offsetChange.y
    }
    // With a scaled height of 1600, the clamp range is -800 to 800.
    val coercedY = y.coerceIn(minVertical, maxVertical)

    // An overshoot while panning or double-tapping keeps the previous y; zooming out or an
    // in-range value uses the clamped y.
    return if (isZoomingOut || y == coercedY) coercedY else offset.y
}

/**
 * Any ZoomState other than Zoomed counts as not larger than the container.
 */
val ZoomState.isLargerThanContainer: Boolean
    get() = (this as? ZoomState.Zoomed)?.isLargerThanContainer ?: false

/**
 * Builds the zoom actions shown to accessibility services, with labels read from string resources
 * during composition.
 */
@Composable
private fun getAccessibilityZoomActions(
    zoomState: ZoomState,
    zoomCenter: Offset,
    zoomRange: ClosedFloatingPointRange<Float>,
    onZoomChange: (center: Offset, scale: Float) -> Unit
): List<CustomAccessibilityAction> {

    // While zoomed, only a zoom-out action is offered. It goes through the same toggle as a double
    // tap, which resets scale and translation whatever center is passed.
    if (zoomState.isZoomed) {
        return listOf(
            CustomAccessibilityAction(
                label = stringResource(id = R.string.zoomable_ally_photo_pager_zoom_out_action_label),
                action = {
                    onZoomChange(Offset.Zero, zoomRange.start)
                    true
                }
            )
        )
    }

    // While unzoomed, four zoom-in actions are offered. The first three apply scales 2, 3 and 4 at
    // zoomCenter; the fourth is labelled with 5 but applies the zoom range's upper bound.
    return listOf(
        CustomAccessibilityAction(
            label = stringResource(
                id = R.string.zoomable_ally_photo_pager_zoom_in_action_label,
                2f
            ),
            action = {
                onZoomChange(zoomCenter, 2f)
                true
            }
        ),
        CustomAccessibilityAction(
            label = stringResource(
                id = R.string.zoomable_ally_photo_pager_zoom_in_action_label,
                3f
            ),
            action = {
                onZoomChange(zoomCenter, 3f)
                true
            }
        ),
        CustomAccessibilityAction(
            label = stringResource(
                id = R.string.zoomable_ally_photo_pager_zoom_in_action_label,
                4f
            ),
            action = {
                onZoomChange(zoomCenter, 4f)
                true
            }
        ),
        CustomAccessibilityAction(
            label = stringResource(
                id = R.string.zoomable_ally_photo_pager_zoom_in_action_label,
                5f
            ),
            action = {
                onZoomChange(zoomCenter, zoomRange.endInclusive)
                true
            }
        )
    )
}

/**
 * Builds the pan actions; each passes a fixed delta through the shared offset update, where it is
 * multiplied by the current scale.
 */
@Composable
private fun getAccessibilityPanningActions(
    zoomState: ZoomState,
    containerWidth: Float,
    containerHeight: Float,
    onPanningActionInvoked: (ImagePanningAction) -> Unit
): List<CustomAccessibilityAction> {
    // Panning is offered only while zoomed, matching the canPan rule on the pinch gesture.
    if (!zoomState.isZoomed) return emptyList()

    // Each step is half of the half-size: at a scaled width of 2160, a left pan is +540, which
    // becomes 1080 at scale 2. Positive x moves the content right, showing more of its left side,
    // and the edge rules of translateHorizontally still apply.
    return listOf(
        CustomAccessibilityAction(
            label = stringResource(id = R.string.zoomable_ally_pan_left_action_label),
            action = {
                onPanningActionInvoked(
                    ImagePanningAction.PanLeft(
                        Offset(
                            x = containerWidth / 2 * 0.5f,
                            y = 0f
                        )
                    )
                )
                true
            }
        ),
        CustomAccessibilityAction(
            label = stringResource(id = R.string.zoomable_ally_pan_right_action_label),
            action = {
                onPanningActionInvoked(
                    ImagePanningAction.PanRight(
                        Offset(
                            x = -(containerWidth / 2) * 0.5f,
                            y = 0f
                        )
                    )
                )
                true
            }
        ),
        CustomAccessibilityAction(
            label = stringResource(id = R.string.zoomable_ally_pan_up_action_label),
            action = {
                onPanningActionInvoked(
                    ImagePanningAction.PanUp(
                        Offset(
                            x = 0f,
                            y = containerHeight / 2 * 0.5f
                        )
                    )
                )
                true
            }
        ),
        CustomAccessibilityAction(
            label = stringResource(id = R.string.zoomable_ally_pan_down_action_label),
            action = {
                onPanningActionInvoked(
                    ImagePanningAction.PanDown(
                        Offset(
                            x = 0f,
                            y = -(containerHeight / 2) * 0.5f
                        )
                    )
                )
                true
            }
        )
    )
}
