package com.galvedex.android.imx.gaussiansplat.ui.touch

import android.util.Size
import android.view.MotionEvent
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeLineTDelta
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.HeadingDelta
import com.galvedex.android.imx.gaussiansplat.ui.a11y.AnimationScale
import com.galvedex.android.opengl.FieldOfView
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Moves the cone-surface camera by a drag: across the view turns the heading by the horizontal
 * field of view per view width, down the view moves along the cone line by one view height per
 * whole line. Deltas run from where the drag started. A lift commits the drag; a quick one flings
 * on by as far again over [FlingDuration], scaled by the device's animation scale.
 */
internal class UfoDragAndPinchTouchEventHandler(
    private val animationScale: AnimationScale,
    var fov: FieldOfView,
    private val dragDelta: (ConeLineTDelta, HeadingDelta) -> Unit,
    private val dragCommit: (ConeLineTDelta, HeadingDelta, Duration?) -> Unit,
) : TouchEventHandler {
    override var sizeCallBack: (() -> Size)? = null

    private var startX = 0f
    private var startY = 0f
    private var startTime = 0L

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                startTime = event.eventTime
            }

            MotionEvent.ACTION_MOVE -> {
                val (t, heading) = deltas(event)
                dragDelta(t, heading)
            }

            MotionEvent.ACTION_UP -> {
                val (t, heading) = deltas(event)
                val quick = event.eventTime - startTime < FlingTimeMs
                dragCommit(t, heading, if (quick) animationScale * FlingDuration else null)
            }

            MotionEvent.ACTION_CANCEL -> {
                val (t, heading) = deltas(event)
                dragCommit(t, heading, null)
            }
        }
        return true
    }

    private fun deltas(event: MotionEvent): Pair<ConeLineTDelta, HeadingDelta> {
        val size = sizeCallBack?.invoke()
        val width = size?.width?.takeIf { it > 0 }?.toFloat() ?: 1f
        val height = size?.height?.takeIf { it > 0 }?.toFloat() ?: 1f
        val heading = fov.x * ((event.x - startX) / width)
        return ConeLineTDelta((event.y - startY) / height) to HeadingDelta(heading)
    }

    private companion object {
        const val FlingTimeMs = 200L
        val FlingDuration = 600.milliseconds
    }
}
