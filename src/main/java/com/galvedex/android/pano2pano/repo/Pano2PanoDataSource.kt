/*
 * Returns a cached floor Obj for a URL, or else fetches it from Pano2PanoService and caches it on
 * success.
 */
package com.galvedex.android.pano2pano.repo

import com.galvedex.android.opengl.obj.Obj
import com.galvedex.android.pano2pano.cache.ObjCache

class Pano2PanoDataSource(private val service: Pano2PanoService, private val objCache: ObjCache) {
    suspend fun getFloorObj(url: String): Result<Obj> {
        val cachedObj = objCache.vboFor(url)
        return cachedObj?.let {
            Result.success(it)
        } ?: try {
            // Failures are never cached, so a later call for the same URL retries the service.
            service.floorObj(url).toResult().also { it.getOrNull()?.let { obj -> objCache.put(url, obj) } }
        } catch (e: IllegalStateException) {
            Result.failure(e)
        }
    }
}
