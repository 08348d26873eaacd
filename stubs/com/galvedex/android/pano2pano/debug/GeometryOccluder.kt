// Stand-in for the panorama renderer's GL piece that draws nothing: it would fill the depth buffer
// with the floor geometry and then run the occluded drawing; here it draws nothing and runs none.
package com.galvedex.android.pano2pano.debug

import com.galvedex.android.opengl.Matrix4x4
import com.galvedex.android.opengl.obj.VboCache

class GeometryOccluder {
    @Suppress("UNUSED_PARAMETER")
    fun renderOccluded(geometry: VboCache, mvpMatrix: Matrix4x4, block: () -> Unit) {
    }
}
