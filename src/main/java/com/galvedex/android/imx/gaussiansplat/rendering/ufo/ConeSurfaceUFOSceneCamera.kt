/*
 * Places a look-at camera on the cone line, with its eye at the point for the current cone-line
 * parameter, turned by a heading angle, while the world is shifted by a separate position.
 * Parameter, heading and position are each held as fixed or animated values over game time, and an
 * entry animation adds its own offsets to the parameter and the heading. delta, commit, reset and
 * setConeWorldPosition clear a cached view matrix, and copyInto rebuilds it on the next frame, or
 * on every frame while any animation is running. All state is guarded by the instance's monitor,
 * and frame requests are sent after that lock is released.
 */
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.imx.animation.AnimatedAngle
import com.galvedex.android.imx.animation.AnimatedFloat
import com.galvedex.android.imx.animation.FixedAngle
import com.galvedex.android.imx.animation.FixedFloat
import com.galvedex.android.imx.animation.TemporalAngle
import com.galvedex.android.imx.animation.TemporalFloat
import com.galvedex.android.imx.animation.TemporalPosition
import com.galvedex.android.imx.animation.fixed
import com.galvedex.android.imx.animation.time.GameClock
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.animation.time.InterpolatedAnimationTime
import com.galvedex.android.imx.animation.time.SteppingGameClock
import com.galvedex.android.imx.animation.time.max
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.ZGLSurfaceView
import com.galvedex.android.opengl.degrees
import com.galvedex.android.opengl.vec2
import com.galvedex.android.opengl.vec3
import kotlin.math.abs
import kotlin.time.Duration

