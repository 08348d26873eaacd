/*
 * Draws a read-only floor plan either through the blueprint navigation's PublicBlueprintFloorPlan
 * or, as a fallback, from an SVG image loaded with Coil, and lays interactive map dots over
 * whichever one is shown. ZoomableFloorPlan chooses the source: blueprint when the state has one,
 * otherwise image. A blueprint error switches it to image for good until the blueprint session URL
 * changes. Both paths report their measured height through onSizeChanged when no fixed height is
 * given, and forward zoom and map dot events through onInternalImxEvent. A map dot event also
 * refreshes a timestamp that feeds the zoom configuration (blueprint) or the zoomable resetKey
 * (image).
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import coil3.svg.css
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.floorplan.BlueprintException
import com.galvedex.android.floorplan.BlueprintFloorPlanConfig
import com.galvedex.android.floorplan.ZoomableConfig
import com.galvedex.android.imx.accessibility.AccessibilityAction
import com.galvedex.android.imx.accessibility.accessibilityActions
import com.galvedex.android.imx.model.WorldAngle
import com.galvedex.android.imx.ui.FloorPlanCssOption
import com.galvedex.android.imx.ui.getFloorPlanCss
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.event.telemetry.OnFloorPlanFailedToLoad
import com.galvedex.android.imx.ui.state.FloorPlanState
import com.galvedex.android.imx.ui.state.MapDot
import com.galvedex.android.imx.ui.state.panoCount
import com.galvedex.android.imx.ui.state.photoCount
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.ui.base.extensions.conditional
import com.galvedex.android.util.compose.dpToPx
import com.galvedex.android.util.compose.pxToDp
import com.galvedex.android.zoomable.ZoomState
import com.galvedex.android.zoomable.ZoomableImageState
import com.galvedex.android.zoomable.isLargerThanContainer
import com.galvedex.android.zoomable.zoomable

/**
 * Draws the loaded painter, measures where it landed inside the padded Box, and places
 * MapDotsOverlay at that offset and size so the dots line up with the image rather than with the
 * Box.
 */
@Composable
private fun FloorPlanWithMapDots(
    modifier: Modifier = Modifier,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    mapDots: List<MapDot>,
    painter: AsyncImagePainter,
    panoPickerUpAngle: WorldAngle?,
    height: Dp?,
    onSizeChanged: (height: Int) -> Unit,
    onZoomChanged: () -> Unit,
) {
    // The image's last measured size and position in pixels. All start at 0, so the overlay is
    // zero-sized at the origin until the first onGloballyPositioned callback writes real values
    // and triggers recomposition.
    var imageHeight by remember { mutableIntStateOf(0) }
    var imageWidth by remember { mutableIntStateOf(0) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }

    Box(
        modifier = modifier
            .padding(
                horizontal = Constellation.size.spacing.looser,
                vertical = 0.dp,
            )
            .semantics {
                // Keeps the image and its dots together in accessibility traversal order.
                isTraversalGroup = true
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // The content description is left null here because ImageFloorPlan sets it on the zoomable
        // modifier passed in as modifier.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .conditional(
                    condition = height != null,
                    ifTrue = {
                        requiredHeight(height ?: 0.dp)
                    },
                    ifFalse = {
                        wrapContentSize()
                    },
                )
                .onGloballyPositioned {
                    // A caller that fixed the height already knows it, so the measured height is
                    // reported only when the image wraps its content.
                    if (height == null) {
                        onSizeChanged(it.size.height)
                    }
                    imageHeight = it.size.height
                    imageWidth = it.size.width
                    // The overlay is offset by these values, so dot coordinates are measured from
                    // the image's top-left corner even though the image is centered.
                    offsetX = it.positionInParent().x
                    offsetY = it.positionInParent().y
                },
        )

        // Each map dot event is forwarded first, and then onZoomChanged runs, which in
        // ImageFloorPlan refreshes the zoomable resetKey.
        MapDotsOverlay(
            offsetX = offsetX,
            offsetY = offsetY,
            width = imageWidth,
            height = imageHeight,
            mapDots = mapDots,
            onInternalImxEvent = {
                onInternalImxEvent(it)
                onZoomChanged()
            },
            panoPickerUpAngle = panoPickerUpAngle,
            shouldConsumeOutOfBoundsGestures = false,
        )
    }
}

