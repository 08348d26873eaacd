package com.galvedex.android.imx.panorama.viewer.ui

import com.galvedex.android.opengl.obj.Obj

/**
 * How the panorama view moves from one pano to the next.
 */
sealed interface PanoTransition {
    /** The next pano fades in over the current one. */
    data object Dissolve : PanoTransition

    /**
     * The camera moves through the floor's geometry to the next pano.
     *
     * @property obj The floor's loaded geometry.
     * @property allowSmoothTransition Whether the smooth move (and pinching) is used.
     */
    data class Smooth(
        val obj: Obj,
        val allowSmoothTransition: Boolean,
    ) : PanoTransition
}
