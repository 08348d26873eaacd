/*
 * Defines the fixed set of actions an owner dashboard can offer, each paired with a string
 * resource used as its title.
 */
package com.galvedex.android.owner.dashboard.domain

import androidx.annotation.StringRes
import com.galvedex.android.owner.dashboard.view.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Each subclass passes its own title resource to this constructor, so the title is fixed per
 * action kind and never varies between instances.
 */
sealed class OwnerDashboardAction(@StringRes val title: Int) {
    data object EditListing : OwnerDashboardAction(R.string.odash_edit_listing)
    data object GoToPublicView : OwnerDashboardAction(R.string.odash_go_to_public_view)
    data object EditFacts : OwnerDashboardAction(R.string.odash_edit_facts)
    data object ReportAProblem : OwnerDashboardAction(R.string.odash_report_a_problem)
    data object ListForSaleByOwner : OwnerDashboardAction(R.string.odash_list_for_sale_by_owner)
    data object ListForRent : OwnerDashboardAction(R.string.odash_list_for_rent)
    data object ListForSaleByAgent : OwnerDashboardAction(R.string.odash_list_for_sale_by_agent)
    data object FindSellersAgent : OwnerDashboardAction(R.string.odash_find_sellers_agent)
    /**
     * The only variant carrying data; as a data class, two ReleaseClaim values are equal only when
     * both the verified flag and the home item match, unlike the singleton objects.
     */
    data class ReleaseClaim(
        val isVerifiedClaim: Boolean,
        val homeMapItem: HomeMapItem
    ) : OwnerDashboardAction(R.string.odash_release_claim)
    data object AddNewClaim : OwnerDashboardAction(R.string.odash_add_new_claim)
    data object CancelListing : OwnerDashboardAction(R.string.odash_cancel_listing)
    data object ExtendListing : OwnerDashboardAction(R.string.odash_extend_listing)
}
