package com.galvedex.android.owner.dashboard.domain

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.galvedex.android.owner.dashboard.view.R

/**
 * The listing state of a property on the owner dashboard; it decides whether the dashboard shows
 * the estimate (off-market states) or the listed price (listed states, per month for rentals).
 * The property card shows [type] as the state's name, [labelResId] above the price, a status dot
 * in [colorResId] (the card's neutral colour when null), and the price when [shouldDisplayPrice].
 */
enum class OwnerDashboardPropertyType(
    @StringRes val type: Int,
    @StringRes val labelResId: Int?,
    @ColorRes val colorResId: Int? = null,
    val shouldDisplayPrice: Boolean = true,
) {
    SOLD(R.string.odash_sold, R.string.odash_property_zestimate),
    OFF_MARKET(R.string.odash_off_market, R.string.odash_property_zestimate),
    COMING_SOON(R.string.odash_coming_soon, R.string.odash_property_zestimate),
    PRE_FORECLOSURE(R.string.odash_pre_foreclosure, R.string.odash_property_zestimate),
    FORECLOSED(R.string.odash_foreclosed, R.string.odash_property_zestimate),
    LOT_LAND_SOLD(R.string.odash_lot_land, R.string.odash_property_zestimate),
    VACANT_LAND_OFF_MARKET(R.string.odash_lot_land, R.string.odash_property_zestimate),
    ACCEPTING_BACKUPS(R.string.odash_accepting_backups, R.string.odash_property_list_price),
    AUCTION(R.string.odash_auction, R.string.odash_property_list_price),
    CONTINGENT(R.string.odash_contingent, R.string.odash_property_list_price),
    FORECLOSURE(R.string.odash_foreclosure, R.string.odash_property_list_price),
    FSBO(R.string.odash_for_sale_by_owner, R.string.odash_property_list_price),
    FOR_SALE(R.string.odash_for_sale, R.string.odash_property_list_price),
    LOT_LAND_FOR_SALE(R.string.odash_lot_land, R.string.odash_property_list_price),
    NEW_CONSTRUCTION(R.string.odash_new_construction, R.string.odash_property_list_price),
    PENDING(R.string.odash_pending, R.string.odash_property_list_price),
    UNDER_CONTRACT(R.string.odash_under_contract, R.string.odash_property_list_price),
    FOR_RENT(R.string.odash_for_rent, R.string.odash_property_rental_price),
}
