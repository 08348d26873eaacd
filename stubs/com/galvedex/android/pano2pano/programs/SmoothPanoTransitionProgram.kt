// Stand-in for the renderer's GL piece that draws nothing: the program that blends two cuboid
// panoramas over their shared geometry (its shaders are not rebuilt). use() runs no GL and draws
// nothing.
package com.galvedex.android.pano2pano.programs

import android.content.res.Resources
import com.galvedex.android.opengl.Attribute
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.Texture
import com.galvedex.android.pano2pano.model.Camera

@Suppress("UNUSED_PARAMETER")
class SmoothPanoTransitionProgram(resources: Resources) : GlResource() {

    fun use(
        mvpMatrix: Matrix4x4,
        fromTexture: Texture,
        toTexture: Texture,
        fromLocation: Camera,
        toLocation: Camera,
        progress: Float,
        block: (position: Attribute) -> Unit,
    ) {
    }

    override fun onClose() {
    }
}
