/*
 * Serializable camera limits: either a cone set by heights and radii at its bottom and top, which
 * may allow the inside, or no limit.
 */
package com.galvedex.android.imx.gaussiansplat.ui

import kotlinx.serialization.Serializable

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
