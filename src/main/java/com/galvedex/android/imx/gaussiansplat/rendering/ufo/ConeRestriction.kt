package com.galvedex.android.imx.gaussiansplat.rendering.ufo

/**
 * A camera restriction built on a cone: the camera stays on or inside the cone that [coneLine]
 * sweeps around the splat's vertical axis.
 */
interface ConeRestriction {
    val coneLine: ConeLine
}
