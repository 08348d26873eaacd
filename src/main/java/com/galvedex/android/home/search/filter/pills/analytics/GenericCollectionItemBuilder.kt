/*
 * Contract for turning the active refinement at a given index into an analytics
 * GenericCollectionItem; the item type defaults to ACTIVE.
 */
package com.galvedex.android.home.search.filter.pills.analytics

import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem

interface GenericCollectionItemBuilder {
    fun getItemForActiveRefinement(
        index: Int,
        activeRefinement: GuidedSearchGetRefinementsQuery.ActiveRefinement,
        type: FilterPillsGenericCollectionItemTypes = FilterPillsGenericCollectionItemTypes.ACTIVE,
    ): GenericCollectionItem
}
