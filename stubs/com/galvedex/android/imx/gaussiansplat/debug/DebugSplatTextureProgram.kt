// Stand-in for the splat renderer's GL piece that draws nothing: the debug view of the splat
// texture's loading animation.
package com.galvedex.android.imx.gaussiansplat.debug

import com.galvedex.android.imx.animation.time.GameTime
import com.galvedex.android.imx.gaussiansplat.rendering.GaussianProgram
import com.galvedex.android.imx.gaussiansplat.rendering.SplatTextureBuffer
import com.galvedex.android.opengl.GlResource

@Suppress("UNUSED_PARAMETER")
class DebugSplatTextureProgram(options: GaussianProgram.Options) : GlResource() {
    fun drawFullScreen(textureBuffer: SplatTextureBuffer, currentTime: GameTime) {
    }

    override fun onClose() {
    }
}
