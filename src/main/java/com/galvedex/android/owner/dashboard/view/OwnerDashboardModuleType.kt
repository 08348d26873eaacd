/*
 * Lists the kinds of modules the owner dashboard view can show, as a sealed interface that a
 * `when` can cover exhaustively. Only the property card, upsell and web view modules carry data,
 * and their defaults let each one be built before real values arrive.
 */
package com.galvedex.android.owner.dashboard.view

import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.upsell.provider.pub.data.UpsellType

sealed interface OwnerDashboardModuleType {
    object HeaderModule : OwnerDashboardModuleType

    data object OmpModule : OwnerDashboardModuleType

    data class PropertyCardModule(
        val ownerDashboardPropertyType: OwnerDashboardPropertyType? = null,
        val bedroomCount: String = "--",
        val bedroomUnitsRes: Int = R.string.odash_property_bedrooms,
        val bathroomCount: String = "--",
        val areaValue: String = "--",
        val areaUnitsShort: String = "sqft",
        val displayPrice: String = "--",
        val address: String = "--",
        val photoUrl: String? = null,
        val showBedsAndBaths: Boolean? = null
    ) : OwnerDashboardModuleType

    data class UpsellModule(val upsellType: UpsellType? = null) : OwnerDashboardModuleType

    data class WebViewModule(val url: String = "") : OwnerDashboardModuleType
}
