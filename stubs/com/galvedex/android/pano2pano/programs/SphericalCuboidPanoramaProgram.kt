// Stand-in for the renderer's GL piece that draws nothing: the program that projects a panorama
// onto the sphere around the eye (its shaders are not rebuilt). render() runs no GL and draws
// nothing.
package com.galvedex.android.pano2pano.programs

import android.content.res.Resources
import com.galvedex.android.imx.model.HorizontalAngle
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.Texture

@Suppress("UNUSED_PARAMETER")
class SphericalCuboidPanoramaProgram(resources: Resources) : GlResource() {

    fun render(mvpMatrix: Matrix4x4, texture: Texture, horizontalAngle: HorizontalAngle?) {
    }

    override fun onClose() {
    }
}
