/*
 * Models home recommendation modules as a sealed hierarchy whose concrete cases are the for-sale
 * and for-rent collection data classes, each holding a name, an optional caption, recommendations,
 * a typename and optional feedback options. A collection turns itself into an analytics
 * GenericCollectionItem by pairing each recommendation's zpid with its 1-based position, then
 * handing that list to GenericCollectionInfo along with typename, name, module rank and tracing
 * id.
 */
package com.galvedex.android.homerecs

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.analytics.datablocks.GenericCollectionInfo
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem

/*
 * sealed class representing a home recommendations module
 */

@StabilityInferred(parameters = 1)
sealed class HomeRecModule {
    /**
     * Sent as the first argument to GenericCollectionInfo.getGenericCollectionItem when a
     * collection is converted for analytics.
     */
    abstract val typename: String
    @StabilityInferred(parameters = 1)
    sealed class HomeRecCollection : HomeRecModule() {
        abstract val name: String
        abstract val caption: String?
        abstract val homeRecs: List<HomeRecommendation>
        abstract val feedbackOptions: List<String>?

        fun toGenericCollectionItem(moduleRank: Int, tracingId: String?): GenericCollectionItem {
            // Each recommendation becomes a two-entry map. A missing home or zpid gives an empty
            // zpid string instead of dropping the item, so rec_rank still matches list position:
            // the third item gets rec_rank 3 even when its zpid is empty.
            val list = homeRecs.mapIndexed { index, homeRecommendation ->
                val zpid = homeRecommendation.home?.zpid?.toString() ?: ""
                mapOf(
                    "zpid" to "$zpid",
                    "rec_rank" to "${(index + 1)}"
                )
            }.toList()
            // moduleRank and tracingId come from the caller unchanged. toGenericCollections
            // supplies the 1-based module position.
            return GenericCollectionInfo.getGenericCollectionItem(typename, name, moduleRank, tracingId, list)
        }

        @StabilityInferred(parameters = 0)
        data class ForSaleHomeRecCollection(
            override val name: String,
            override val caption: String?,
            override val homeRecs: List<HomeRecommendation>,
            override val typename: String,
            override val feedbackOptions: List<String>?,
        ) : HomeRecCollection() {
            private val type: CollectionContentType = CollectionContentType.FOR_SALE
        }

        @StabilityInferred(parameters = 0)
        data class ForRentHomeRecCollection(
            override val name: String,
            override val caption: String?,
            override val homeRecs: List<HomeRecommendation>,
            override val typename: String,
            override val feedbackOptions: List<String>?,
        ) : HomeRecCollection() {
            private val type: CollectionContentType = CollectionContentType.FOR_SALE
        }
    }
}
