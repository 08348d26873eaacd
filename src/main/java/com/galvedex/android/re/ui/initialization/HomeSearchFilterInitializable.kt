/*
 * Runs once at app start, since it is registered as an eagerly initialized app-scope binding, and
 * adjusts the shared search filter. It first runs a one-time foreclosure upgrade, then updates
 * premarket filters, and then turns on the Zestimate sale status. The manager's filter is read
 * before the helper runs, and the helper reads it from the manager again.
 */
package com.galvedex.android.re.ui.initialization

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.home.search.filter.manager.SearchFilterManager
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.ui.R
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject

@Suppress("DEPRECATION")
@Deprecated("")
@ContributesMultibinding(AppScope::class)
class HomeSearchFilterInitializable @Inject constructor(
    private val searchFilterManager: SearchFilterManager,
) : EagerlyInitialized {
    init {
        val searchFilter = searchFilterManager.filter
        handleReApplicationLaunchForFilter()
        searchFilterManager.updatePremarketFiltersOnLaunch(searchFilter)
        val statusFilter = searchFilter.saleStatusFilter
        // The status filter is changed in place and then assigned back through the
        // saleStatusFilter setter.
        statusFilter.setSaleStatus(SaleStatus.ZESTIMATE, true)
        searchFilter.saleStatusFilter = statusFilter
    }

    /**
     * Turns on the foreclosed and pre-foreclosure sale statuses once, unless the
     * filter is rental-only or for-sale without the foreclosure listing type.
     */
    private fun handleReApplicationLaunchForFilter() {
        val searchFilter = searchFilterManager.filter
        val isForSale = searchFilter.isIncludeForSale

        // For example, a for-sale filter without the foreclosure listing type skips this block. A
        // filter that is not for sale and not rental-only enters it, as long as the preference is
        // still true. A missing preference counts as true, so a first launch qualifies.
        if ((!isForSale || searchFilter.listingTypeFilter.getListingType(HomeInfo.ListingType.FORECLOSURE))
            && !searchFilter.isIncludeOnlyRental
            && PreferenceUtil.getBoolean(R.string.pref_key_foreclosure_upgrade, true)
        ) {
            val statusFilter = searchFilter.saleStatusFilter
            // Unlike init, this block does not assign statusFilter back to the filter.
            statusFilter.setSaleStatus(SaleStatus.FORECLOSED, true)
            statusFilter.setSaleStatus(SaleStatus.PRE_FORECLOSURE, true)
            // Clearing the preference stops the block from running on later launches.
            PreferenceUtil.setBoolean(R.string.pref_key_foreclosure_upgrade, false)
        }
    }
}
