/*
 * Converts the server's reply to a property-image upload into an ApiResponse carrying the uploaded
 * image as an ImageURL. On a zero response code, only the first image in the result is read. Any
 * other code becomes a PropertyImageApiError looked up by that code, carrying the server's
 * message. An IOException maps to RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.ImageURL
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.property.PropertyImageApi
import com.galvedex.mobile.webservices.PropertyImageResults

import java.io.IOException

class PropertyImageUploadAdapter :
    IResponseAdapter<PropertyImageResults.PropertyImageResult, ImageURL, PropertyImageApi.PropertyImageApiError> {

    override fun adapt(serverResult: PropertyImageResults.PropertyImageResult): ApiResponse<ImageURL, PropertyImageApi.PropertyImageApiError> {
        return try {

            if (serverResult.responseCode == 0) {
                // Only index 0 is read; any further images in the result are ignored.
                val image = serverResult.getImages(0)
                // The id, URLs, privacy flag and subject are copied field by field into the app's
                // own ImageURL type.
                ApiResponse(ImageURL(image.imageId, image.url, image.highResUrl, image.isPrivate,
                    image.subject))
            } else {

                val error = ApiResponse.Error(PropertyImageApi.PropertyImageApiError.getErrorByCode(serverResult.responseCode),
                    200, serverResult.responseMessage, null)
                ApiResponse(error)
            }

        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyImageUpload response: $e")

            // A parse failure has no server code or message, so only the error type is set.
            val parseError = ApiResponse.Error(PropertyImageApi.PropertyImageApiError.RESPONSE_PARSE_ERROR,
                null, null, null);
            ApiResponse(parseError)
        }
    }
}
