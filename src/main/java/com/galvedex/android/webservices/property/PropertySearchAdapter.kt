/*
 * Turns a parsed property search response into the app's PropertySearchResults and wraps it in an
 * ApiResponse. adapt is the only public entry point. It hands each part of the response to a
 * private helper or to an outside mapper, then puts the pieces together with the metadata fields
 * that are passed through unchanged. The helpers share no state and can run in any order. A null
 * response becomes a parse error rather than an empty result.
 */
package com.galvedex.android.webservices.property

import com.galvedex.android.data.AdInfo
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.PropertySearchResults
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.property.data.AdsJson
import com.galvedex.android.webservices.property.data.PropertySearchResultsJson
import com.galvedex.android.webservices.property.data.ProviderInfoJson
import com.galvedex.android.webservices.property.data.SearchResultCountJson
import com.galvedex.android.webservices.property.data.SearchResultJson
import com.galvedex.android.webservices.property.mapper.PropertyInfoMapper
import com.galvedex.android.webservices.property.mapper.SearchResultCountMapper

class PropertySearchAdapter : IResponseAdapter<PropertySearchResultsJson, PropertySearchResults, PropertySearchApi.PropertySearchApiError> {
    override fun adapt(response: PropertySearchResultsJson?): ApiResponse<PropertySearchResults, PropertySearchApi.PropertySearchApiError> {
        // A null body carries nothing to adapt, so it becomes RESPONSE_PARSE_ERROR with 200 and
        // two nulls. The caller then sees an error rather than a result with no listings.
        return if (response != null) {
            // When pageNumber is absent it defaults to 1; every other nullable field passes
            // through as it is.
            ApiResponse(PropertySearchResults(
                getPropertyInfoContainer(response.searchResults),
                getAdInfo(response.ads),
                response.pageNumber ?: 1,
                getSearchResultCount(response.searchResultCounts),
                getDisclaimerAttribution(response.providerInfo),
                response.responseMetadata?.personalizedResultLoggingId,
                response.commutePolygon,
                response.resultsCommingled,
                response.histograms))
        }
        else {
            ApiResponse(ApiResponse.Error(PropertySearchApi.PropertySearchApiError.RESPONSE_PARSE_ERROR, 200, null, null))
        }
    }

    /**
     * A null provider list, or one whose disclaimers are all filtered out, gives an empty list
     * rather than null.
     */
    private fun getDisclaimerAttribution(disclaimers: List<ProviderInfoJson>?): List<SearchListingAttribution> {
        return ArrayList<SearchListingAttribution>().apply {
            disclaimers?.forEach {
                // Drops a provider whose disclaimer is null or is the literal text "null" after
                // trimming. For example, " null " is skipped, but "Data (c) provider" is kept
                // untrimmed.
                if (it.disclaimer != null && it.disclaimer.trim() != "null") {
                    add(SearchListingAttribution(
                        propertySearchSSID = it.ssid,
                        disclaimer = it.disclaimer,
                        logoUrl = it.providerLogo))
                }
            }
        }
    }

    private fun getPropertyInfoContainer(from: List<SearchResultJson>?): PropertyInfoContainer {
        return PropertyInfoContainer().apply {
            // A null list gives an empty container, and listings are added in response order.
            from?.forEach { addProperty(PropertyInfoMapper.map(it)) }
        }
    }

    /**
     * A null ads block gives null AdInfo, not an AdInfo with empty parameters.
     */
    private fun getAdInfo(from: AdsJson?): AdInfo? {
        return from?.let {
            val adParameters = HashMap<String, String>()
            from.adParams?.forEach {
                // A pair with a null key or a null value is dropped. If a key appears twice, the
                // later value overwrites the earlier one in the map.
                if (it.key != null && it.value != null) {
                    adParameters[it.key] = it.value
                }
            }
            AdInfo(from.adUnit, adParameters)
        }
    }

    private fun getSearchResultCount(from: SearchResultCountJson?): SearchResultCount? {
        // A null count is passed straight to the mapper, so null handling is decided there.
        return SearchResultCountMapper.map(from)
    }

    companion object
}
