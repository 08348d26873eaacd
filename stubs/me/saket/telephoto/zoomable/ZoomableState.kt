// Stand-in for me.saket.telephoto.zoomable.ZoomableState (Telephoto; not served): zoom and pan state of zoomable content, with animated zoom.
package me.saket.telephoto.zoomable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import me.saket.telephoto.zoomable.spatial.CoordinateSpace
import me.saket.telephoto.zoomable.spatial.SpatialRect
import kotlin.math.abs

/** Default animation for [ZoomableState.zoomBy] and [ZoomableState.resetZoom]. */
val DefaultZoomAnimationSpec: AnimationSpec<Float> = spring(stiffness = 400f)

/**
 * Creates a [ZoomableState] for `Modifier.zoomable()`.
 *
 * @param autoApplyTransformations whether `Modifier.zoomable()` draws its content zoomed and panned
 * itself; turned off when the content applies the transformation (as `ZoomableAsyncImage` does).
 */
@Composable
fun rememberZoomableState(
    zoomSpec: ZoomSpec = ZoomSpec(),
    autoApplyTransformations: Boolean = true,
    hardwareShortcutsSpec: HardwareShortcutsSpec = HardwareShortcutsSpec(),
): ZoomableState {
    val state = remember { ZoomableState(autoApplyTransformations) }
    state.zoomSpec = zoomSpec
    state.hardwareShortcutsSpec = hardwareShortcutsSpec
    return state
}

/**
 * Zoom and pan of content shown in a viewport. The content is drawn scaled by [zoom] about the
 * viewport's top-left corner and moved by the pan offset; zoom stays between 1 and the spec's
 * maximum, and the pan is kept so the content covers the viewport where it is larger than it and
 * stays centred where it is smaller.
 */
@Stable
class ZoomableState internal constructor(autoApplyTransformations: Boolean) {
    var autoApplyTransformations: Boolean by mutableStateOf(autoApplyTransformations)

    /** Where the content sits in the viewport at 1x; zooming is possible once it is specified. */
    var contentLocation: ZoomableContentLocation by mutableStateOf(ZoomableContentLocation.SameAsLayoutBounds)

    internal var zoomSpec: ZoomSpec by mutableStateOf(ZoomSpec())
    internal var hardwareShortcutsSpec: HardwareShortcutsSpec by mutableStateOf(HardwareShortcutsSpec())
    internal var viewportSize: Size by mutableStateOf(Size.Zero)

    /** Current zoom factor, 1 = fitted. */
    internal var zoom: Float by mutableFloatStateOf(1f)
    private var pan: Offset by mutableStateOf(Offset.Zero)

    private val maxZoom: Float get() = maxOf(1f, zoomSpec.maxZoomFactor)

    /** The content's bounds at 1x, or null while the viewport or the content isn't measured. */
    private val baseBounds: Rect?
        get() = if (viewportSize.width > 0f && viewportSize.height > 0f) contentLocation.location(viewportSize) else null

    /**
     * The zoom as a fraction of the allowed range: 0 fully zoomed out, 1 fully zoomed in (also when
     * the content can't zoom), null before the content has bounds.
     */
    val zoomFraction: Float?
        get() {
            baseBounds ?: return null
            val max = maxZoom
            return if (max <= 1f) 1f else ((zoom - 1f) / (max - 1f)).coerceIn(0f, 1f)
        }

    val coordinateSystem: ZoomableCoordinateSystem = object : ZoomableCoordinateSystem() {
        override val contentBounds: SpatialRect
            get() = baseBounds?.let { SpatialRect(transform(it), CoordinateSpace.Viewport) } ?: SpatialRect.Unspecified

        override fun SpatialRect.rectIn(target: CoordinateSpace): Rect =
            if (this !== SpatialRect.Unspecified && space === target) rect else Rect.Zero
    }

    /** Animates back to 1x, centred. */
    suspend fun resetZoom(animationSpec: AnimationSpec<Float> = DefaultZoomAnimationSpec) {
        animateTo(1f, coerce(Offset.Zero, 1f), animationSpec)
    }

    /**
     * Multiplies the zoom by [zoomFactor] (kept within the allowed range), keeping the content under
     * [centroid] in place; the viewport's centre when [centroid] is unspecified.
     */
    suspend fun zoomBy(
        zoomFactor: Float,
        centroid: Offset = Offset.Unspecified,
        animationSpec: AnimationSpec<Float> = DefaultZoomAnimationSpec,
    ) {
        if (baseBounds == null) return
        val target = (zoom * zoomFactor).coerceIn(1f, maxZoom)
        val focus = if (centroid.isSpecified) centroid else Offset(viewportSize.width / 2f, viewportSize.height / 2f)
        animateTo(target, coerce(panForZoom(focus, target), target), animationSpec)
    }

    /** Applies one step of a pinch or drag: [zoomChange] around [centroid], then [panChange]. */
    internal fun onGesture(centroid: Offset, panChange: Offset, zoomChange: Float) {
        if (baseBounds == null) return
        val target = (zoom * zoomChange).coerceIn(1f, maxZoom)
        pan = coerce(panForZoom(centroid, target) + panChange, target)
        zoom = target
    }

    /** Whether dragging by [panChange] would move the content (i.e. it isn't at that edge). */
    internal fun canConsumePan(panChange: Offset): Boolean {
        if (baseBounds == null || zoom <= 1f) return false
        val moved = coerce(pan + panChange, zoom) - pan
        return if (abs(panChange.x) > abs(panChange.y)) abs(moved.x) > 0.5f else abs(moved.y) > 0.5f
    }

    /** Draws the current zoom and pan (used when transformations are applied to the content). */
    internal fun applyTo(layer: GraphicsLayerScope) {
        val ready = baseBounds != null
        layer.transformOrigin = TransformOrigin(0f, 0f)
        layer.scaleX = if (ready) zoom else 1f
        layer.scaleY = if (ready) zoom else 1f
        layer.translationX = if (ready) pan.x else 0f
        layer.translationY = if (ready) pan.y else 0f
    }

    private fun transform(rect: Rect): Rect =
        Rect(rect.topLeft * zoom + pan, rect.size * zoom)

    /** The pan that keeps the content point now under [focus] there at zoom [target]. */
    private fun panForZoom(focus: Offset, target: Float): Offset {
        val contentPoint = (focus - pan) / zoom
        return focus - contentPoint * target
    }

    /** Keeps the content covering the viewport on each axis where it is larger, centred where smaller. */
    private fun coerce(proposed: Offset, atZoom: Float): Offset {
        val base = baseBounds ?: return Offset.Zero
        fun axis(start: Float, length: Float, viewport: Float, p: Float): Float {
            val scaledStart = start * atZoom
            val scaledLength = length * atZoom
            return if (scaledLength <= viewport) {
                (viewport - scaledLength) / 2f - scaledStart
            } else {
                p.coerceIn(viewport - scaledLength - scaledStart, -scaledStart)
            }
        }
        return Offset(
            axis(base.left, base.width, viewportSize.width, proposed.x),
            axis(base.top, base.height, viewportSize.height, proposed.y),
        )
    }

    private suspend fun animateTo(targetZoom: Float, targetPan: Offset, spec: AnimationSpec<Float>) {
        val startZoom = zoom
        val startPan = pan
        animate(0f, 1f, animationSpec = spec) { t, _ ->
            zoom = startZoom + (targetZoom - startZoom) * t
            pan = startPan + (targetPan - startPan) * t
        }
        zoom = targetZoom
        pan = targetPan
    }
}
