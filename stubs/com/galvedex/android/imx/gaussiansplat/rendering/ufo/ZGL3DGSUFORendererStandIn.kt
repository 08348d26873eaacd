// Stand-in for the splat scene's GL renderer (not rebuilt; it draws nothing): only the options the
// splat screen hands to the splat viewer.
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

class ZGL3DGSUFORenderer private constructor() {
    /**
     * @param debugWithExternalView Debug render the scene at a distance with the camera's position shown.
     * @param debugLoadAnimation Blend the loading animation with the texture alpha over the scene.
     */
    data class Options(
        val debugWithExternalView: Boolean,
        val debugLoadAnimation: Boolean = false,
    ) {
        companion object {
            val default = Options(debugWithExternalView = false, debugLoadAnimation = false)
        }
    }
}
