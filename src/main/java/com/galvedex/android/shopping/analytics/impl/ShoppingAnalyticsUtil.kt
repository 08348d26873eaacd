/*
 * Assembles analytics schema blocks for shopping screens by delegating to shared block builders.
 * The class holds no state, so each method's result depends only on its arguments and the shared
 * settings it reads.
 */
package com.galvedex.android.shopping.analytics.impl

import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchResultCount
import com.galvedex.android.re.ui.analytics.datablocks.SchoolIdInfo
import com.galvedex.android.re.ui.homes.HomeUpdateManager
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo
import com.galvedex.android.ui.base.analytics.datablocks.SearchResultInfo
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.zganalytics.schema.v2.MultimodalData
import com.galvedex.android.zganalytics.schema.v2.SearchFilter
import com.galvedex.android.zganalytics.schema.v2.SearchMap
import com.galvedex.android.zganalytics.schema.v2.SearchResult
import javax.inject.Inject

class ShoppingAnalyticsUtil @Inject constructor() {

    fun getFilterAndMapInfo(
        filter: HomeSearchFilter?,
        mappableItemContainerInterface: MappableItemContainerInterface?,
        zGeoRect: ZGeoRect?
    ): Pair<SearchFilter?, SearchMap?> {
        // With a filter, both blocks derive from it, and the map block also carries the displayed
        // school id.
        return if (filter != null) {
            Pair(
                SearchFilterInfoUtil.getBlock(null, filter),
                SearchMapInfo.getBlock(
                    filter, null, true, mappableItemContainerInterface,
                    SchoolIdInfo.getDisplayedSchoolId(mappableItemContainerInterface)
                )
            )
        } else {
            // Without a filter there is no filter block, and the map block uses the geo rectangle
            // and the container's item set, which is null when the container is null.
            Pair(
                null,
                SearchMapInfo.getBlock(
                    zGeoRect, true,
                    mappableItemContainerInterface?.asSet()
                )
            )
        }
    }

    fun getMultiModalData(mappableItem: HomeMapItem?, index: Int? = 0): MultimodalData? {
        // A null index yields no block; the default index 0 selects the first high-resolution
        // photo.
        index ?: return null
        return MultimodalData.Builder()
            .mediaId(
                mappableItem?.home?.media?.allPropertyPhotos?.highResolution?.getOrNull(
                    index
                )
            )
            .mediaType("image")
            .displayedMediaPosition(index)
            .build()
    }

    fun getSearchResult(
        filter: HomeSearchFilter,
        pageParams: PageParams,
        mappableItems: MappableItemContainerInterface?,
        searchResultCount: SearchResultCount?
    ): SearchResult {
        // Sort order comes from the shared server setting and the request id from
        // HomeUpdateManager; both counts are null when searchResultCount is null.
        return SearchResultInfo.getBlock(
            pageParams.pageNum, mappableItems,
            SortOrderUtil.getServerSortOrder(), false, null, HomeUpdateManager.REQUEST_ID,
            filter.resultsCommingled, searchResultCount?.totalMatching, searchResultCount?.restrictedListingCount
        )
    }
}
