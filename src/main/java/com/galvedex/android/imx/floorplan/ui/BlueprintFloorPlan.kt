/*
 * Shows a floor plan in Compose, choosing loading, error or drawn content from a
 * BlueprintFloorPlanState. On success, FloorPlanRenderer sizes a box to the bounding box's aspect
 * ratio and builds one FloorPlanRenderingConfig from the pixel size. It stacks a scaled geometry
 * canvas, a fading label canvas and an overlay, all of the same size. The optional zoomable
 * modifier wraps the whole stack, so every layer pans and zooms together.
 */
package com.galvedex.android.imx.floorplan.ui

import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.core.content.res.ResourcesCompat
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.floorplan.BlueprintException
import com.galvedex.android.floorplan.FloorPlanDisplayOptions
import com.galvedex.android.floorplan.ZoomableConfig
import com.galvedex.android.floorplan.getBlueprintException
import com.galvedex.android.imx.accessibility.AccessibilityAction
import com.galvedex.android.imx.accessibility.accessibilityActions
import com.galvedex.android.imx.floorplan.ui.components.DefaultLoadingIndicator
import com.galvedex.android.imx.floorplan.ui.config.FloorPlanRenderingConfig
import com.galvedex.android.imx.floorplan.ui.drawing.drawVirtualSpacesHighlighting
import com.galvedex.android.imx.floorplan.ui.drawing.drawWalls
import com.galvedex.android.imx.floorplan.ui.drawing.labels.render
import com.galvedex.android.imx.floorplan.ui.drawing.rooms.render
import com.galvedex.android.imx.floorplan.ui.drawing.rooms.renderFixtures
import com.galvedex.android.imx.floorplan.ui.state.BlueprintFloorPlanState
import com.galvedex.android.imx.ui.components.FloorPlanError
import com.galvedex.android.util.compose.dpToPx
import com.galvedex.android.zoomable.zoomable

/**
 * Shows a loading indicator, an error or the rendered floor plan depending on [state].
 */
@Composable
fun BlueprintFloorPlan(
    modifier: Modifier = Modifier,
    floorPlanModifier: Modifier = Modifier,
    state: BlueprintFloorPlanState,
    loadingContent: (@Composable () -> Unit)?,
    errorContent: (@Composable () -> Unit)?,
    displayOptions: FloorPlanDisplayOptions,
    zoomConfig: ZoomableConfig?,
    onInternalError: (BlueprintException) -> Unit,
    onError: (BlueprintException) -> Unit,
    overlayContent: @Composable (canvasSize: IntSize) -> Unit
) {

    ConstellationThemedSurface(transparent = true) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center
        ) {
            when (state) {
                is BlueprintFloorPlanState.Loading -> {
                    // invoke() returns Unit, which is never null, so the default indicator appears
                    // only when loadingContent itself is null.
                    loadingContent?.invoke() ?: DefaultLoadingIndicator()
                }
                is BlueprintFloorPlanState.Error -> {
                    // Keyed on the state, so onError is called once per Error state rather
                    // than on every recomposition.
                    LaunchedEffect(state) { onError(state.e) }
                    // As with loading, FloorPlanError is the fallback only when errorContent is
                    // null.
                    errorContent?.invoke() ?: FloorPlanError()
                }
                is BlueprintFloorPlanState.Success -> {
                    // floorPlanModifier goes to the drawn plan, while modifier stays on the outer
                    // Box that holds every state.
                    FloorPlanRenderer(
                        modifier = floorPlanModifier,
                        success = state,
                        options = displayOptions,
                        zoomConfig = zoomConfig,
                        onInternalError = onInternalError,
                        overlayContent = overlayContent
                    )
                }
            }
        }
    }
}

/**
 * Draws a Success state: rooms, walls, fixtures and highlighting on one canvas, labels on a second
 * canvas, then caller overlay content on top.
 */
