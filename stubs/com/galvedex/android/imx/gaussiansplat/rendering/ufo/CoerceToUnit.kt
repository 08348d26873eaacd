// Stand-in for the splat viewer's GL piece that draws nothing: keeps a cone-line parameter
// within 0..1.
package com.galvedex.android.imx.gaussiansplat.rendering.ufo

fun coerceToUnit(value: Float): Float = value.coerceIn(0f, 1f)
