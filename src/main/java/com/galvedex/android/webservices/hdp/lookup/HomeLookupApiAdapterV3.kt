/*
 * Turns a parsed v3 lookup body into an ApiResponse whose success value is a PropertyInfoContainer
 * filled through PropertyInfoMapper.
 */
package com.galvedex.android.webservices.hdp.lookup

import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi.HomeLookupApiError
import com.galvedex.android.webservices.property.mapper.PropertyInfoMapper

/**
 * Maps each lookup result to a property of one container. A null body is a parse error.
 */
internal class HomeLookupApiAdapterV3 : IResponseAdapter<HomeLookupResultJsonV3, PropertyInfoContainer, HomeLookupApiError> {
    override fun adapt(result: HomeLookupResultJsonV3?): ApiResponse<PropertyInfoContainer, HomeLookupApiError> {
        if (result == null) {
            // The error carries status 200 and no message or body.
            return ApiResponse(ApiResponse.Error(HomeLookupApiError.RESPONSE_PARSE_ERROR, 200, null, null))
        }
        val homeInfos = PropertyInfoContainer()
        // A null lookupResults list gives an empty container, which is still a success. Each
        // result is mapped on its own by PropertyInfoMapper.map.
        result.lookupResults?.forEach { homeInfos.addProperty(PropertyInfoMapper.map(it)) }
        return ApiResponse(homeInfos)
    }
}
