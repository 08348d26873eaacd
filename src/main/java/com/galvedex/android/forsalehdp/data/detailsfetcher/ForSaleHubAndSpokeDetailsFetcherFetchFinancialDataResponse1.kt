/*
 * Builds the financial data query for a map item, turning the caller's feature flags and supported
 * chip navigation actions into optional query variables.
 */
package com.galvedex.android.forsalehdp.data.detailsfetcher

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityOnHDPExperience
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType

internal fun ForSaleHubAndSpokeDetailsFetcher.buildFinancialDataQuery(
    homeMapItem: HomeMapItem,
    searchSessionId: String?,
    includeZhlData: Boolean,
    personalizedMortgageCtaQueryEnabled: Boolean,
    isPersonalizedPathwaysEnabled: Boolean,
    supportedNavActions: List<ZHLChipNavActionType>,
): Query<*> {
    // Because includeZhlData is a non-null Boolean, presentIfNotNull always makes it present, so
    // it is sent whether true or false, like the other flags; supportedExperiences is always the
    // single target-and-max-price experience, whatever the input.
    return ForSaleHubAndSpokeFinancialDataQuery(
        zpid = homeMapItem.zpid.toString(),
        ssid = Optional.presentIfNotNull(searchSessionId),
        includeZhlData = Optional.presentIfNotNull(includeZhlData),
        includeHighIntentCta = Optional.present(isPersonalizedPathwaysEnabled),
        includePersonalizedMortgageCta = Optional.present(
            personalizedMortgageCtaQueryEnabled,
        ),
        supportedExperiences = Optional.present(listOf(BuyAbilityOnHDPExperience.SHOWS_TARGET_AND_MAX_PRICE)),
        supportedNavActions = Optional.present(
            supportedNavActions,
        ),
    )
}
