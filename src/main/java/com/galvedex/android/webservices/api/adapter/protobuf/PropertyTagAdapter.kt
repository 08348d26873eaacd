/*
 * Wraps a property-tags result in an ApiResponse. Parsing is handed to PropertyTagParser on
 * success, and a non-zero response code is mapped to a PropertyTagApiError. Unlike the other
 * adapters here, it has no try/catch, so anything the parser throws reaches the caller.
 */
package com.galvedex.android.webservices.api.adapter.protobuf

import com.galvedex.android.data.PropertyTagContainer
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.propertytag.PropertyTagApi
import com.galvedex.android.webservices.propertytag.PropertyTagParser
import com.galvedex.mobile.webservices.PropertyTags

class PropertyTagAdapter :
    IResponseAdapter<PropertyTags.Result, PropertyTagContainer, PropertyTagApi.PropertyTagApiError> {

    override fun adapt(response: PropertyTags.Result): ApiResponse<PropertyTagContainer, PropertyTagApi.PropertyTagApiError> {

        // Zero is the only success code; every other value takes the error branch.
        val responseSucceeded = response.responseCode == 0

        return when(responseSucceeded) {
            true -> {
                // The whole result object is handed to the parser, which builds the
                // PropertyTagContainer.
                ApiResponse(PropertyTagParser.parseFromPropertyTagsResult(response))
            }
            false -> {
                // The error carries 200 as its second argument, as the other adapters here do.
                ApiResponse(ApiResponse.Error(PropertyTagApi.PropertyTagApiError.getErrorByCode(response.responseCode),
                    200, response.responseMessage, null))
            }
        }
    }
}
