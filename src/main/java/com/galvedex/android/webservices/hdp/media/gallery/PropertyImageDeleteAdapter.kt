/*
 * Turns the reply to an image delete request into an ApiResponse with no body. A null reply or
 * response code 0 counts as success, and any other code becomes an error looked up by that code.
 * An IOException becomes RESPONSE_PARSE_ERROR with every other field left null.
 */
package com.galvedex.android.webservices.hdp.media.gallery

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi.PropertyImageApiError
import com.galvedex.mobile.webservices.PropertyImageResults.PropertyImageResult
import java.io.IOException

class PropertyImageDeleteAdapter : IResponseAdapter<PropertyImageResult, Void, PropertyImageApiError> {
    override fun adapt(response: PropertyImageResult?): ApiResponse<Void, PropertyImageApiError> {
        return try {
            if (response == null || response.responseCode == 0) {
                ApiResponse(null) // response code 0 means success
            } else {
                // The server's responseMessage travels with the mapped error, so callers get the
                // server's text as well as the error kind.
                ApiResponse(
                    ApiResponse.Error(
                        PropertyImageApiError.getErrorByCode(response.responseCode),
                        200,
                        response.responseMessage,
                        null
                    )
                )
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyImageUpload response: $e")
            ApiResponse(ApiResponse.Error(PropertyImageApiError.RESPONSE_PARSE_ERROR, null, null, null))
        }
    }
}
