/*
 * Builds the financial data query for one listing from the caller's feature flags without sending
 * it; every optional variable except ssid is always sent as present.
 */
package com.galvedex.android.re.ui.homedetailsscreen.repository.forsale

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.galvedex.android.forsalehdp.zggraph.ForSaleHubAndSpokeFinancialDataQuery
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityOnHDPExperience
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType

internal suspend fun ForSaleHubAndSpokeDetailsFetcher.fetchFinancialDataResponse(
    item: HomeMapItem,
    ssid: String?,
    includeZhlData: Boolean,
    includePersonalizedPaymentData: Boolean,
    personalizedMortgageCtaQueryEnabled: Boolean,
    isPersonalizedPathwaysEnabled: Boolean,
    includeShowsTargetAndMaxPrice: Boolean,
    supportedBuyAbilityData: List<ZHLChipNavActionType>
): Query<ForSaleHubAndSpokeFinancialDataQuery.Data> {
    // The personalized payment flag feeds two variables: the split treatment gets it converted by
    // toPersonalizedPaymentSplitTreatment and the CTA UI variable gets it as is, so both change
    // together. The CTA query variable follows the caller's CTA query flag.
    return ForSaleHubAndSpokeFinancialDataQuery(
        zpid = item.zpid.toString(),
        ssid = Optional.presentIfNotNull(ssid),
        includeZhlData = Optional.presentIfNotNull(includeZhlData),
        personalizedPaymentSplitTreatment = Optional.present(
            toPersonalizedPaymentSplitTreatment(
                includePersonalizedPaymentData
            )
        ),
        isPersonalizedMortgageCtaQueryEnabled = Optional.present(
            personalizedMortgageCtaQueryEnabled
        ),
        isPersonalizedPathwaysEnabled = Optional.present(isPersonalizedPathwaysEnabled),
        isPersonalizedMortgageCtaUiEnabled = Optional.present(
            includePersonalizedPaymentData
        ),
        queryParams = Optional.present(
            if (includeShowsTargetAndMaxPrice) {
                // Only this case sends a list, holding the single target-and-max-price experience.
                listOf(
                    BuyAbilityOnHDPExperience.SHOWS_TARGET_AND_MAX_PRICE
                )
            } else {
                // Wrapping null in Optional.present sends an explicit null for queryParams instead
                // of leaving the variable out, which Optional.presentIfNotNull would do.
                null
            }
        ),
        supportedBuyAbilityData = Optional.present(
            supportedBuyAbilityData
        )
    )
}
