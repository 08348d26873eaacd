// Stand-in for the splat renderer's GL piece that draws nothing: the debug model of the cone the
// cone camera moves on.
package com.galvedex.android.imx.gaussiansplat.debug

import com.galvedex.android.imx.gaussiansplat.rendering.ufo.ConeLine
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4

@Suppress("UNUSED_PARAMETER")
class CameraConeObject(coneLine: ConeLine) : GlResource() {
    fun render(projectionMatrix: Matrix4x4, viewMatrix: Matrix4x4, modelMatrix: Matrix4x4) {
    }

    override fun onClose() {
    }
}
