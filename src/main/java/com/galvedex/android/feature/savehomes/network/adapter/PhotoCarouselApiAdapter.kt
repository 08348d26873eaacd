/*
 * Turns a parsed photo-carousel response into an ApiResponse. When the payload holds a property,
 * its standard and high-resolution photo URLs are copied as strings into a new
 * PhotoCarouselDataContainer. Otherwise, including when the response is null, a SERVER_ERROR
 * result is built instead.
 */
package com.galvedex.android.feature.savehomes.network.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.feature.savehomes.model.photocarousel.PhotoCarouselDataContainer
import com.galvedex.android.feature.savehomes.network.api.PhotoCarouselApi
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.property.data.PhotoCarouselResultJson

@StabilityInferred(1)
class PhotoCarouselApiAdapter :
    IResponseAdapter<PhotoCarouselResultJson, PhotoCarouselDataContainer, PhotoCarouselApi.PhotoCarouselApiError> {
    override fun adapt(response: PhotoCarouselResultJson?): ApiResponse<PhotoCarouselDataContainer, PhotoCarouselApi.PhotoCarouselApiError> {
        // The safe calls send a null response, null data or null property to the error branch.
        val property = response?.data?.property
        return if (property != null) {
            ApiResponse(
                response = PhotoCarouselDataContainer().apply {
                    // Each list keeps the source order and size, and an empty source gives an
                    // empty list.
                    photoUrls = property.photoUrls.map { it.url.toString() }
                    photoUrlsHighRes = property.photoUrlsHighRes.map { it.url.toString() }
                }
            )
        } else {
            ApiResponse(
                error = ApiResponse.Error(
                    PhotoCarouselApi.PhotoCarouselApiError.SERVER_ERROR,
                    200,
                    "Response did not contain expected data",
                    null,
                )
            )
        }
    }
}
