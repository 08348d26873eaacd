/*
 * Bundles the schema blocks for one shopping analytics event: envelope, trigger and semantic are
 * required, while the search and media blocks default to null.
 */
package com.galvedex.android.shopping.analytics.impl

import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.MultimodalData
import com.galvedex.android.zganalytics.schema.v2.SavedSearch
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap
import com.galvedex.android.zganalytics.schema.v2.SearchResult
import com.galvedex.android.zganalytics.schema.v2.Semantic

data class ShoppingAnalyticsInfo(
    val envelope: Envelope,
    val trigger: ClickstreamTrigger,
    val semantic: Semantic,
    val searchMap: SearchMap? = null,
    val searchFilter: SearchFilter? = null,
    val searchResult: SearchResult? = null,
    val savedSearch: SavedSearch? = null,
    val multimodalData: MultimodalData? = null,
    val label: String
)
