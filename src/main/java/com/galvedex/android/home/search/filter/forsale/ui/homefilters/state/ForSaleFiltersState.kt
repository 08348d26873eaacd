/*
 * Holds the whole for-sale filter screen state as one immutable value, with one nested state
 * object per filter section, and exposes it as a HomeFiltersState, whose keywords member it
 * overrides.
 */
package com.galvedex.android.home.search.filter.forsale.ui.homefilters.state

import com.galvedex.android.home.search.filter.common.state.CoreFiltersState
import com.galvedex.android.home.search.filter.common.state.EditTextFilterState
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.amenities.state.AmenitiesFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.hometype.state.ForSaleHomeTypeFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.listingdetails.state.ListingDetailsFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.morefilters.state.MoreFiltersState
import com.galvedex.android.home.search.filter.forsale.ui.payment.state.ForSalePaymentFiltersState

/**
 * As a data class, a section is changed through copy() with one field replaced, and the other
 * fields keep their existing objects. Every parameter has a default, so ForSaleFiltersState() is a
 * complete all-default state. listingDetailsFilters has the wider ListingDetailsFiltersState type,
 * so any of its subtypes can be assigned, though the default is the for-sale variant.
 */
data class ForSaleFiltersState(
    val forSalePaymentFiltersState: ForSalePaymentFiltersState = ForSalePaymentFiltersState(),
    val coreFilters: CoreFiltersState = CoreFiltersState(),
    val homeTypes: ForSaleHomeTypeFiltersState = ForSaleHomeTypeFiltersState(),
    val amenitiesFilters: AmenitiesFiltersState = AmenitiesFiltersState(),
    override val keywords: EditTextFilterState = EditTextFilterState(),
    val listingDetailsFilters: ListingDetailsFiltersState = ListingDetailsFiltersState.ForSaleListingDetailsFiltersState(),
    val viewsCard: ViewFiltersState = ViewFiltersState(),
    val moreFilters: MoreFiltersState = MoreFiltersState()
) : HomeFiltersState
