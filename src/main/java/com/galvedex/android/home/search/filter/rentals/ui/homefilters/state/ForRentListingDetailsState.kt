/*
 * Holds an immutable snapshot of four listing-detail toggles for rentals, and each toggle defaults
 * to false.
 */
package com.galvedex.android.home.search.filter.rentals.ui.homefilters.state

/**
 * The fields are private, so callers read them only through the functions below and change them
 * through the data-class copy().
 */
data class ForRentListingDetailsState(
    private val isShowOnlyApplicationAccepted: Boolean = false,
    private val isInstantTourAvailable: Boolean = false,
    private val is3DTourAvailable: Boolean = false,
    private val isShortTermLeaseAvailable: Boolean = false,
) {
    fun isShowOnlyApplicationAccepted(): Boolean {
        return isShowOnlyApplicationAccepted
    }

    fun isInstantTourAvailable(): Boolean {
        return isInstantTourAvailable
    }

    fun is3DTourAvailable(): Boolean {
        return is3DTourAvailable
    }

    fun isShortTermLeaseAvailable(): Boolean {
        return isShortTermLeaseAvailable
    }
}

/**
 * True when any of the four listing-detail toggles is on.
 */
fun isFilterSelected(state: ForRentListingDetailsState): Boolean =
    state.isShowOnlyApplicationAccepted() ||
        state.isInstantTourAvailable() ||
        state.is3DTourAvailable() ||
        state.isShortTermLeaseAvailable()
