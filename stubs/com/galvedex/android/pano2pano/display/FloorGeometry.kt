// Stand-in for a floor's geometry in the panorama renderer (the floor outline and hit-testing are
// not rebuilt): it keeps the floor's model in a vertex-buffer cache, which it hands out as its
// value, and frees it when closed.
package com.galvedex.android.pano2pano.display

import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.obj.Obj
import com.galvedex.android.opengl.obj.VboCache

class FloorGeometry(obj: Obj) : GlResource(), Lazy<VboCache> {
    private val vboCache = VboCache(obj)

    override val value: VboCache get() = vboCache

    override fun isInitialized(): Boolean = true

    override fun onClose() {
        vboCache.close()
    }
}
