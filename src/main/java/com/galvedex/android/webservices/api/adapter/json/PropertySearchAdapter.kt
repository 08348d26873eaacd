/*
 * Converts a deserialized PropertySearchResultsJson into the app's PropertySearchResults. Each
 * private helper maps one part. Listings go through PropertyInfoMapper and ads become an AdInfo
 * with a key/value map. Counts go through SearchResultCountMapper, and provider disclaimers become
 * attributions. adapt then joins these parts with the page number and logging id. A null input
 * gives a RESPONSE_PARSE_ERROR instead of results.
 */
package com.galvedex.android.webservices.api.adapter.json

import com.galvedex.android.data.AdInfo
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.PropertySearchResults
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.adapter.IResponseAdapter
import com.galvedex.android.webservices.property.PropertySearchApi.PropertySearchApiError
import com.galvedex.android.webservices.property.data.AdsJson
import com.galvedex.android.webservices.property.data.PropertySearchResultsJson
import com.galvedex.android.webservices.property.data.ProviderInfoJson
import com.galvedex.android.webservices.property.data.SearchResultCountJson
import com.galvedex.android.webservices.property.data.SearchResultJson
import com.galvedex.android.webservices.parser.mapper.PropertyInfoMapper
import com.galvedex.android.webservices.parser.mapper.SearchResultCountMapper
import java.net.HttpURLConnection
import java.util.HashMap

class PropertySearchAdapter : IResponseAdapter<PropertySearchResultsJson?, PropertySearchResults, PropertySearchApiError> {
    override fun adapt(json: PropertySearchResultsJson?): ApiResponse<PropertySearchResults, PropertySearchApiError> {
        // The return inside run leaves adapt whenever json is non-null, so the error lines below
        // run only for a null input.
        json?.run {
            val props = getPropertyInfoContainer(searchResults)
            val ad = getAdInfo(ads)
            // A missing page number is treated as page 1.
            val pageInfo = pageNumber ?: 1
            val searchResultCount = getSearchResultCount(searchResultCounts)
            val disclaimer = getDisclaimerAttribution(providerInfo)
            // This is null when the response has no metadata block.
            val loggingId = responseMetadata?.personalizedResultLoggingId

            val results = PropertySearchResults(props, ad, pageInfo, searchResultCount, disclaimer, loggingId)
            return ApiResponse(results)
        }

        // The code is HTTP_OK (200) even though no result could be built.
        val error = ApiResponse.Error(PropertySearchApiError.RESPONSE_PARSE_ERROR, HttpURLConnection.HTTP_OK, null, null)
        return ApiResponse(error)
    }

    /**
     * Keeps only providers whose disclaimer is non-null and, once trimmed, is not the literal text
     * "null". For example, " null " is dropped but an empty string is kept. A null or empty
     * provider list gives an empty list.
     */
    private fun getDisclaimerAttribution(providers: List<ProviderInfoJson>?): List<SearchListingAttribution> {
        return mutableListOf<SearchListingAttribution>().apply {
            providers?.forEach { provider ->
                provider.disclaimer?.takeIf { it.trim() != "null" }?.let {
                    SearchListingAttribution(provider.ssid, provider.disclaimer, provider.providerLogo).let {
                        this.add(it)
                    }
                }
            }
        }
    }

    /**
     * Results are mapped and added in list order. A null list gives an empty container.
     */
    private fun getPropertyInfoContainer(searchResults: List<SearchResultJson>?): PropertyInfoContainer {
        return PropertyInfoContainer().apply {
            searchResults?.forEach {
                PropertyInfoMapper.INSTANCE.map(it).run {
                    addProperty(this)
                }
            }
        }
    }

    /**
     * Returns null when there are no ads. A null adParams gives an empty map, and params with a
     * null key or value are skipped. With duplicate keys, HashMap.put keeps the last value.
     */
    private fun getAdInfo(adsJson: AdsJson?): AdInfo? {
        adsJson ?: return null

        val keyValue = with(HashMap<String, String>()){
            adsJson.adParams?.forEach { param ->
                if (param.key != null && param.value != null) {
                    this.put(param.key, param.value)
                }
            }
            this // return
        }
        return AdInfo(adsJson.adUnit, keyValue)
    }

    private fun getSearchResultCount(json: SearchResultCountJson?): SearchResultCount {
        return SearchResultCountMapper.INSTANCE.map(json)
    }
}