/**
 * Shifts a Box by the given pixel offset, converted to dp, and draws MapDots over a width by
 * height pixel area. focusGroup makes focus navigation treat the dots as one group.
 */
@Composable
private fun MapDotsOverlay(
    offsetX: Float,
    offsetY: Float,
    width: Int,
    height: Int,
    mapDots: List<MapDot>,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    panoPickerUpAngle: WorldAngle?,
    shouldConsumeOutOfBoundsGestures: Boolean = true,
) {
    Box(
        modifier = Modifier
            .absoluteOffset(offsetX.pxToDp(), offsetY.pxToDp())
            .focusGroup(),
        contentAlignment = Alignment.TopStart,
    ) {
        MapDots(
            width = width,
            height = height,
            mapDots = mapDots,
            onInternalImxEvent = onInternalImxEvent,
            angle = panoPickerUpAngle,
            flipped = false,
        )
    }
}

/**
 * Renders the floor plan from its blueprint session with a zoomable configuration, and overlays
 * map dots sized to the area the blueprint reports through its content lambda.
 */
@Composable
private fun BlueprintFloorPlan(
    modifier: Modifier = Modifier,
    modifier2: Modifier = Modifier,
    state: FloorPlanState,
    panoPickerUpAngle: WorldAngle?,
    minHeight: Dp? = null,
    maxHeight: Dp? = null,
    height: Dp? = null,
    onSizeChanged: (height: Int) -> Unit,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    onScrollForward: (() -> Unit)?,
    onScrollBackward: (() -> Unit)?,
    onError: (BlueprintException) -> Unit,
) {
    // Throws IllegalArgumentException when the blueprint is null. ZoomableFloorPlan picks this
    // path only after seeing a non-null blueprint.
    val blueprint = requireNotNull(state.blueprint) {
        "Programming error: blueprint is null"
    }

    val minHeightPx = minHeight?.dpToPx() ?: 0f
    // A null maxHeight becomes 0f, which is then used as the container height of the zoom state.
    val maxHeightPx = maxHeight?.dpToPx() ?: 0f

    // A new ZoomableImageState is made whenever the FloorPlanState changes, which also rebuilds
    // zoomableConfig, since state is one of its keys.
    val zoomableState = remember(state) {
        mutableStateOf(
            ZoomableImageState(containerHeightPx = maxHeightPx),
        )
    }
    // Holds the last zoom reported by the blueprint. It starts as Default and decides below
    // whether the side padding is kept.
    val zoomState = remember { mutableStateOf<ZoomState>(ZoomState.Default) }
    // Restarts at the current time when the floor or blueprint changes, and is bumped by map dot
    // events. Because its value is a key of zoomableConfig, each bump builds a new config.
    val updateTimestamp = remember(state.floorPlanId, state.blueprint) {
        mutableLongStateOf(System.currentTimeMillis())
    }
    // The config reads the zoom state and timestamp values at creation and is rebuilt only when
    // the pan callbacks, state or timestamp change.
    val zoomableConfig = remember(onScrollForward, state, onScrollBackward, updateTimestamp.longValue) {
        // onZoomUpdated stores the new zoom before sending the event, so the padding condition and
        // the event both see the same value.
        mutableStateOf(
            ZoomableConfig(
                zoomState = zoomableState.value,
                updateTimestamp = updateTimestamp.longValue,
                onZoomUpdated = { updatedState ->
                    zoomState.value = updatedState
                    onInternalImxEvent(InternalImxEvent.OnFloorPlanZoomChanged(zoomState.value))
                },
                onPanLeft = onScrollForward,
                onPanRight = onScrollBackward,
            ),
        )
    }

    // Once the zoomed content is larger than the container, the side padding is dropped so the
    // content can use the full width. A fixed height is applied only when one is given; the
    // fallback to 0.dp just satisfies the type.
    Box(
        modifier = modifier
            .conditional(
                condition = !zoomState.value.isLargerThanContainer,
                block = {
                    padding(
                        horizontal = Constellation.size.spacing.looser,
                        vertical = 0.dp,
                    )
                },
            )
            .conditional(
                condition = height != null,
                block = {
                    requiredHeight(height ?: 0.dp)
                },
            ),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The trailing lambda receives the size of the drawn content. The overlay therefore sits
        // at offset zero with that size, unlike the image path, which measures its own position.
        blueprint.navigation.PublicBlueprintFloorPlan(
            config = BlueprintFloorPlanConfig(
                session = blueprint.blueprintSession,
                displayOptions = state.blueprint.displayOptions,
                virtualSpaceHighlighting = blueprint.virtualSpaceHighlighting,
                selectedFloorId = state.floorPlanId,
                bounds = state.blueprint.floorBounds,
            ),
            zoomableConfig = zoomableConfig.value,
            onError = onError,
            modifier = modifier2.onGloballyPositioned {
                // As on the image path, the height is reported only when the caller did not fix
                // one.
                if (height == null) {
                    onSizeChanged(it.size.height)
                }
            },
        ) { size ->
            val mapDots = state.mapDots
            // Besides forwarding each map dot event, this bumps updateTimestamp, which recreates
            // zoomableConfig with the new timestamp.
            MapDotsOverlay(
                offsetX = 0f,
                offsetY = 0f,
                width = size.width,
                height = size.height,
                mapDots = mapDots,
                onInternalImxEvent = {
                    onInternalImxEvent(it)
                    updateTimestamp.longValue = System.currentTimeMillis()
                },
                panoPickerUpAngle = panoPickerUpAngle,
            )
        }
    }
}

