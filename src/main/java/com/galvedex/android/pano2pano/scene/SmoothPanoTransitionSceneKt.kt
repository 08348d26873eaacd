/*
 * Builds an animated transition between two panorama scenes that share the same geometry.
 * smoothPanoTransitionTo first turns the camera toward the destination and levels its pitch. It
 * then moves the camera to the destination position. The two panoramas blend only during that
 * move. When the scenes cannot be paired, it returns null.
 */
@file:JvmName("SmoothPanoTransitionSceneKt")

package com.galvedex.android.pano2pano.scene

import android.view.animation.AccelerateDecelerateInterpolator
import com.galvedex.android.imx.animation.AnimatedAngle
import com.galvedex.android.imx.animation.AnimatedPosition
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.animation.time.InterpolatedAnimationTime
import com.galvedex.android.opengl.degrees
import com.galvedex.android.opengl.programs.SolidProgram
import com.galvedex.android.pano2pano.GameCamera
import com.galvedex.android.pano2pano.programs.SmoothPanoTransitionProgram

fun SceneAndCamera.smoothPanoTransitionTo(
    transitionProgram: SmoothPanoTransitionProgram,
    solidProgram: SolidProgram,
    startTime: GameTime,
    destination: SceneAndCamera
): SceneAndCamera? {
    val scene1 = this.scene.final()
    val scene2 = destination.scene.final()
    // Both panoramas must project onto the same non-null geometry, or no transition is built.
    if (scene1.geometry == null || scene1.geometry != scene2.geometry) {
        return null
    }
    // Without both capture orientations, the transition program would have no from and to
    // locations.
    val worldCameraOrientation = scene1.worldCameraOrientation ?: return null
    val worldCameraOrientation2 = scene2.worldCameraOrientation ?: return null
    val camera2 = destination.camera
    // The camera is frozen at startTime, then turned toward the destination before it moves.
    val lookAtCamera = this.camera.stop(startTime).lookAt(camera2, startTime)
    val animatedCamera = lookAtCamera.animateTo(camera2, lookAtCamera.animationRange.end)
    // For example, if the turn ends at 500 and the move at 1700, the panoramas blend from 500 to
    // 1700.
    val blendTime = InterpolatedAnimationTime.range(lookAtCamera.animationRange.end, animatedCamera.animationRange.end)
    val scene = SmoothPanoTransitionScene(
        transitionProgram,
        solidProgram,
        scene1.geometry!!,
        this.scene.final(),
        destination.scene.final(),
        worldCameraOrientation,
        worldCameraOrientation2,
        blendTime
    )
    return SceneAndCamera(scene, animatedCamera)
}

private fun GameCamera.animateTo(
    targetCamera: GameCamera,
    startTime: GameTime
): GameCamera {
    val interpolator = AccelerateDecelerateInterpolator()
    val position = AnimatedPosition.atSpeed(
        this.finalPosition,
        targetCamera.finalPosition,
        6.0,
        startTime,
        interpolator
    )
    // The camera's animation range follows the position animation, which starts when the turn
    // ends.
    return this.copy(position = position, animationRange = position.animationTime)
}

private fun GameCamera.lookAt(
    targetCamera: GameCamera,
    time: GameTime
): GameCamera {
    val interpolator = AccelerateDecelerateInterpolator()
    // Yaw eases toward the target's mirrored xz angle at PER_AXIS_ROTATION_SPEED.
    val yaw = AnimatedAngle.atSpeed(
        this.yawAngle(time),
        this.finalPosition.xzMirrorAngleTo(targetCamera.finalPosition).toDegrees(),
        PER_AXIS_ROTATION_SPEED,
        time,
        interpolator
    )
    // Pitch eases back to level at the same per-axis speed.
    return this.copy(
        pitch = AnimatedAngle.atSpeed(
            this.pitchAngle(time),
            0.degrees,
            PER_AXIS_ROTATION_SPEED,
            time,
            interpolator
        ),
        yaw = yaw
    )
}

private val PER_AXIS_ROTATION_SPEED = 100.degrees
