/*
 * Turns the pending statuses of a saved search into sale-status flags on the home search filter.
 * PENDING enables SaleStatus.PENDING, and ACCEPTING_BACKUP_OFFERS enables SaleStatus.ABO. The
 * class implements the prioritized interface but is registered in the plain converter map under
 * PendingPropertyStatusesFilterType.
 */
package com.galvedex.android.saved.search.impl.data.remote.filterconversion

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.webservices.queries.zggraph.type.PendingPropertyStatusType
import dagger.multibindings.StringKey
import javax.inject.Inject

@StringKey("PendingPropertyStatusesFilterType")
@ContributesMultibinding(
    boundType = ConvertToHomeSearchFilter::class,
    scope = AppScope::class
)
internal class ConvertPendingPropertyStatusesFilterType @Inject constructor() : PrioritizedConvertToHomeSearchFilter {

    override operator fun invoke(
        filter: HomeSearchFilter,
        propertySearchFilter: GetSavedSearchesForUserQuery.PropertySearchFilter,
    ) {
        // Flags are only ever set to true; a missing filter type or a null list leaves the sale
        // status filter unchanged, and unmapped statuses are skipped.
        propertySearchFilter.onPendingPropertyStatusesFilterType?.pendingPropertyStatuses?.forEach { gqlSaleStatusType ->
            gqlSaleStatusType.toSaleStatus()?.let {
                filter.saleStatusFilter.setSaleStatus(it, true)
            }
        }
    }

    private fun PendingPropertyStatusType.toSaleStatus(): SaleStatus? {
        return when (this) {
            PendingPropertyStatusType.PENDING -> SaleStatus.PENDING
            PendingPropertyStatusType.ACCEPTING_BACKUP_OFFERS -> SaleStatus.ABO
            else -> null
        }
    }
}
