package com.galvedex.android.nopricelisting.pill

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Tells whether a listing is shown without a price (a rental whose price is missing).
 */
interface NoPriceListingIdentifier {
    fun isNoPriceListing(mappableItem: MappableItem): Boolean
}
