/*
 * Turns accessibility actions into fixed camera steps on a cone surface. Each action becomes a
 * move along the cone line or a heading turn, committed as one animation whose length follows the
 * animation scale.
 */
package com.galvedex.android.imx.gaussiansplat.ui.a11y

import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeLineTDelta
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeSurfaceUFOSceneCamera
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.HeadingDelta
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class ConeSurfaceAccessibilityCamera(private val coneCamera: ConeSurfaceUFOSceneCamera, animationScale: AnimationScale) : AccessibilityCamera {
    // Use a base duration of 1 second, scaled by the animation scale.
    private val duration = animationScale * STANDARD_DURATION
    override fun applyAction(ufoAction: UfoAction) {
        // Each action changes only one axis: moves shift 0.3 along the cone line with no turn,
        // rotations turn 45 degrees with no move.
        val (coneMovePercent, rotateDeltaDegrees) = when (ufoAction) {
            UfoAction.MoveDown -> -0.3f to 0.degrees
            UfoAction.MoveUp -> 0.3f to 0.degrees
            UfoAction.RotateLeft -> 0f to -DELTA_ROTATE_DEGREES
            UfoAction.RotateRight -> 0f to DELTA_ROTATE_DEGREES
        }
        // Both deltas are always sent, one of them zero.
        coneCamera.commit(
            ConeLineTDelta(coneMovePercent),
            HeadingDelta(rotateDeltaDegrees),
            duration,
        )
    }

    companion object {
        private val DELTA_ROTATE_DEGREES: Degrees = 45.degrees
        private val STANDARD_DURATION: Duration = 1.seconds
    }
}
