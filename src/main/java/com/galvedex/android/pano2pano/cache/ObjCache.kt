/*
 * Holds up to maxSize parsed Obj models keyed by URL and evicts the least recently used one. Every
 * access is serialized on one lock.
 */
package com.galvedex.android.pano2pano.cache

import android.util.LruCache

import com.galvedex.android.opengl.obj.Obj

class ObjCache(maxSize: Int = 5) {
    private val lruCache = LruCache<String, Obj>(maxSize)
    private val lock = Any()

    fun put(url: String, obj: Obj) {
        synchronized(lock) {
            lruCache.put(url, obj)
        }
    }

    fun vboFor(url: String) = synchronized(lock) {
        lruCache.get(url)
    }

    companion object
}
