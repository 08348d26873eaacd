/*
 * Maps the server's reply to a property-image delete into an ApiResponse with no payload, so
 * success is signalled only by the absence of an error. A zero response code means success. Any
 * other code becomes a PropertyImageApiError looked up by that code, and an IOException becomes
 * RESPONSE_PARSE_ERROR.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.api.property.PropertyImageApi
import com.galvedex.mobile.webservices.PropertyImageResults

import java.io.IOException

class PropertyImageDeleteAdapter :
    IResponseAdapter<PropertyImageResults.PropertyImageResult, Void, PropertyImageApi.PropertyImageApiError> {

    override fun adapt(serverResult: PropertyImageResults.PropertyImageResult): ApiResponse<Void, PropertyImageApi.PropertyImageApiError> {
        return try {
            if (serverResult.responseCode == 0) {
                ApiResponse(null)  // result is success - return empty ApiResponse of data type null
            } else {
                // The server's message travels with the mapped error so callers can show or log
                // it.
                ApiResponse(ApiResponse.Error(PropertyImageApi.PropertyImageApiError.getErrorByCode(serverResult.responseCode),
                    200, serverResult.responseMessage, null))
            }
        } catch (e: IOException) {
            ZLog.error("Error parsing PropertyImageUpload response: $e")
            // A parse failure has no server code or message to carry, so those arguments are null.
            ApiResponse(ApiResponse.Error(PropertyImageApi.PropertyImageApiError.RESPONSE_PARSE_ERROR,
                null,null,null))
        }
    }
}
