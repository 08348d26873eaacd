/*
 * Defines the closed set of actions an owner can take from the dashboard, each carrying the string
 * resource id for its label. Every action except releasing a claim is a singleton with no payload,
 * so a `when` over this type can match most cases by identity.
 */
package com.galvedex.android.owner.dashboard.domain.model

import androidx.annotation.StringRes
import com.galvedex.android.owner.dashboard.impl.R
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

sealed class OwnerDashboardAction(@StringRes val title: Int) {
    data object AddNewClaim : OwnerDashboardAction(R.string.odash_add_new_claim)

    data object EditFacts : OwnerDashboardAction(R.string.odash_edit_facts)

    data object FindSellersAgent : OwnerDashboardAction(R.string.odash_find_sellers_agent)

    data object CancelListing : OwnerDashboardAction(R.string.odash_cancel_listing)

    data object EditListing : OwnerDashboardAction(R.string.odash_edit_listing)

    data object ExtendListing : OwnerDashboardAction(R.string.odash_extend_listing)

    data object ReportAProblem : OwnerDashboardAction(R.string.odash_report_a_problem)

    data object ListForSaleByAgent : OwnerDashboardAction(R.string.odash_list_for_sale_by_agent)

    data object ListForSaleByOwner : OwnerDashboardAction(R.string.odash_list_for_sale_by_owner)

    data object ListForRent : OwnerDashboardAction(R.string.odash_list_for_rent)

    data object GoToPublicView : OwnerDashboardAction(R.string.odash_go_to_public_view)

    /**
     * Releasing a claim needs to know whether the claim was verified and which home it concerns.
     * As a data class, two instances with equal fields compare equal.
     */
    data class ReleaseClaim(val isVerifiedClaim: Boolean, val homeMapItem: HomeMapItem) :
        OwnerDashboardAction(R.string.odash_release_claim)
}
