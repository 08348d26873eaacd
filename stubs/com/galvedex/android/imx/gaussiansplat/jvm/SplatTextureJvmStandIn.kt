// Stand-in for the splat renderer's JVM-side splat texture (the splat file read on the JVM into a GL texture): the renderer is not rebuilt, so no texture is
// made. The splat viewer's stand-in never asks for one.
package com.galvedex.android.imx.gaussiansplat.jvm

import com.galvedex.android.imx.gaussiansplat.rendering.SplatTexture
import com.galvedex.android.opengl.GlCoroutineScopes

class SplatTextureJvm private constructor() {
    companion object {
        fun createSplatTexture(
            fileSize: Int,
            glCoroutineScopes: GlCoroutineScopes,
        ): SplatTexture = throw UnsupportedOperationException("The splat renderer is not part of this build")
    }
}
