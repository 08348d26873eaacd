/*
 * Shows a panorama bitmap in an OpenGL surface view and turns it in response to drags, flings and
 * device orientation. Panorama data set before the renderer reports ready is held and replayed
 * from the renderer's ready callback. The bitmap is painted onto a Surface obtained from the
 * renderer, which is reused while bitmap size and projection stay the same and recreated
 * otherwise, then faded in over panoramaLoadingAnimationDuration. Yaw is stored unshifted, while
 * the renderer and the reported relative angle both include startAngle.
 */
package com.galvedex.android.panorama.viewer.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.view.Surface
import android.view.ViewConfiguration
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import com.galvedex.android.panorama.viewer.Projection
import com.galvedex.android.panorama.viewer.tracker.PhoneOrientationTracker
import com.galvedex.android.panorama.viewer.tracker.TouchListener
import com.galvedex.android.panorama.viewer.tracker.TouchTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

public class PanoramaView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : GLSurfaceView(context, attributeSet),
    TouchListener {
    /**
     * Non-null while a fling animation has a next step queued; onMove ignores drags during that
     * time. It is reset to null only after the final step.
     */
    private var animationRunnable: Runnable? = null
    internal val glRenderer: SurfaceRenderer =
        SurfaceRenderer(
            didGetSurfaceRendererReady =
                {
                    synchronized(this@PanoramaView) {
                        isSurfaceRendererReady = true
                        panoramaViewDataToApply?.let { setData(it) }
                    }
                },
        )
    private val animateInterpolator = DecelerateInterpolator()
    private lateinit var touchTracker: TouchTracker
    private lateinit var phoneOrientationTracker: PhoneOrientationTracker
    private var display: Surface? = null
    internal var projection: Projection = Projection.SPHERICAL
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    internal val animationScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    public var panoramaLoadingAnimationDuration: Long = PANORAMA_LOADING_ANIMATION_DURATION
    public var panningFinishedCallbackDelay: Long = PANNING_FINISHED_CALLBACK_DELAY_MS
    private var panoramaViewDataToApply: PanoramaViewData? = null
    private var panningStateChangeJob: Job? = null
    private var isSurfaceRendererReady: Boolean = false

    public var isReady: ((Boolean) -> Unit)? = null

    /**
     * Provides a callback with the current panorama relative angle, from -180 to 180 degrees.
     */
    public var onAngleChange: ((Float) -> Unit)? = null

    public var onPanningStateChange: ((PanningState) -> Unit)? = null

    private var pitchAngle = 0f
    private var yawAngle = 0f

    internal var lastBitmap: Bitmap? = null
    internal var lastProjection: Projection? = null
    public var longTapCallback: ((panoRelativeAngle: Float) -> Unit)? = null

    /**
     * The current angle of the panorama relative to its start angle, from -180 to 180 degrees.
     */
    public val panoRelativeAngle: Float
        get() = currentAngleDeg(yawAngle, startAngle)

    internal var startAngle = 0f

    init {
        setPreserveEGLContextOnPause(true)
        // Requests an OpenGL ES 2.0 context; GLSurfaceView requires this before setRenderer.
        setEGLContextClientVersion(2)

        setRenderer(glRenderer)
        // Frames are drawn continuously, so angle changes sent to the renderer show up without
        // calling requestRender.
        renderMode = RENDERMODE_CONTINUOUSLY
        touchTracker =
            TouchTracker(
                touchListener = this,
                touchSlop =
                    ViewConfiguration.get(context).scaledTouchSlop * resources.displayMetrics.density,
            )
        setOnTouchListener(touchTracker)
        // Rotation updates from the tracker go to onOrientationListener, which passes the matrix
        // and roll to the renderer.
        phoneOrientationTracker = PhoneOrientationTracker(touchTracker, ::onOrientationListener)
    }

    override fun onLongTapStarted() {
        val delay = ViewConfiguration.getLongPressTimeout() * 2L
        // The long tap is delivered only if it is still active after twice the long-press timeout.
        postDelayed(
            object : Runnable {
                override fun run() {
                    deliverLongPressIfNotCanceled()
                }
            },
            delay,
        )
    }

    /**
     * Checking again at delivery time lets a tap that ended during the wait fire nothing.
     * Cancelling before the callback means one long tap is delivered at most once.
     */
    private fun deliverLongPressIfNotCanceled() {
        if (touchTracker.isLongTapActive()) {
            touchTracker.cancelLongTap()
            longTapCallback?.invoke(panoRelativeAngle)
        }
    }

    override fun onMove(
        x: Float,
        y: Float,
    ) {
        // Active is reported on every accepted move, not only when panning begins.
        if (animationRunnable == null) {
            onPanningStateChange?.invoke(PanningState.Active)
            rotatePano(x, y)
        }
    }

    /**
     * Each pan end cancels the pending job and starts a new one. Finished is therefore reported
     * only after a full panningFinishedCallbackDelay with no newer pan end, or not at all if clean
     * cancels it.
     */
    override fun onPanFinished() {
        panningStateChangeJob?.cancel()
        panningStateChangeJob =
            scope.launch {
                delay(panningFinishedCallbackDelay)
                onPanningStateChange?.invoke(PanningState.Finished)
            }
    }

    override fun onFling(
        newX: Float,
        newY: Float,
    ) {
        animateRotationStep(yawAngle, newX, pitchAngle, newY)
    }

    /**
     * Progress grows by 0.05 every 10 ms and stops once it passes 1, about 21 steps. With the
     * decelerating curve, a yaw from 10 to 30 at progress 0.5 gives factor 1 - 0.5² = 0.75, so yaw
     * is 25.
     */
    private fun animateRotationStep(
        yawStart: Float,
        yawEnd: Float,
        pitchStart: Float,
        pitchEnd: Float,
        animationProgress: Float = 0f,
    ) {
        // If start equals end, no step is drawn and animationRunnable is left as it was.
        if (yawStart == yawEnd && pitchStart == pitchEnd) return
        val factor = animateInterpolator.getInterpolation(animationProgress)
        val currentPitchAngle = pitchStart + (factor * (pitchEnd - pitchStart))
        val currentYawAngle = yawStart + (factor * (yawEnd - yawStart))
        rotatePano(currentYawAngle, currentPitchAngle)
        if (animationProgress <= 1f) {
            animationRunnable =
                Runnable {
                    animateRotationStep(
                        yawStart,
                        yawEnd,
                        pitchStart,
                        pitchEnd,
                        animationProgress + 0.05f,
                    )
                }
            // Posted to the view's handler, so each step runs on the UI thread.
            postDelayed(animationRunnable, 10)
        } else {
            animationRunnable = null
        }
    }

    private fun rotatePano(
        yaw: Float,
        pitch: Float,
    ) {
        yawAngle = yaw
        // The renderer gets the negated yaw minus startAngle. For example, yaw 30 with startAngle
        // 10 sends -40.
        glRenderer.setYawOffset(-yaw - startAngle)
        // With cylindrical projection, both pitchAngle and the renderer pitch keep their old
        // values and only yaw moves.
        if (projection != Projection.CYLINDRICAL) {
            pitchAngle = pitch
            glRenderer.setPitchOffset(pitch)
        }

        onAngleChange?.invoke(panoRelativeAngle)
    }

    internal fun onOrientationListener(
        matrix: FloatArray,
        deviceRoll: Float,
    ) {
        glRenderer.setDeviceOrientation(matrix, deviceRoll)
    }

    /**
     * Drops the cached bitmap, the long-tap callback and any pending data, and cancels pending
     * panning-state callbacks. Renderer readiness and the current surface are left unchanged.
     */
    public fun clean() {
        lastBitmap = null
        longTapCallback = null
        panningStateChangeJob?.cancel()
        panningStateChangeJob = null
        panoramaViewDataToApply = null
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Updates the panorama data to be rendered on the given GL surface. If the surface is not ready the [PanoramaViewData] is saved so that it can be set later when the surface becomes ready.
     *
     * @param data [PanoramaViewData] that contains the *image* [Bitmap], the *projection* and the optional *currentViewingAngle* and *panoRelativeStartAngle*. If the *currentViewingAngle* is null the angle won't change but if *panoRelativeStartAngle* is not null, the angle of the image will be set to that.
     * */
    public fun setPanoramaData(data: PanoramaViewData) {
        setData(data = data)
    }

    @Synchronized
    private fun setData(data: PanoramaViewData) {
        // The touch tracker is reset on every call, including calls that only store the data for
        // later.
        touchTracker.reset()
        if (!isSurfaceRendererReady) {
            // Only the latest pending data is kept. Earlier calls made before the renderer is
            // ready are overwritten.
            panoramaViewDataToApply = data
            return
        }
        projection = data.projection
        data.panoRelativeStartAngle?.let { startAngle = it }
        data.currentViewingAngle?.let { rotatePano(it.yaw, it.pitch) }
        // The start-angle flag is true only when a start angle is given without a viewing angle.
        // postBitmap then applies -startAngle directly, without changing yawAngle.
        drawBitmap(data.image, data.currentViewingAngle == null && data.panoRelativeStartAngle != null)
    }

    private fun drawBitmap(
        bmp: Bitmap,
        setStartAngle: Boolean,
    ) {
        if (!isSurfaceRendererReady) return

        // On the first draw there is no surface yet, so a single attempt is made. If it fails,
        // that attempt schedules its own delayed retry.
        if (display == null) {
            createAndWait(bmp = bmp, setStartAngle = setStartAngle)
        } else {
            // Check if the bitmap size or if the projection has changed
            lastBitmap?.let { lastBitmap ->
                if (lastBitmap.width == bmp.width &&
                    lastBitmap.height == bmp.height &&
                    lastProjection == projection
                ) {
                    postBitmap(bmp = bmp, setStartAngle = setStartAngle)
                } else {
                    createNewAndWait(bmp = bmp, setStartAngle = setStartAngle)
                }
            } ?: createNewAndWait(bmp = bmp, setStartAngle = setStartAngle)
        }
    }

    /**
     * Tries up to 100 times in a row on the calling thread and stops at the first surface that is
     * created. Each failed attempt also posts its own delayed drawBitmap.
     */
    private fun createNewAndWait(
        bmp: Bitmap,
        setStartAngle: Boolean,
    ) {
        var counter = 100
        var isWaiting = true
        while (counter > 0 && isWaiting) {
            isWaiting = createAndWait(bmp = bmp, setStartAngle = setStartAngle)
            counter--
        }
    }

    private fun createAndWait(
        bmp: Bitmap,
        setStartAngle: Boolean,
    ): Boolean {
        // The previous surface is released before asking the renderer for a surface matching the
        // bitmap size and projection.
        display?.release()
        display =
            if (projection == Projection.SPHERICAL) {
                glRenderer.createSphericalDisplay(bmp.width, bmp.height)
            } else {
                glRenderer.createCylindricalDisplay(bmp.width, bmp.height)
            }
        // Returns true while still waiting for a surface, and false once the bitmap has been
        // posted.
        return if (display == null) {
            postDelayed({ drawBitmap(bmp = bmp, setStartAngle = setStartAngle) }, 100)
            true
        } else {
            postBitmap(bmp = bmp, setStartAngle = setStartAngle)
            false
        }
    }

    private fun postBitmap(
        bmp: Bitmap,
        setStartAngle: Boolean,
    ) {
        try {
            // Skips work when the bitmap equals the last one. lastBitmap is set only when the fade
            // ends, so the same bitmap posted mid-fade starts another fade.
            if (lastBitmap != bmp) {
                val paint = Paint()
                paint.alpha = 0
                // The animator's value is unused and serves as a timer. Each frame locks the
                // surface canvas and draws the bitmap with alpha equal to fraction × 255; a
                // fraction of 0.5 gives alpha 127.
                val animator = ValueAnimator.ofInt(0)
                animator.addUpdateListener {
                    val canvas: Canvas? = display?.lockCanvas(null)
                    paint.alpha = (it.animatedFraction * 255).toInt()
                    canvas?.drawBitmap(bmp, 0f, 0f, paint)
                    display?.unlockCanvasAndPost(canvas)
                }
                animator.addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            isReady?.invoke(false)
                        }

                        // Readiness is reported and the bitmap is cached only once the fade
                        // completes.
                        override fun onAnimationEnd(animation: Animator) {
                            isReady?.invoke(true)
                            lastBitmap = bmp
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            isReady?.invoke(false)
                            // Cancelling animationScope cancels its job, so later launches on it
                            // do not run.
                            animationScope.cancel()
                        }
                    },
                )

                animator.interpolator = LinearInterpolator()
                animator.duration = panoramaLoadingAnimationDuration
                animationScope.launch {
                    animator.start()
                    // Storing the projection here gives the next drawBitmap a value to compare for
                    // surface reuse.
                    lastProjection = projection
                    if (setStartAngle) glRenderer.setYawOffset(-startAngle)
                }
            }
        } catch (ex: IllegalArgumentException) {
        }
    }

    public companion object {
        internal const val PANORAMA_LOADING_ANIMATION_DURATION = 250L
        internal const val PANNING_FINISHED_CALLBACK_DELAY_MS = 750L

        public fun currentAngleDeg(
            yawDeg: Float,
            startAngle: Float,
        ): Float {
            // Wraps start plus yaw into [-180, 180). For example, start 0 and yaw 200 give (380 %
            // 360 + 360) % 360 - 180 = -160, while yaw -200 gives 340 - 180 = 160. The inner +360
            // keeps Kotlin's negative remainders in range.
            return ((startAngle + 180f + yawDeg) % 360f + 360f) % 360f - 180f
        }
    }
}