@StabilityInferred(parameters = 0)
class ConeSurfaceUFOSceneCamera(
    private val steppingGameClock: SteppingGameClock,
    private val renderRequester: ZGLSurfaceView.RenderRequester?,
    val coneLine: ConeLine,
    private var entryAnimation: ConeAnimation,
    initialWorldPosition: Vec3
) : UFOSceneCamera {

    /**
     * Cleared by every state change so that copyInto rebuilds the matrix; recalculateViewMatrix
     * sets it back to true.
     */
    private var viewMatrixValid = false
    private val viewMatrix = MutableMatrix4x4.identity()
    /**
     * commit reads its start time from this clock, while the other methods read
     * steppingGameClock.currentTime.
     */
    private val underlyingClock: GameClock = steppingGameClock.notStepped
    private val initialHeading: FixedAngle = 0.degrees.fixed
    private val initialConeT: FixedFloat = 0f.fixed
    private var headingX: TemporalAngle = initialHeading

    /**
     * Reports the value an animation ends at, not the value at the current time; coneLineT and
     * getConeWorldPosition work the same way.
     */
    val heading: Heading
        get() = Heading(headingX.final())

    val coneLineT: ConeLineT
        get() = ConeLineT(coneLineTX.final())

    fun getConeWorldPosition() = coneWorldPositionX.final()

    fun setConeWorldPosition(value: Vec3) {
        synchronized(this) {
            this.coneWorldPositionX = value.fixed
            viewMatrixValid = false
        }
    }

    /**
     * The outcome of a commit: the change of the eye's distance from the origin, and the size of the cone line step.
     */
    @StabilityInferred(parameters = 1)
    data class Delta(val distance: Float, val distanceRatio: Float)

    private var coneLineTX: TemporalFloat = initialConeT

    private var coneWorldPositionX: TemporalPosition = initialWorldPosition.fixed

    /**
     * Eye point from the previous commit; because it starts at the origin, the first commit
     * reports the eye's full distance as Delta.distance.
     */
    private var lastEye2D = vec2(0f, 0f)

    /**
     * Length of the last computed cone point, written by recalculateViewMatrix; it stays 1 until
     * the first rebuild.
     */
    var distanceFromFocalPoint = 1f
        get() = synchronized(this) { field }
        private set(value) {
            synchronized(this) {
                field = value
            }
        }

    /**
     * Returns true while the current time has not passed the latest animation end, rebuilding on
     * each such call so the animations advance; otherwise the cached matrix is reused while it is
     * valid.
     */
    override fun copyInto(mvMatrix: MutableMatrix4x4): Boolean {
        val isStopping: Boolean
        synchronized(this@ConeSurfaceUFOSceneCamera) {
            val now = steppingGameClock.currentTime
            isStopping = now <= finalAnimationTime
            if (!viewMatrixValid || isStopping) {
                recalculateViewMatrix(now)
            }
            mvMatrix.set(viewMatrix)
            // The world position is applied after the cached matrix on every call, so a moving
            // position needs no rebuild.
            mvMatrix.translateNegative(coneWorldPositionX.position(now))
        }
        return isStopping
    }

    fun translateWorldInto(mvMatrix: MutableMatrix4x4) {
        synchronized(this@ConeSurfaceUFOSceneCamera) {
            val now = steppingGameClock.currentTime
            mvMatrix.translate(coneWorldPositionX.position(now))
        }
    }

    private val finalAnimationTime get() = max(
        entryAnimation.animationTime.end,
        max(
            headingX.animationTime.end,
            max(
                coneLineTX.animationTime.end,
                coneWorldPositionX.animationTime.end
            )
        )
    )

    fun delta(deltaT: ConeLineTDelta, headingDelta: HeadingDelta) {
        val now = steppingGameClock.currentTime
        synchronized(this) {
            // stop(now) freezes each value where it stands at now before the shift; delta passes
            // true to shift, where commit passes false.
            headingX = headingX.stop(now).shift(headingDelta.value, true)
            coneLineTX = coneLineTX.stop(now).shift(deltaT.value, true)
            viewMatrixValid = false
        }
        renderRequester?.requestFrame("View angles temporarily changed")
    }

    /**
     * Returns both values to their fixed zero starts, then commits the targets as deltas from
     * zero, so a heading of 30 degrees becomes a delta of 30 degrees; the nested lock in commit is
     * reentrant.
     */
    fun reset(coneLineT: ConeLineT, heading: Heading) {
        synchronized(this) {
            headingX = initialHeading
            coneLineTX = initialConeT
            commit(ConeLineTDelta(coneLineT.value), HeadingDelta(heading.value))
        }
    }

    fun commenceEntryAnimation() {
        val entryDuration = synchronized(this) {
            // Starts only when the entry animation has zero duration; otherwise nothing changes
            // and no frame is requested. It animates the entry offsets toward zero, and frames are
            // requested for the whole duration.
            if (entryAnimation.animationTime.isZeroDuration()) {
                entryAnimation = entryAnimation.animateToZero(
                    now = steppingGameClock.currentTime,
                    interpolator = AccelerateDecelerateInterpolator()
                )
                entryAnimation.animationTime.duration
            } else {
                null
            }
        }
        entryDuration?.let {
            renderRequester?.requestFrame("Entry animation started", durationToAnimate = it)
        }
    }

    /**
     * Moves the camera by the given deltas, immediately when [duration] is null, otherwise animated over [duration].
     */
    fun commit(deltaT: ConeLineTDelta, headingDelta: HeadingDelta, duration: Duration? = null): Delta {
        val now = underlyingClock.currentTime
        val result = synchronized(this@ConeSurfaceUFOSceneCamera) {
            if (duration == null) {
                headingX = headingX.stop(now).shift(headingDelta.value, false)
                coneLineTX = coneLineTX.stop(now).shift(deltaT.value, false)
            } else {
                // Heading and cone-line value share one decelerating timing that starts at now, so
                // both finish together.
                val animationTime = InterpolatedAnimationTime(duration, now, DecelerateInterpolator())
                headingX = AnimatedAngle.by(
                    headingX.get(now),
                    headingDelta.value,
                    animationTime,
                    AnimatedAngle.Strategy.Direct
                )
                val currentConeLineT = coneLineTX.get(now)
                // The target is kept in [0,1]: starting from 0.8, a delta of 0.5 animates the
                // value to 1.0.
                coneLineTX = AnimatedFloat(
                    currentConeLineT.fixed,
                    coerceToUnit(currentConeLineT + deltaT.value).fixed,
                    animationTime
                )
            }
            viewMatrixValid = false
            val eye2D = recalculateViewMatrix(now)
            // Change in the eye's distance from the origin since the last commit, so lengths of 3
            // then 5 give 2; distanceRatio is the step size, so -0.25 gives 0.25.
            val distance = eye2D.length() - lastEye2D.length()
            lastEye2D = eye2D

            Delta(distance, abs(deltaT.value))
        }
        // An animated commit asks for frames throughout its duration so the fling plays out.
        if (duration == null) {
            renderRequester?.requestFrame("View angles changed")
        } else {
            renderRequester?.requestFrame("View angles flung", durationToAnimate = duration)
        }
        return result
    }

    /**
     * Rebuilds the view matrix for [now] and returns the eye position on the cone line
     */
    private fun recalculateViewMatrix(now: GameTime): Vec3 {
        synchronized(this@ConeSurfaceUFOSceneCamera) {
            // Adds the committed value and the entry offset, then clamps to [0,1]; 0.9 plus 0.3
            // gives 1.0, the B end.
            val t = ConeLineT(
                (coneLineTX.get(now) + entryAnimation.t.get(now))
                    .coerceIn(0f, 1f)
            )
            val conePoint = coneLine.pointAtT(t)
            val headingPosition = vec3(
                x = conePoint.x,
                y = 0f,
                // The cone line's Y becomes the world's Z
                z = conePoint.y
            )

            val conePointHeading = Degrees.atan2(conePoint.y, conePoint.x)
            // Looks from the eye at the origin, with world Z-up rotated about Y by the cone
            // point's angle, for example 45 degrees for the point (1,1).
            viewMatrix.setLookAt(
                eye = headingPosition,
                center = Vec3.origin,
                up = vec3(0f, 0f, 1f).rotY(conePointHeading)
            )

            // The heading and the entry heading are added together and applied as a negative
            // rotation about Z after the look-at.
            viewMatrix.rotateZ(-(headingX.angle(now) + entryAnimation.heading.angle(now)))
            viewMatrixValid = true

            distanceFromFocalPoint = conePoint.length()

            return conePoint
        }
    }
}