/**
 * A zoomable, read-only floor plan that is rendered from its blueprint session when available,
 * falls back to the floor plan image otherwise, and shows map dots that can be interacted with
 *
 * @param modifier the modifier to apply to the layout the floor plan is rendered in
 * @param floorPlanZoomableImageSize the modifier applied to the floor plan content inside that layout
 * @param floorPlanState represents the state of the floor plan to be rendered. If null, an empty
 * composable will be displayed
 * @param height the optional height to be used for the floor plan. If null, the floor plan wraps
 * its content and its measured height is reported through [onSizeChanged]
 * @param minHeight the optional min height of the zoomable floor plan, also used for the loading
 * and error states
 * @param maxHeight the optional max height of the zoomable floor plan
 * @param hasBackground whether the error state of the image floor plan should have a background
 * @param onInternalImxEvent event handler for map dot, floor plan zoom and telemetry events
 * @param panoPickerUpAngle the floor plan rotation angle, passed on to the map dots
 * @param onSizeChanged called with the measured height of the displayed floor plan when [height]
 * is null
 * @param panLeftCallback called when the zoomable floor plan pans left; also offered as the
 * scroll forward accessibility action
 * @param panRightCallback called when the zoomable floor plan pans right; also offered as the
 * scroll backward accessibility action
 */
