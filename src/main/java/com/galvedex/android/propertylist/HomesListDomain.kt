/*
 * Bundles one page of property cards with its paging, sort order, attributions, empty-state text
 * and display flags into one immutable value. Every property has a default, so the no-argument
 * constructor gives an empty, non-reloading list with the default server sort, and changes are
 * made with copy.
 */
package com.galvedex.android.propertylist

import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SearchListingAttribution
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.propertycard.PropertyCardDomain
import com.galvedex.android.propertylist.ui.list.state.RollupCardCtaType
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.mappable.MappableItemContainer

/**
 * The generated equals compares all properties, flags such as scrollToTop and isReloading
 * included, so two values with identical cards but different flags are unequal.
 */
data class HomesListDomain(
    val pageParams: PageParams? = null,
    val sortOrder: ServerSortOrder = ServerSortOrder.DEFAULT,
    val propertyCards: List<PropertyCardDomain> = listOf(),
    val adIndex: Int? = null,
    val attributions: List<SearchListingAttribution> = listOf(),
    val emptyListTitle: String = "",
    val emptyListDescription: String = "",
    val isReloading: Boolean = false,
    val emptyStateType: EmptyStateType? = null,
    val isHomesDrawer: Boolean = false,
    val expansionState: Int? = null,
    val scrollToTop: Boolean = false,
    val mappableItemContainer: MappableItemContainer? = null,
    val vowPropertyCount: Int = 0,
    val rollupCardCtaType: RollupCardCtaType? = null
    , val totalMonthlyPriceFeature: TotalMonthlyPriceFeature? = null
    , val totalResultCount: Int? = null
)
