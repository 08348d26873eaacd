/*
 * Both clicks carry the collection's name, type name, module rank and tracing id, and differ in
 * what identifies the clicked home.
 */
package com.galvedex.android.homerecs.analytics

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The home recommendations' click events, from the Updates tab and from the full list.
 */
interface HomeRecommendationsAnalytics {
    /**
     * zpid and index identify the clicked home within the Updates tab module.
     */
    fun trackUpdatesTabHomesRecHDPClicked(
        collectionName: String,
        collectionTypeName: String,
        moduleRank: Int,
        tracingId: String,
        zpid: String,
        index: Int
    )

    /**
     * The list click also takes nullable custom variables, such as those getHomeRecCustomVariable
     * builds, and the clicked mappable item.
     */
    fun trackHomeRecsListItemClick(
        position: Int,
        id: String,
        customDim: Map<CustomVariable, String>?,
        mappableItem: MappableItem?,
        collectionName: String,
        collectionTypeName: String,
        moduleRank: Int,
        tracingId: String
    )
}
