/*
 * Serializable camera limits: either a cone set by heights and radii at its bottom and top, which
 * may allow the inside, or no limit.
 */
package com.galvedex.android.imx.gaussiansplat.ui

import kotlinx.serialization.Serializable
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeLine
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.RestrictedUFOSceneCamera
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UFOConeSurfaceRestriction
import com.galvedex.android.imx.gaussiansplat.rendering.ufo.UFOConeVolumeRestriction
import com.galvedex.android.opengl.vec3

@Serializable
sealed interface CameraRestrictions {

    @Serializable
    data class Cone(
        val bottomHeight: Float,
        val bottomRadius: Float,

        val topHeight: Float,
        val topRadius: Float,

        val allowInsideCone: Boolean = false,
    ) : CameraRestrictions

    @Serializable
    data object None : CameraRestrictions
}

/** The cone's side in the camera's plane: radius along x, height along y, bottom end first. */
fun CameraRestrictions.Cone.toConeLine(): ConeLine =
    ConeLine(vec3(bottomRadius, bottomHeight, 0f), vec3(topRadius, topHeight, 0f))

/** The cone's surface, or its volume when the inside is allowed; no restriction for [CameraRestrictions.None]. */
fun CameraRestrictions.toSceneCameraRestriction(): RestrictedUFOSceneCamera.Restrict? = when (this) {
    is CameraRestrictions.Cone ->
        if (allowInsideCone) UFOConeVolumeRestriction(toConeLine()) else UFOConeSurfaceRestriction(toConeLine())
    CameraRestrictions.None -> null
}
