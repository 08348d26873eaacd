package com.galvedex.android.search.deep.link

import com.galvedex.android.data.HomeSearchFilter
import org.json.JSONObject

/**
 * Turns the search state a search deep link carries (decoded to JSON) into a home search filter.
 */
interface SearchParamParser {
    fun parseSearchParams(jsonObject: JSONObject): HomeSearchFilter
}
