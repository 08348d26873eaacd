/*
 * Turns an optional home search filter into analytics custom-variable values that describe the
 * search scenario. Multi-region searches take precedence over user-drawn ones.
 */
package com.galvedex.android.home.search.filter.util

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeSearchFilter
import java.util.Locale

class HomeSearchFilterAnalyticsUtil {
    companion object {
        /**
         * Builds the search scenario dimensions: region count and searched region IDs for multi-region
         * searches, or the clip region size for user-drawn searches.
         */
        fun getAnalyticsCustomDimensions(filter: HomeSearchFilter?): Map<CustomVariable, String> {
            val customVariables = hashMapOf<CustomVariable, String>()
            // A null filter returns an empty map, and so does a filter with no regions that is not
            // user-drawn.
            filter ?: return customVariables
            if (filter.regions.isNotEmpty()) {
                // For example, three regions give "Multi-Region | 3". The count includes regions
                // whose value or regionId is null, but those are dropped from the ID list below.
                customVariables[CustomVariable.SEARCH_SCENARIO] = String.format(Locale.getDefault(), "Multi-Region | %d", filter.regions.size)
                val regionIds = filter.regions.mapNotNull { it.value?.regionId }
                customVariables[CustomVariable.REGION_ID_SEARCHED] = regionIds.joinToString(" | ")
            } else if (filter.isUserDrawnPicassoSearch) {
                customVariables[CustomVariable.SEARCH_SCENARIO] =
                    String.format(Locale.getDefault(), "Picasso-Region | %d", filter.clipRegion?.size)
            }
            return customVariables
        }
    }
}