@Composable
private fun FloorPlanRenderer(
    modifier: Modifier = Modifier,
    success: BlueprintFloorPlanState.Success,
    options: FloorPlanDisplayOptions,
    zoomConfig: ZoomableConfig?,
    onInternalError: (BlueprintException) -> Unit,
    overlayContent: @Composable (canvasSize: IntSize) -> Unit
) {
    // density feeds the rendering config and localContext feeds the font lookup.
    val density = LocalDensity.current
    val localContext = LocalContext.current
    // remember has no keys, so the font is looked up once for this composable's lifetime. On a
    // missing resource, onInternalError runs once and the null result stays, so labels are never
    // drawn.
    val boldTypeFace: Typeface? =
        remember {
            try {
                ResourcesCompat.getFont(localContext, R.font.open_sans_bold)
            } catch (e: Resources.NotFoundException) {
                onInternalError(e.getBlueprintException())
                null
            }
        }

    // Labels fade over 250 ms instead of switching. Reading labelsAlpha recomposes this scope on
    // each animation frame.
    val labelsAlpha by animateFloatAsState(
        targetValue = if (options.showLabels) {
            1f
        } else {
            0f
        },
        animationSpec = tween(durationMillis = 250),
        label = "labelsAlpha"
    )

    // aspectRatio ties width to height by the bounding box's ratio, so maxWidth and maxHeight
    // below already carry that shape.
    BoxWithConstraints(
        modifier = modifier
            .aspectRatio(success.boundingBox.aspectRatio()),
        contentAlignment = Alignment.Center
    ) {
        // toInt truncates, so a width of 360.7 px becomes 360. The same integer size goes to the
        // overlay.
        val canvasWidthPx = dpToPx(maxWidth).toInt()
        val canvasHeightPx = dpToPx(maxHeight).toInt()

        val canvasSize = IntSize(canvasWidthPx, canvasHeightPx)

        // The config is rebuilt on each composition of this scope. Both canvases read its scale
        // and bounding box.
        val renderingConfig = FloorPlanRenderingConfig(
            containerSize = canvasSize.toSizeModel(),
            boundingBox = success.boundingBox,
            density = density
        )

        // Apply base modifier (sizing)
        val boxModifier: Modifier = Modifier.size(maxWidth, maxHeight)

        // The zoom modifier sits on the Box holding both canvases and the overlay, so all three
        // share one zoom transform.
        val finalModifier = boxModifier.zoomableIfEnabled(zoomConfig)
        Box(
            modifier = finalModifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Draw rooms, walls, and fixtures
            Canvas(
                modifier = Modifier
                    .matchParentSize()
            ) {
                // The bounding-box center is multiplied by scale before the shift, so the offset
                // is in pixels. For example, center (10, 5) at scale 20 gives offsets (200, 100),
                // then half the canvas size is added.
                withTransform(
                    transformBlock = {
                        // Center the content in the canvas
                        val (centerX, centerY) =
                            renderingConfig.boundingBox.center.times(renderingConfig.scale)
                        translate(-centerX, -centerY)
                        scale(
                            scaleX = renderingConfig.scale,
                            scaleY = renderingConfig.scale
                        )
                        translate(
                            size.width / 2,
                            size.height / 2
                        )
                    }
                ) {
                    // Draw order sets stacking: walls paint over rooms, fixtures over both, and
                    // virtual-space highlighting is drawn last.
                    success.rooms.render(this)
                    this.drawWalls( success.walls)

                    // Unlike labels, fixtures appear or vanish at once with no animation.
                    if (options.showFixtures) {
                        success.rooms.renderFixtures(this)
                    }

                    // Draw virtual spaces highlighting
                    this.drawVirtualSpacesHighlighting(success.virtualSpaceHighlightingState)

                }
            }

            // Draw labels
            if (labelsAlpha > 0f) {
                // Once the fade reaches 0 this canvas leaves composition. While visible,
                // graphicsLayer applies alpha to the whole label layer at once.
                Canvas(
                    modifier = Modifier
                        .matchParentSize()
                        .graphicsLayer(alpha = labelsAlpha)
                ) {
                    // This transform shifts like the geometry canvas but does not scale, so text
                    // is not enlarged by scale. The config is handed to labels.render instead.
                    withTransform(
                        transformBlock = {
                            val (centerX, centerY) =
                                renderingConfig.boundingBox.center.times(renderingConfig.scale)
                            translate(-centerX, -centerY)
                            translate(
                                size.width / 2,
                                size.height / 2
                            )
                        }
                    ) {
                        // A null typeface, from a failed font load, skips every label.
                        boldTypeFace?.let {
                            success.labels.render(
                                this,
                                renderingConfig,
                                it
                            )
                        }
                    }
                }
            }

            // Overlay
            Box(
                modifier = Modifier.matchParentSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The overlay gets the same pixel size as the canvases and sits inside the zoomed
                // box.
                overlayContent.invoke(canvasSize)
            }
        }
    }
}

// Apply zoomable modifier if ZoomableConfig is provided
@Composable
private fun Modifier.zoomableIfEnabled(config: ZoomableConfig?): Modifier {
    // onPanLeft maps to scroll forward and onPanRight to scroll backward, as assigned here.
    val scrollForward: (() -> Unit)? = config?.onPanLeft
    val scrollBackward: (() -> Unit)? = config?.onPanRight
    // With a null config the modifier comes back unchanged, with no zoom and no accessibility
    // actions. listOfNotNull only adds an action for each callback that is present, so two null
    // callbacks give an empty list.
    return if (config != null) {
        // Convert to accessibility actions for TalkBack support
        val actions = accessibilityActions(listOfNotNull(
            scrollBackward?.let { AccessibilityAction.ScrollBackward(onActionPerformed = it) },
            scrollForward?.let { AccessibilityAction.ScrollForward(onActionPerformed = it) }
        ))

        // Keying on the callback keeps the lambda's identity stable across recompositions until
        // the callback changes. A null callback becomes a no-op.
        val onScrollForward: () -> Unit = remember(scrollForward) { { scrollForward?.invoke() } }
        val onScrollBackward: () -> Unit = remember(scrollBackward) { { scrollBackward?.invoke() } }
        // config.updateTimestamp is passed as resetKey, so a new timestamp reaches zoomable as a
        // changed key.
        zoomable(
            zoomableImageState = config.zoomState,
            onZoomStateChange = config.onZoomUpdated,
            onScrollForward = onScrollForward,
            onScrollBackward = onScrollBackward,
            resetKey = config.updateTimestamp,
            customAccessibilityActions = actions
        )
    } else {
        // Returning this leaves the caller's modifier chain unchanged.
        this
    }
}
