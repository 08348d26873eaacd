// Stand-in for the splat renderer's GL piece that draws nothing: the Gaussian-splat program. It
// keeps the options the splat screen's state carries; render() draws nothing.
package com.galvedex.android.imx.gaussiansplat.rendering

import android.content.res.Resources
import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

@Suppress("UNUSED_PARAMETER")
class GaussianProgram(resources: Resources, private val options: Options) : GlResource() {
    /** How the program draws the splats: how long they take to fade in once drawn. */
    data class Options(
        val blendInDuration: Duration,
    ) {
        companion object {
            val Default = Options(blendInDuration = 500.milliseconds)
        }
    }

    /** Whether frames alternate between the performance programs; there is one program here. */
    val hasPerformanceTest: Boolean = false

    fun render(
        projectionMatrix: Matrix4x4,
        mvMatrix: Matrix4x4,
        textureBuffer: SplatTextureBuffer,
        renderCount: () -> Int,
        source: PerformanceProgram,
        currentTime: GameTime,
    ) {
    }

    override fun onClose() {
    }
}
