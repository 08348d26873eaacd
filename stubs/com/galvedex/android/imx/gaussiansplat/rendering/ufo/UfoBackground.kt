// Stand-in for the splat renderer's scene background (the GL background program is not rebuilt):
// only the choices the splat screen names.
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

sealed interface UfoBackground {
    data object None : UfoBackground

    /** A vertical gradient behind the scene. */
    data class Gradient(val definition: GradientDefinition) : UfoBackground
}
