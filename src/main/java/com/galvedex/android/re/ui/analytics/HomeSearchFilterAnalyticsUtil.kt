/*
 * Builds analytics custom-dimension values from a home search filter. Region searches take
 * priority over user-drawn searches, and a null filter yields an empty map.
 */
package com.galvedex.android.re.ui.analytics

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeSearchFilter

/**
 * Home search filter analytics util to get analytics related data from given home search filter
 */
class HomeSearchFilterAnalyticsUtil {
    companion object {
        /**
         * Given a home search filter, get a map of custom dimension mappings to use
         * for analytics
         */
        fun getAnalyticsCustomDimensions(filter: HomeSearchFilter?): MutableMap<CustomVariable, String> {
            val map: MutableMap<CustomVariable, String> = HashMap()
            if (filter != null) {
                if (filter.regions.isNotEmpty()) {
                    // For example, a filter with 3 regions gives "Multi-Region | 3". Entries whose
                    // value or regionId is null are dropped from the joined id list.
                    map[CustomVariable.SEARCH_SCENARIO] = String.format("Multi-Region | %d", filter.regions.size)
                    map[CustomVariable.REGION_ID_SEARCHED] = filter.regions.entries
                        .mapNotNull { it.value?.regionId }
                        .joinToString(" | ")
                } else if (filter.isUserDrawnPicassoSearch) {
                    // A null clipRegion is formatted by %d as "null", giving "Picasso-Region |
                    // null".
                    map[CustomVariable.SEARCH_SCENARIO] = String.format("Picasso-Region | %d", filter.clipRegion?.size)
                }
            }

            // The returned map is a new mutable HashMap, so callers may add further dimensions to
            // it.
            return map
        }
    }
}
