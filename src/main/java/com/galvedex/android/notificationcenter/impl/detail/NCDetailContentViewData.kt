/*
 * Holds the content shown below a category's settings, with one subclass for each category that
 * has content. Producers emit it inside NCDetailContentViewState.Success, and NCDetailViewData
 * carries that state typed to the matching subclass.
 */
package com.galvedex.android.notificationcenter.impl.detail

import com.galvedex.android.notificationcenter.impl.detail.compose.item.NCDetailListItem

/**
 * The content of a detail screen, by category.
 */
sealed class NCDetailContentViewData {
    /**
     * The for-sale and for-rent lists each keep their own show-more state, so one list can offer
     * more rows while the other is Hidden.
     */
    data class HomeRecommendations(
        val forSale: List<NCDetailListItem>,
        val forRent: List<NCDetailListItem>,
        val forSaleShowMoreState: NCDetailViewData.DetailShowMoreState,
        val forRentShowMoreState: NCDetailViewData.DetailShowMoreState,
    ) : NCDetailContentViewData()

    data class HomeReports(val count: Int) : NCDetailContentViewData()

    data class MarketUpdates(
        val watchingMarkets: List<NCDetailListItem>,
        val showMoreState: NCDetailViewData.DetailShowMoreState,
    ) : NCDetailContentViewData()

    data class SavedHomes(val savedHomesNumber: Int) : NCDetailContentViewData()
}
