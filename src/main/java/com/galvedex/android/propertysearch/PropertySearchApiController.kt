package com.galvedex.android.propertysearch

import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.ICancellableApi
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.GetZRectResults2ApiError
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiCallback
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api.PropertySearchApiInput
import com.galvedex.android.webservices.property.PropertySearchResult

/**
 * Runs a property search (and, when the filter asks for it, a school search) for a search input.
 */
interface PropertySearchApiController {
    /**
     * Reports start and end of the search to [callback] on the main thread; the returned handle
     * cancels it.
     */
    fun requestProperty(
        propertySearchApiInput: PropertySearchApiInput,
        callback: PropertySearchApiCallback
    ): ICancellableApi

    suspend fun requestPropertySuspend(
        propertySearchApiInput: PropertySearchApiInput
    ): ApiResponse<PropertySearchResult, GetZRectResults2ApiError>
}
