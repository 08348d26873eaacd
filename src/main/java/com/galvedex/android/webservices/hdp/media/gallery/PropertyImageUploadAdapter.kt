/*
 * Converts the reply to an image upload into the single ImageURL of the stored image. A null reply
 * yields a success with no body. Code 0 reads the first image of the reply, and any other code
 * maps to an error by that code with the server message attached. An IOException becomes
 * RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import com.galvedex.android.data.ImageURL
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageApiError
import com.galvedex.mobile.webservices.PropertyImageResults.PropertyImageResult
import java.io.IOException

class PropertyImageUploadAdapter : IResponseAdapter<PropertyImageResult, ImageURL, PropertyImageApiError> {
    override fun adapt(response: PropertyImageResult?): ApiResponse<ImageURL, PropertyImageApiError> {
        if (response == null) {
            return ApiResponse(null)
        }
        try {
            if (response.responseCode == 0) { // response code 0 means success
                // Only the first image is read, so a success reply is expected to carry at least
                // one image. Any further images are ignored.
                val image = response.getImages(0)
                val imageUrl = ImageURL(
                    image.imageId,
                    image.url,
                    image.highResUrl,
                    image.isPrivate,
                    image.subject
                )
                return ApiResponse(imageUrl)
            }

            return ApiResponse(
                ApiResponse.Error(
                    PropertyImageApiError.getErrorByCode(response.responseCode),
                    200,
                    response.responseMessage,
                    null
                )
            )
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyImageUpload response: $e")
            return ApiResponse(ApiResponse.Error(PropertyImageApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }
}
