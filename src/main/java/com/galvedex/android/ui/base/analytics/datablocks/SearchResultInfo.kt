/*
 * Builds SearchResult analytics datablocks from search page data. The first getBlock copies its
 * arguments into SearchResult.Builder and splits a ServerSortOrder into its server parameter and
 * its ascending flag. The second getBlock collects ZPIDs from a mappable item container, then
 * passes them to the first. It uses the same list for both the full ZPID set and the current-page
 * ZPID set.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.zganalytics.schema.v2.SearchResult

@StabilityInferred(parameters = 1)
object SearchResultInfo {
    /**
     * Create an instance of SearchResult datablock.
     * @param resultPageNb The page number ofthe search result set.
     * @param allReturnedZpid the entire search set return ZPIDs
     * @param currentPageReturnedZpid the zpids of the homes shown on this page of the search result set.
     * @param serverSortOrder the sort cd applied server side to this page.
     * @param totalZpidCount the total number of homes match to current search result.
     * @param totalRestrictedZpidCount the number of those homes whose listings are restricted.
     */
    @JvmStatic
    fun getBlock(
        resultPageNb: Double,
        allReturnedZpid: List<String>?,
        currentPageReturnedZpid: List<String>?,
        serverSortOrder: ServerSortOrder?,
        adDisplayedInd: Boolean,
        adId: String?,
        tracingId: String?,
        resultsCommingled: Boolean?,
        totalZpidCount: Int?,
        totalRestrictedZpidCount: Int?
    ): SearchResult {
        // A null serverSortOrder leaves both sortByCd and sortorderAscendingInd null through the
        // safe calls. Every other nullable argument passes through unchanged.
        return SearchResult.Builder()
            .resultPageNb(resultPageNb)
            .allReturnedZpid(allReturnedZpid)
            .currentPageReturnedZpid(currentPageReturnedZpid)
            .sortByCd(serverSortOrder?.serverParameter)
            .sortorderAscendingInd(serverSortOrder?.isAscending)
            .adDisplayedInd(adDisplayedInd)
            .adId(adId)
            .tracingId(tracingId)
            .commingledInd(resultsCommingled)
            .totalZpidCount(totalZpidCount)
            .totalRestrictedZpidCount(totalRestrictedZpidCount)
            .build()
    }

    /**
     * Create an instance of SearchResult datablock.
     * @param resultPageNb The page number ofthe search result set.
     * @param mappableItemContainer  all the homes found in the search result set.
     * @param serverSortOrder the server sort cd for the result set.
     * @param adDisplayedInd inditcate the delivered search result is an ad.
     * @param resultsCommingled indicate the result is comingled.
     * @param totalMatching the total number of homes match to current search result.
     * @param restrictedListingCount the number of those homes whose listings are restricted.
     */
    @JvmStatic
    fun getBlock(
        resultPageNb: Number,
        mappableItemContainer: MappableItemContainerInterface?,
        serverSortOrder: ServerSortOrder?,
        adDisplayedInd: Boolean,
        adId: String? = null,
        tracingId: String? = null,
        resultsCommingled: Boolean?,
        totalMatching: Int?,
        restrictedListingCount: Int?
    ): SearchResult {
        // The list starts empty. A null container or a null set therefore still gives an empty
        // list, never null, for both ZPID fields.
        val zpids = ArrayList<String>()
        if (mappableItemContainer != null) {
            val listItems = mappableItemContainer.asSet()
            if (listItems != null) {
                for (item in listItems) {
                    // A home item adds its own zpid and a building item adds its buildingZpid,
                    // both as strings, in the set's iteration order. Any other item type is
                    // skipped. For example, a home with zpid 123 and a building with buildingZpid
                    // 456 give ["123", "456"].
                    if (item is HomeMapItem) {
                        zpids.add(item.zpid.toString())
                    } else if (item is BuildingMapItem) {
                        zpids.add(item.building.buildingZpid.toString())
                    }
                }
            }
        }
        // One list object is passed as both allReturnedZpid and currentPageReturnedZpid, so both
        // fields hold exactly the container's ZPIDs.
        return getBlock(
            resultPageNb.toDouble(),
            zpids,
            zpids,
            serverSortOrder,
            adDisplayedInd,
            adId,
            tracingId,
            resultsCommingled,
            totalMatching,
            restrictedListingCount
        )
    }
}
