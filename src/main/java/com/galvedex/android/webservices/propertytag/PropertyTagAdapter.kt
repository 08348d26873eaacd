/*
 * Turns a decoded PropertyTags.Result into an ApiResponse. A missing result becomes an empty
 * response, and a zero response code becomes the tag container parsed from the result. Any other
 * code becomes an error carrying that code and the server's message.
 */
package com.galvedex.android.webservices.propertytag

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.mobile.webservices.PropertyTags

@StabilityInferred(parameters = 1)
class PropertyTagAdapter :
    IResponseAdapter<PropertyTags.Result, PropertyTagContainer, PropertyTagApi.PropertyTagApiError> {

    override fun adapt(
        response: PropertyTags.Result?,
    ): ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> {
        // A null result is wrapped as null, and no error object is built for it.
        return if (response == null) {
            ApiResponse(null)
        } else if (response.responseCode == 0) {
            val container = PropertyTagParser.parseFromPropertyTagsResult(response)
            ApiResponse(container)
        } else {
            val error = PropertyTagApi.PropertyTagApiError.getErrorByCode(response.responseCode)
            ApiResponse(ApiResponse.Error(error, response.responseCode, response.responseMessage, null))
        }
    }
}
