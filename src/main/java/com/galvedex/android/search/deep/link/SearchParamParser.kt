package com.galvedex.android.search.deep.link

import com.galvedex.android.data.HomeSearchFilter
import org.json.JSONObject

/**
 * Builds a search filter from the search state a link carries as JSON.
 */
interface SearchParamParser {
    fun parseSearchParams(jsonObject: JSONObject): HomeSearchFilter
}
