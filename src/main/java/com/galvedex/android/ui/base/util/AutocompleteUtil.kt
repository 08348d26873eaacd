package com.galvedex.android.ui.base.util

import com.galvedex.android.data.AutocompleteV3Result
import com.galvedex.android.data.AutocompleteV3ResultAddressMetaData
import com.galvedex.android.data.AutocompleteV3ResultRegionMetaData
import com.galvedex.android.data.SearchResultInfo
import com.galvedex.android.data.ZpidInfo

/**
 * Reads the autocomplete (V3) suggestions the user picked from: the region id and the
 * state/city/zip of the picked suggestion, and the recent searches sent along as history.
 */
class AutocompleteUtil {
    companion object {
        private const val HISTORY_SEPARATOR = ";"

        /**
         * The region id of the suggestion whose text is [query], or -1 when there is none or it is
         * no region.
         */
        fun getRegionIdFromQuery(query: String?, results: List<AutocompleteV3Result>?): Int {
            val metaData = findResult(query, results)?.metaData as? AutocompleteV3ResultRegionMetaData
            return metaData?.regionId ?: -1
        }

        /**
         * The state, city and zip of the suggestion whose text is [query], or null when there is
         * none.
         */
        fun getSearchAutocompleteInfo(query: String?, results: List<AutocompleteV3Result>?): SearchResultInfo? {
            return when (val metaData = findResult(query, results)?.metaData) {
                is AutocompleteV3ResultRegionMetaData -> SearchResultInfo(metaData.state, metaData.city, metaData.zipCode)
                is AutocompleteV3ResultAddressMetaData -> SearchResultInfo(metaData.state, metaData.city, metaData.zipCode)
                else -> null
            }
        }

        /**
         * The home of the address suggestion whose text is [query], or null when there is none,
         * it is no address, or it lacks its zpid or location.
         */
        fun getZpidInfoFromQuery(query: String?, results: List<AutocompleteV3Result>?): ZpidInfo? {
            val metaData = findResult(query, results)?.metaData as? AutocompleteV3ResultAddressMetaData ?: return null
            val zpid = metaData.zpid ?: return null
            val latitude = metaData.latitude ?: return null
            val longitude = metaData.longitude ?: return null
            return ZpidInfo(latitude, longitude, zpid.toLong())
        }

        /**
         * The recent searches, newest first, as one history value; null when there are none.
         */
        fun getSearchHistory(recentSearches: List<String>?): String? {
            return recentSearches?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }
                ?.joinToString(HISTORY_SEPARATOR)
        }

        private fun findResult(query: String?, results: List<AutocompleteV3Result>?): AutocompleteV3Result? {
            if (query == null || results == null) return null
            return results.firstOrNull { it.display.equals(query.trim(), ignoreCase = true) }
        }
    }
}
