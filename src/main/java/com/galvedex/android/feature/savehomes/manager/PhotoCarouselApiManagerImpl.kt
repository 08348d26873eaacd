package com.galvedex.android.feature.savehomes.manager

import androidx.collection.LruCache
import com.galvedex.android.feature.savehomes.model.photocarousel.PhotoCarouselDataContainer
import com.galvedex.android.feature.savehomes.network.api.PhotoCarouselApi
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import javax.inject.Inject

/**
 * A manager class for fetching photo carousel data from the backend.
 */
class PhotoCarouselApiManagerImpl @Inject constructor(private val photoCarouselApi: PhotoCarouselApi) {
    // photo carousel data cached by zpid
    val cache = LruCache<Int, PhotoCarouselDataContainer>(50)

    /**
     * Get cached data if it exists.
     * @param zpid
     */
    fun getDataFromCache(zpid: Int) : PhotoCarouselDataContainer? {
        // Returns null for a zpid never fetched, one whose response had no body, or one evicted
        // after more than 50 homes were cached.
        return cache[zpid]
    }

    /**
     * Fetches photo carousel data for the given home and caches the result.
     * @param zpid
     */
    @Synchronized
    fun getPhotoCarouselData(zpid: Int, callback: PhotoCarouselApi.IPhotoCarouselApiCallback?): ICancellableApi {
        // The zpid is sent as a string variable, so 12345 becomes "zpid" -> "12345".
        val input = PhotoCarouselApi.PhotoCarouselApiInput(variables = mapOf("zpid" to zpid.toString()))

        // The lock only covers starting the request. The callback runs later outside it, and the
        // put relies on LruCache's own locking.
        return photoCarouselApi.getPhotoCarouselUrls(input, object : PhotoCarouselApi.IPhotoCarouselApiCallback {
            override fun onApiCallStart(input: PhotoCarouselApi.PhotoCarouselApiInput) {
                callback?.onApiCallStart(input)
            }

            override fun onApiCallEnd(input: PhotoCarouselApi.PhotoCarouselApiInput,
                                      response: ApiResponse<PhotoCarouselDataContainer, PhotoCarouselApi.PhotoCarouselApiError>?) {

                // The caller is notified before the cache is updated. A caller reading
                // getDataFromCache inside its own onApiCallEnd still sees the previous entry.
                callback?.onApiCallEnd(input, response)
                // Only responses with a body are cached. An error response leaves any earlier
                // entry for this zpid in place.
                if (response != null && response.getResponse() != null) {
                    cache.put(zpid, response.getResponse()!!)
                }
            }

        })
    }

}
