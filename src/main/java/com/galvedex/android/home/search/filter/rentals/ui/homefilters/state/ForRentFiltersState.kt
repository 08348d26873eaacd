/*
 * Holds the complete set of rental search filter selections as one immutable value, built from one
 * sub-state per filter group plus a visual flag. Every constructor parameter has a default, so a
 * no-argument call yields an all-default filter state. Changes are made by calling the data class
 * `copy` with only the changed groups, which leaves every other group untouched. Implementing
 * `HomeFiltersState` lets code written against that shared interface read the school, view, menu,
 * commute and keyword groups without knowing this is the rental variant.
 */
package com.galvedex.android.home.search.filter.rentals.ui.homefilters.state

import com.galvedex.android.home.search.filter.common.state.BasementFiltersState
import com.galvedex.android.home.search.filter.common.state.CommuteFilterState
import com.galvedex.android.home.search.filter.common.state.CoreFiltersState
import com.galvedex.android.home.search.filter.common.state.EditTextFilterState
import com.galvedex.android.home.search.filter.common.state.HomeFiltersState
import com.galvedex.android.home.search.filter.common.state.MenuFilterState
import com.galvedex.android.home.search.filter.common.state.SchoolFiltersState
import com.galvedex.android.home.search.filter.common.state.ViewFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.hometype.state.ForRentHomeTypeFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.moveindatefilters.state.MoveInDateFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.payment.state.ForRentPaymentFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.popularfilters.state.PopularFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state.ExpandableAmenitiesFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state.RentalAmenitiesFiltersState
import com.galvedex.android.home.search.filter.rentals.ui.rentalspace.state.RentalSpaceState

/**
 * `seniorLivingFilter` is the only nullable group and defaults to null.
 * `expandableAmenitiesFiltersState` is private, so outside code cannot read it. Being a
 * primary-constructor property, it still counts in the generated `equals`, `hashCode` and `copy`.
 * Two states that differ only in that field therefore compare unequal.
 */
data class ForRentFiltersState(
    val forRentPaymentFiltersState: ForRentPaymentFiltersState = ForRentPaymentFiltersState(),
    val coreFilters: CoreFiltersState = CoreFiltersState(),
    val homeTypes: ForRentHomeTypeFiltersState = ForRentHomeTypeFiltersState(),
    val rentalSpaceState: RentalSpaceState = RentalSpaceState(),
    val popularFilters: PopularFiltersState = PopularFiltersState(),
    override val schoolFilters: SchoolFiltersState = SchoolFiltersState(),
    val moveInDate: MoveInDateFiltersState = MoveInDateFiltersState(),
    val rentalAmenitiesFilters: RentalAmenitiesFiltersState = RentalAmenitiesFiltersState(),
    val basementFilters: BasementFiltersState = BasementFiltersState(),
    private val expandableAmenitiesFiltersState: ExpandableAmenitiesFiltersState = ExpandableAmenitiesFiltersState(),
    override val viewFilters: ViewFiltersState = ViewFiltersState(),
    override val timeOnZillowMenu: MenuFilterState = MenuFilterState(),
    override val commuteFilter: CommuteFilterState = CommuteFilterState(),
    override val keywords: EditTextFilterState = EditTextFilterState(),
    val seniorLivingFilter: MenuFilterState? = null,
    val listingDetailsState: ForRentListingDetailsState = ForRentListingDetailsState(),
    val isFilterVisualEnabled: Boolean = false,
) : HomeFiltersState
