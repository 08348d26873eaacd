// Stand-in for the panorama renderer's GL piece that draws nothing: the pace of the dissolve
// between two panoramas, a plain linear blend.
package com.galvedex.android.imx.panorama.viewer.ui

import android.view.animation.Interpolator

internal class ClassicAlphaBlendInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = input
}
