// Stand-in for the renderer's GL piece that draws nothing: the panorama viewer's cache of vertex
// buffers, least recently used first out; closing it frees what it holds.
package com.galvedex.android.pano2pano.cache

import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.GlResourceLruCache
import com.galvedex.android.opengl.obj.Obj
import com.galvedex.android.opengl.obj.VboCache

internal class VboLruCache(maxSize: Int = 5) : GlResource() {
    private val lruCache = GlResourceLruCache(maxSize) { _: ObjUrl, obj: Obj -> VboCache(obj) }

    override fun onClose() {
        lruCache.evictAll()
    }
}
