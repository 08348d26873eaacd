// Stand-in for the panorama renderer's GL piece that draws nothing: the debug model of a camera on
// a tripod drawn at each capture location. render() draws nothing.
package com.galvedex.android.pano2pano.debug

import android.graphics.Color
import com.galvedex.android.opengl.Matrix4x4

class CameraOnTripodModel {
    @Suppress("UNUSED_PARAMETER")
    fun render(mvpMatrix: Matrix4x4, color: Color, occluded: Boolean) {
    }
}
