/*
 * Keeps FloorGeometry objects keyed by FloorId in a GL resource LRU cache sized by maxSize, five
 * by default. A lookup hands the cache the given obj, and the cache's factory wraps it in a
 * FloorGeometry; closing evicts all entries while holding the lock.
 */
package com.galvedex.android.pano2pano.cache

import com.galvedex.android.imx.FloorId
import com.galvedex.android.opengl.GlResource
import com.galvedex.android.opengl.GlResourceLruCache
import com.galvedex.android.opengl.obj.Obj
import com.galvedex.android.pano2pano.display.FloorGeometry

internal class FloorGeometryLruCache(maxSize: Int = 5) : GlResource() {

    private val lruCache = GlResourceLruCache(maxSize) { _: FloorId, obj: Obj ->
        FloorGeometry(obj)
    }
    private val lock = Object()

    fun floorGeometryFor(key: FloorId, obj: Obj?): FloorGeometry? {
        // Returns null instead of throwing when the obj is null.
        val r = obj ?: return null

        return lruCache.get(key) { r }
    }

    override fun onClose() {
        synchronized(lock) {
            lruCache.evictAll()
        }
    }

    companion object

}
