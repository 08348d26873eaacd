// Stand-in for the splat renderer's native splat texture (the splat file read by the native library into a GL texture):
// the native library can't be had, so the texture is the JVM one, which reads the same file layout in Kotlin.
package com.galvedex.android.imx.gaussiansplat.ndk

import com.galvedex.android.imx.gaussiansplat.jvm.SplatTextureJvm
import com.galvedex.android.imx.gaussiansplat.rendering.SplatTexture
import com.galvedex.android.opengl.GlCoroutineScopes

class SplatTextureNative private constructor() {
    companion object {
        fun createSplatTexture(
            fileSize: Int,
            glCoroutineScopes: GlCoroutineScopes,
        ): SplatTexture = SplatTextureJvm.createSplatTexture(fileSize, glCoroutineScopes)
    }
}
