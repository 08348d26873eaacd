/*
 * Marks a map item as a no-price listing only when it is a home item for a rental whose price is
 * zero or less. Every other kind of item is never marked.
 */
package com.galvedex.android.nopricelisting.pill

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 1)
class NoPriceListingIdentifierImpl @Inject constructor(): NoPriceListingIdentifier {
    override fun isNoPriceListing(mappableItem: MappableItem): Boolean {
        return mappableItem is HomeMapItem && hasNullOrEmptyPrice(mappableItem)
    }

    /**
     * For example, a rental priced 0 gives true, while a for-sale home priced 0 gives false
     * because the sale status must be RENTAL.
     */
    private fun hasNullOrEmptyPrice(homeMapItem: HomeMapItem): Boolean {
        return homeMapItem.home.saleStatus == SaleStatus.RENTAL && homeMapItem.home.price <= 0
    }
}
