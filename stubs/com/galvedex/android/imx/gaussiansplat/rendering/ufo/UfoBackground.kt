// Stand-in for the splat renderer's scene background (the GL background program is not rebuilt):
// only the choices the splat screen names.
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

import com.galvedex.android.opengl.ZGLSubRenderer

sealed interface UfoBackground {
    /** What draws the background; its GL program is not rebuilt, so it draws nothing. */
    fun toSubRenderer(): ZGLSubRenderer = ZGLSubRenderer.NoOp

    data object None : UfoBackground

    /** A vertical gradient behind the scene. */
    data class Gradient(val definition: GradientDefinition) : UfoBackground
}
