// Stand-in for the splat renderer's GL program (the renderer is not rebuilt): only the options that
// the splat screen's state carries to it.
package com.galvedex.android.imx.gaussiansplat.rendering

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

class GaussianProgram {
    /** How the program draws the splats: how long they take to fade in once drawn. */
    data class Options(
        val blendInDuration: Duration,
    ) {
        companion object {
            val Default = Options(blendInDuration = 500.milliseconds)
        }
    }
}
