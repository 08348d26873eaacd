/*
 * Immutable snapshot of listing-status filter options; backup offers and pending each track
 * enabled and checked separately, and every flag defaults to false.
 */
package com.galvedex.android.home.search.filter.forsale.ui.listingstatus.state

import com.emergetools.reaper.ReaperInternal

data class ListingStatusFiltersState(
    val isComingSoonChecked: Boolean = false,
    val isPriceDropChecked: Boolean = false,
    val isAcceptingBackupOffersEnabled: Boolean = false,
    val isAcceptingBackupOffersChecked: Boolean = false,
    val isPendingAndUnderContractEnabled: Boolean = false,
    val isPendingAndUnderContractChecked: Boolean = false,
) {
    init {
        ReaperInternal.logMethodEntry(3793717033871436561L)
    }

    /**
     * Reuses the instance identifier, so entry is logged once at class initialization and again
     * per constructed instance.
     */
    companion object {
        init {
            ReaperInternal.logMethodEntry(3793717033871436561L)
        }
    }
}
