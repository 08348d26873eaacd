/*
 * Converts the reply to an image list request into a list of ImageURL values for one home. Success
 * needs response code 0 and at least one home, and only the first home is read. A success reply
 * with no homes is reported as HOME_COUNT_EXCEED_ONE. Other codes map through getErrorByCode, and
 * an IOException becomes RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import com.galvedex.android.data.ImageURL
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageApiError
import com.galvedex.mobile.webservices.PropertyImageListResults.ImageListResults
import java.io.IOException

class PropertyImageListAdapter : IResponseAdapter<ImageListResults, List<ImageURL>, PropertyImageApiError> {
    override fun adapt(response: ImageListResults?): ApiResponse<List<ImageURL>, PropertyImageApiError> {
        // A null reply is treated as success with a null body, not as an error, and it never
        // reaches the try block.
        if (response == null) {
            return ApiResponse(null)
        }
        try {
            if (response.responseCode == 0 && response.homesCount != 0) { // response code 0 means success
                val images = mutableListOf<ImageURL>()
                // Homes after the first are ignored: a reply with two homes yields only the images
                // of the home at index 0.
                val firstHomeResult = response.getHomes(0)
                val imagesList = firstHomeResult.imagesList

                // Each image's id, url, highResUrl, isPrivate and subject are copied in that order
                // into an ImageURL. An empty image list still gives a success with an empty list.
                imagesList.forEach { image ->
                    images.add(
                        ImageURL(
                            image.imageId,
                            image.url,
                            image.highResUrl,
                            image.isPrivate,
                            image.subject
                        )
                    )
                }

                return ApiResponse(images)
            }

            // This branch is reached only when homesCount is 0, because a code-0 reply that has
            // homes has already returned above.
            if (response.responseCode == 0) { // response code 0 means success
                // report an error if no home was returned
                ZLog.error("PropertyImageList response: Home count expected: ${1}, received: ${response.homesCount}")
                return ApiResponse(
                    ApiResponse.Error(
                        PropertyImageApiError.HOME_COUNT_EXCEED_ONE,
                        200,
                        response.responseMessage,
                        null
                    )
                )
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
            ZLog.error("Error parsing PropertyImageList response: $e")
            return ApiResponse(ApiResponse.Error(PropertyImageApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }
}