@Composable
fun ZoomableFloorPlan(
    modifier: Modifier = Modifier,
    floorPlanZoomableImageSize: Modifier = Modifier,
    floorPlanState: FloorPlanState?,
    height: Dp? = null,
    minHeight: Dp? = null,
    maxHeight: Dp? = null,
    hasBackground: Boolean = false,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    panoPickerUpAngle: WorldAngle? = null,
    onSizeChanged: (height: Int) -> Unit = {},
    panLeftCallback: (() -> Unit)? = null,
    panRightCallback: (() -> Unit)? = null,
) {
    // A null state renders nothing, not even the outer Box.
    if (floorPlanState == null) {
        return
    }

    // Saved across recreation and recomputed only when the blueprint session URL changes. A
    // blueprint that failed once therefore stays on the image path until a different URL arrives.
    // The first value is Blueprint exactly when a blueprint is present.
    val floorPlanSource = rememberSaveable(
        floorPlanState.blueprint?.blueprintSession?.url,
    ) {
        mutableStateOf(
            when (floorPlanState.blueprint != null) {
                true -> FloorPlanSource.Blueprint
                else -> FloorPlanSource.Image
            },
        )
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // Both branches use the same test tag, so tests find the floor plan whichever source is
        // active.
        when (floorPlanSource.value) {
            FloorPlanSource.Blueprint -> {
                BlueprintFloorPlan(
                    modifier = Modifier.testTag("floor_plan ${floorPlanState.floorPlanId}"),
                    modifier2 = floorPlanZoomableImageSize,
                    state = floorPlanState,
                    panoPickerUpAngle = panoPickerUpAngle,
                    height = height,
                    minHeight = minHeight,
                    maxHeight = maxHeight,
                    onSizeChanged = onSizeChanged,
                    onInternalImxEvent = onInternalImxEvent,
                    onScrollForward = panLeftCallback,
                    onScrollBackward = panRightCallback,
                    onError = {
                        floorPlanSource.value = FloorPlanSource.Image
                    },
                )
            }

            FloorPlanSource.Image -> {
                ImageFloorPlan(
                    modifier = Modifier.testTag("floor_plan ${floorPlanState.floorPlanId}"),
                    modifier2 = floorPlanZoomableImageSize,
                    state = floorPlanState,
                    height = height,
                    minHeight = minHeight,
                    maxHeight = maxHeight,
                    hasBackground = hasBackground,
                    onInternalImxEvent = onInternalImxEvent,
                    panoPickerUpAngle = panoPickerUpAngle,
                    onSizeChanged = onSizeChanged,
                    panLeftCallback = panLeftCallback,
                    panRightCallback = panRightCallback,
                )
            }
        }
    }
}

/**
 * Loads state.image through Coil with an SVG decoder and CSS that hides text and highlights the
 * selected room. While loading it shows a spinner; on success it shows the image with map dots
 * inside the zoomable modifier; on error it shows an error view and sends a telemetry event.
 */
