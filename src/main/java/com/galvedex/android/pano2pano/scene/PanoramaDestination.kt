package com.galvedex.android.pano2pano.scene

import com.galvedex.android.imx.PanoramaId
import com.galvedex.android.imx.model.HorizontalAngle
import com.galvedex.android.imx.model.PanoRelativeAngle
import com.galvedex.android.imx.model.WorldAngle
import com.galvedex.android.imx.model.horizontalAngle
import com.galvedex.android.opengl.Vec3
import com.galvedex.android.opengl.degrees

/**
 * Destination of a move to another panorama. When both panoramas are localized
 * on the same floor the destination carries the target's 3D camera center;
 * otherwise, if a departure angle is known, it carries a world orientation.
 */
sealed interface PanoramaDestination {
    val panoramaId: PanoramaId

    /**
     * A destination known only by its world angle becomes one at a point a unit from [origin] in
     * that direction; the others stay as they are.
     */
    fun mapClassBToClassA(origin: Vec3): PanoramaDestination = when (this) {
        is ClassB -> ClassA(
            panoramaId,
            origin + Vec3.fromParts(orientationWorld.value.degrees.sin(), 0f, -orientationWorld.value.degrees.cos()),
        )
        else -> this
    }
    data class ClassA(
        override val panoramaId: PanoramaId,
        val vec3: Vec3,
    ) : PanoramaDestination

    data class ClassB(
        override val panoramaId: PanoramaId,
        val orientationWorld: WorldAngle
    ) : PanoramaDestination
    data class ClassC(
        override val panoramaId: PanoramaId,
        val vec3: Vec3,
    ) : PanoramaDestination

    companion object {
        fun classify(
            fromTo: Pair<PanoLocation, PanoLocation>,
            panoramaId: PanoramaId,
            departureAngle: PanoRelativeAngle?,
            horizontalAngle: HorizontalAngle?
        ): PanoramaDestination? {
            val (from, to) = fromTo
            return when {
                // Both ends must be localized on one floor; anything else falls to the angle
                // branch.
                from.sameFloorAs(to) && from is PanoLocation.Localized && to is PanoLocation.Localized ->  {
                    // With a departure angle the result is ClassA, without one ClassC; both carry
                    // the target's center.
                    departureAngle?.let {
                        ClassA(panoramaId, to.cameraCenter3D)
                    } ?: ClassC(panoramaId, to.cameraCenter3D)
                }

                else -> {
                    // Without a departure angle there is nothing to aim at, so the result is null.
                    departureAngle?.let {
                        // Convert the pano-relative departure angle to a world angle
                        val absolute =
                            departureAngle.toWorldAngle(horizontalAngle ?: 0.horizontalAngle)
                        ClassB(
                            panoramaId = panoramaId,
                            orientationWorld = absolute
                        )
                    }
                }
            }
        }
    }
}
