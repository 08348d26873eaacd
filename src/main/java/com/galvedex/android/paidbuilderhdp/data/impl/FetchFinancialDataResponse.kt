/*
 * Builds the financial-data GraphQL query for one home, keyed by its zpid rendered as a string.
 */
package com.galvedex.android.paidbuilderhdp.data.impl

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.paidbuilderhdp.zggraph.PaidBuilderHdpFinancialDataQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Creates the Apollo [Query] for fetching the financial data of the details page.
 */
internal fun fetchFinancialDataResponse(
    item: HomeMapItem,
    ssid: String?,
    isPersonalizedPathwaysEnabled: Boolean,
    personalizedMortgageCtaQueryEnabled: Boolean,
): Query<*> {
    // A null ssid is left absent from the request, whereas both include flags are wrapped as
    // present, so an explicit false is sent rather than omitted.
    return PaidBuilderHdpFinancialDataQuery(
        zpid = item.zpid.toString(),
        ssid = Optional.presentIfNotNull(ssid),
        includeHighIntentCta = Optional.present(isPersonalizedPathwaysEnabled),
        includePersonalizedMortgageCta = Optional.present(personalizedMortgageCtaQueryEnabled),
    )
}