@Composable
private fun ImageFloorPlan(
    modifier: Modifier = Modifier,
    modifier2: Modifier = Modifier,
    state: FloorPlanState,
    height: Dp? = null,
    minHeight: Dp? = null,
    maxHeight: Dp? = null,
    hasBackground: Boolean = false,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    panoPickerUpAngle: WorldAngle? = null,
    onSizeChanged: (height: Int) -> Unit = {},
    panLeftCallback: (() -> Unit)? = null,
    panRightCallback: (() -> Unit)? = null,
) {
    val minHeightPx = minHeight?.dpToPx() ?: 0f
    // A null maxHeight becomes a container height of 0f. The zoom factor is kept between 1x and
    // 4x.
    val maxHeightPx = maxHeight?.dpToPx() ?: 0f

    val zoomableState = remember(state) {
        mutableStateOf(
            ZoomableImageState(containerHeightPx = maxHeightPx, zoomRange = 1f..4f),
        )
    }

    // Restarts when the floor or image changes, and is bumped through onZoomChanged after a map
    // dot event. It is passed to zoomable as resetKey.
    val updateTimestamp = remember(state.floorPlanId, state.image) {
        mutableLongStateOf(System.currentTimeMillis())
    }

    // Only callbacks that are set become actions. For example, with only panLeftCallback set, the
    // list holds just ScrollForward. Backward maps to the right pan and forward to the left pan.
    val customZoomActions = accessibilityActions(
        // accessibility actions for the pan callbacks that are set
        listOfNotNull(
            panRightCallback?.let { AccessibilityAction.ScrollBackward(it) },
            panLeftCallback?.let { AccessibilityAction.ScrollForward(it) },
        ),
    )
    // Read here in the composable body and captured by the error slot's background modifier.
    val backgroundColor = Constellation.color.bg.softer
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .css(
                getFloorPlanCss(
                    FloorPlanCssOption.NoText,
                    FloorPlanCssOption.HighlightedRoom(
                        state.selectedRoomId?.id,
                        Color(0xFFFEEA85),
                    ),
                ),
            )
            .decoderFactory(SvgDecoder.Factory(true))
            .data(state.image)
            .build(),
        contentDescription = null,
        modifier = modifier,
        loading = {
            LoadingState(minHeight)
        },
        success = {
            val contentDescription = getFloorPlanContentDescription(
                floorPlanName = state.name,
                photoCount = state.mapDots.photoCount,
                panoCount = state.mapDots.panoCount,
            )
            // the loaded image is drawn by FloorPlanWithMapDots inside the zoomable modifier
            FloorPlanWithMapDots(
                modifier = modifier2
                    .align(Alignment.TopCenter)
                    .zoomable(
                        zoomableImageState = zoomableState.value,
                        onZoomStateChange = {
                            onInternalImxEvent(
                                InternalImxEvent.OnFloorPlanZoomChanged(
                                    zoomState = it,
                                ),
                            )
                        },
                        onScrollForward = {
                            panLeftCallback?.invoke()
                        },
                        onScrollBackward = {
                            panRightCallback?.invoke()
                        },
                        resetKey = updateTimestamp.longValue,
                        contentDescription = contentDescription,
                        customAccessibilityActions = customZoomActions,
                    ),
                onInternalImxEvent = onInternalImxEvent,
                mapDots = state.mapDots,
                painter = painter,
                panoPickerUpAngle = panoPickerUpAngle,
                height = height,
                onSizeChanged = onSizeChanged,
                onZoomChanged = {
                    updateTimestamp.longValue = System.currentTimeMillis()
                },
            )
        },
        error = {
            FloorPlanError(
                Modifier
                    .conditional(
                        condition = hasBackground,
                        block = { background(backgroundColor) },
                    )
                    .testTag("floor_plan error ${state.floorPlanId}"),
                minHeight,
            )
        },
        onError = {
            // track the floor plan failure to load via telemetry
            onInternalImxEvent(
                InternalImxEvent.OnTelemetryEvent(
                    OnFloorPlanFailedToLoad(state.floorPlanId),
                ),
            )
        },
    )
}

/**
 * Shows a spinner across the full width, at the given height when there is one (callers pass
 * minHeight), otherwise wrapped to its own size.
 */
@Composable
private fun LoadingState(height: Dp?) {
    CenteredLoadingIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .conditional(
                condition = height != null,
                ifTrue = {
                    this.height(
                        height ?: 0.dp,
                    )
                },
                ifFalse = {
                    wrapContentSize()
                },
            ),
    )
}

/**
 * Builds the spoken description in parts separated by single spaces. It is composable because
 * stringResource needs composition.
 */
@Composable
private fun getFloorPlanContentDescription(
    floorPlanName: String,
    photoCount: Int,
    panoCount: Int,
): String {
    return buildString {
        // The floor plan name is always included, so with no photos and no panos the description
        // is just this phrase.
        append(stringResource(id = R.string.nimx_ally_floor_plan_content_description, floorPlanName))

        // The joining phrase appears only when at least one count is positive.
        if (photoCount > 0 || panoCount > 0) {
            append(" ${stringResource(id = R.string.nimx_ally_floor_plan_contains_content_description)}")
        }

        // For example, photoCount 3 and panoCount 0 gives the name phrase, the joining phrase and
        // the photo plural for 3, and the pano part is skipped.
        if (photoCount > 0) {
            append(
                " ${
                    pluralStringResource(
                        id = R.plurals.nimx_ally_floor_plan_photo_count_content_description,
                        count = photoCount,
                        formatArgs = arrayOf(photoCount),
                    )
                }",
            )
        }

        if (panoCount > 0) {
            append(
                " ${
                    pluralStringResource(
                        id = R.plurals.nimx_ally_floor_plan_pano_count_content_description,
                        count = panoCount,
                        formatArgs = arrayOf(panoCount),
                    )
                }",
            )
        }
    }
}
