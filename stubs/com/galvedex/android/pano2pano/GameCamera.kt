// Stand-in for the panorama renderer's camera (a piece of the renderer, which is not rebuilt): its
// pitch, yaw and position over game time. The projection is not part of it; nothing here draws.
package com.galvedex.android.pano2pano

import com.galvedex.android.imx.animation.TemporalAngle
import com.galvedex.android.imx.animation.TemporalPosition
import com.galvedex.android.imx.animation.fixed
import com.galvedex.android.imx.animation.time.AnimationTime
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.animation.time.union
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.degrees

class GameCamera(
    val pitch: TemporalAngle,
    val yaw: TemporalAngle,
    val position: TemporalPosition,
    /** The span in which the camera moves; by default that of its pitch, yaw and position. */
    val animationRange: AnimationTime = pitch.animationTime.union(yaw.animationTime).union(position.animationTime),
) {
    /** Where the camera ends up once its movement is over. */
    val finalPosition: Vec3 get() = position.final()

    fun yawAngle(time: GameTime): Degrees = yaw.angle(time)

    fun pitchAngle(time: GameTime): Degrees = pitch.angle(time)

    fun position(time: GameTime): Vec3 = position.position(time)

    /** The camera held where it is at [time]. */
    fun stop(time: GameTime): GameCamera = GameCamera(pitch.stop(time), yaw.stop(time), position.stop(time))

    fun copy(
        pitch: TemporalAngle = this.pitch,
        yaw: TemporalAngle = this.yaw,
        position: TemporalPosition = this.position,
        animationRange: AnimationTime? = null,
    ): GameCamera =
        if (animationRange == null) GameCamera(pitch, yaw, position) else GameCamera(pitch, yaw, position, animationRange)

    companion object {
        /** Level, facing yaw 0, at the origin. */
        val origin = GameCamera(0.degrees.fixed, 0.degrees.fixed, Vec3.origin.fixed)
    }
}
