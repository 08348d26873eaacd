// Stand-in for the splat viewer's restricted orbit camera, a GL piece that draws nothing (the
// camera's animation is not rebuilt): it orbits the origin by pitch, yaw and distance, moved by
// drags and pinches, and keeps pitch and eye position within the restriction, if one is given.
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.MutableMatrix4x4
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.ZGLSurfaceView
import com.galvedex.android.opengl.degrees
import com.galvedex.android.opengl.vec3
import kotlin.math.abs

class RestrictedUFOSceneCamera(
    private val renderRequester: ZGLSurfaceView.RenderRequester?,
    private val sceneCameraRestriction: Restrict?,
) : UFOSceneCamera {
    interface Restrict {
        fun restrictPitch(pitch: Degrees): Degrees

        /** The point nearest to [p] that the camera may take. */
        fun restrict(p: Vec3, preservePreference: PreservePreference): Vec3

        /** What a restriction keeps when it moves a point back into the allowed region. */
        enum class PreservePreference {
            Angle,
            Distance,
        }
    }

    /** What a commit changed: the yaw turned, and the change of the eye's distance from the origin. */
    data class Deltas(val yaw: Degrees, val distance: Float, val distanceRatio: Float)

    private var pitch = 0.degrees
    private var yaw = 0.degrees
    private var distance = 1f
    private var pendingPitch = 0.degrees
    private var pendingYaw = 0.degrees
    private var pendingScale = 1f

    @Synchronized
    fun resetAngles(pitch: Degrees, yaw: Degrees) {
        this.pitch = sceneCameraRestriction?.restrictPitch(pitch) ?: pitch
        this.yaw = yaw
        renderRequester?.requestFrame("View angles reset")
    }

    @Synchronized
    fun deltaAngles(x: Degrees, y: Degrees) {
        pendingYaw = x
        pendingPitch = y
        renderRequester?.requestFrame("View angles temporarily changed")
    }

    @Synchronized
    fun commitAngles(x: Degrees, y: Degrees): Deltas {
        val before = eye().length()
        yaw += x
        val newPitch = pitch + y
        pitch = sceneCameraRestriction?.restrictPitch(newPitch) ?: newPitch
        pendingYaw = 0.degrees
        pendingPitch = 0.degrees
        val after = eye().length()
        renderRequester?.requestFrame("View angles changed")
        return Deltas(x, after - before, if (before == 0f) 0f else abs(after - before) / before)
    }

    @Synchronized
    fun deltaPinch(relativeSize: Float) {
        pendingScale = relativeSize
        renderRequester?.requestFrame("Distance temporarily changed")
    }

    @Synchronized
    fun commitPinch(relativeSize: Float) {
        if (relativeSize > 0f) distance /= relativeSize
        pendingScale = 1f
        renderRequester?.requestFrame("Distance changed")
    }

    @Synchronized
    override fun copyInto(mvMatrix: MutableMatrix4x4): Boolean {
        mvMatrix.setLookAt(eye = eye(), center = Vec3.origin, up = vec3(0f, 0f, 1f))
        return false
    }

    private fun eye(): Vec3 {
        val p = pitch + pendingPitch
        val yw = yaw + pendingYaw
        val d = if (pendingScale > 0f) distance / pendingScale else distance
        val eye = vec3(d * p.cos() * yw.cos(), d * p.cos() * yw.sin(), d * p.sin())
        return sceneCameraRestriction?.restrict(eye, Restrict.PreservePreference.Angle) ?: eye
    }
}
