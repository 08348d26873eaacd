package com.galvedex.android.home.search.filter.pills.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem

@ContributesBinding(AppScope::class)
class GenericCollectionItemBuilderImpl : GenericCollectionItemBuilder {

    override fun getItemForActiveRefinement(
        index: Int,
        activeRefinement: GuidedSearchGetRefinementsQuery.ActiveRefinement,
        type: FilterPillsGenericCollectionItemTypes,
    ): GenericCollectionItem {
        // Null filters are dropped, so items can be shorter than filters. Each kept filter becomes
        // a type/value pair.
        val items = activeRefinement.filters.filterNotNull().map {
            mapOf(
                "type" to it.__typename,
                "value" to it.toGenericCollectionItemValueString(),
            )
        }

        val data = mutableMapOf<String, String>()
        // index is stored as a string because collectionData holds only string values.
        data["index"] = index.toString()

        val itemBuilder = GenericCollectionItem.Builder()
            .collectionTypeTxt(type.value)
            .collectionTitleTxt(activeRefinement.label)
            .collectionData(data)
            .collectionItems(items)

        return itemBuilder.build()
    }
}
