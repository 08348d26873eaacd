package com.galvedex.android.owner.dashboard.presentation

import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardPropertyType
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.upsell.provider.pub.data.UpsellType

/**
 * Enumerates the possible modules for the owner dashboard.
 *
 * Implementations are allowed to have parametrized types to pass additional data into the modules.
 */
sealed interface OwnerDashboardModuleType {

    /**
     * Module for rendering an upsell
     */
    data class UpsellModule(
        val upsellType: UpsellType?,
    ) : OwnerDashboardModuleType

    /**
     * Module that displays the dashboard header
     */
    data object HeaderModule : OwnerDashboardModuleType

    /**
     * Module that displays an OMP card
     */
    data class OmpModule(
        val message: OmpPropertyFragmentV2.OmpV2Message,
        val homeMapItem: HomeMapItem,
    ) : OwnerDashboardModuleType

    /**
     * Module for rendering the listing agent shopping view.
     */
    data class ListingAgentShoppingModule(
        val listingAgentShoppingHdpState: ListingAgentShoppingHdpState?,
    ) : OwnerDashboardModuleType

    /**
     * Module for rendering a property card.
     */
    data class PropertyCardModule(
        val ownerDashboardPropertyType: OwnerDashboardPropertyType? = null,
        val bedroomCount: String = "--",
        val bedroomUnitsRes: Int = com.galvedex.android.owner.dashboard.view.R.string.odash_property_bedrooms,
        val bathroomCount: String = "--",
        val areaValue: String = "--",
        val areaUnitsShort: String = "sqft",
        val displayPrice: String = "--",
        val address: String = "--",
        val photoUrl: String? = null,
        val showBedsAndBaths: Boolean? = null,
    ) : OwnerDashboardModuleType

    /**
     * Module that displays a webview.
     *
     * @param containerId The resource id of the container to add the webview to.
     * @param url       The url to load in the webview.
     */
    data class WebViewModule(
        val containerId: Int,
        val url: String,
    ) : OwnerDashboardModuleType
}
