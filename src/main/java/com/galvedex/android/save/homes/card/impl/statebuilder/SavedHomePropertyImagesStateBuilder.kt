/*
 * Resolves the high-resolution photo URLs for a saved home's card carousel. build first derives an
 * id from the item, then checks the carousel manager's cache. Only on a cache miss does it turn
 * the manager's callback-based fetch into a suspending call. Items that are neither homes nor
 * buildings get no photos.
 */
package com.galvedex.android.save.homes.card.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.savehomes.manager.PhotoCarouselApiManagerImpl
import com.galvedex.android.feature.savehomes.model.photocarousel.PhotoCarouselDataContainer
import com.galvedex.android.feature.savehomes.network.api.PhotoCarouselApi
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@StabilityInferred(parameters = 0)
class SavedHomePropertyImagesStateBuilder @Inject constructor(
    private val photoCarouselApiManager: PhotoCarouselApiManagerImpl
) {
    suspend fun build(mappableItem: MappableItem): List<String> {
        // Without an id there is nothing to look up, so an empty list is returned before the
        // manager is touched.
        val zpid = getZpid(mappableItem) ?: return emptyList()
        // Cached carousel data is used as is, even without high-res photos
        val cachedData = photoCarouselApiManager.getDataFromCache(zpid)
        if (cachedData != null) {
            return cachedData.photoUrlsHighRes ?: emptyList()
        }
        // The coroutine stays suspended until onApiCallEnd resumes it. A null response, a null
        // body or a missing URL list all resolve to an empty list rather than an error.
        return suspendCancellableCoroutine { continuation ->
            photoCarouselApiManager.getPhotoCarouselData(zpid, object : PhotoCarouselApi.IPhotoCarouselApiCallback {
                override fun onApiCallStart(input: PhotoCarouselApi.PhotoCarouselApiInput) {
                }
                override fun onApiCallEnd(input: PhotoCarouselApi.PhotoCarouselApiInput, response: ApiResponse<PhotoCarouselDataContainer, out PhotoCarouselApi.PhotoCarouselApiError>?) {
                    val images = response?.response?.photoUrlsHighRes ?: emptyList()
                    continuation.resume(images)
                }
            })
        }
    }

    /**
     * Homes use their own zpid, buildings use their building's zpid, and any other item type gives
     * null.
     */
    private fun getZpid(mappableItem: MappableItem): Int? {
        return if (mappableItem is HomeMapItem) {
            mappableItem.zpid
        } else if (mappableItem is BuildingMapItem) {
            mappableItem.building.buildingZpid
        } else {
            null
        }
    }
}
