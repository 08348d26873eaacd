/*
 * Turns the property cards of a saved search or a home rec collection into lists of
 * UpdatesTabPropertyCardState. Both build overloads map each card in its original order. They hand
 * the card body to the injected PropertyCardStateBuilder, passing forceMlsAttributionRow through
 * unchanged. They then add the collection id, the collection type and per-card fields. Each
 * overload finally trims a long list to its first few items, using its own pair of limits from the
 * companion object.
 */
package com.galvedex.android.updatestab.updates.propertyCard

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertycard.PropertyCardPropertyType
import com.galvedex.android.propertycard.PropertyCardStateBuilder
import com.galvedex.android.propertycard.TotalMonthlyPricePropertyCardDomain
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.updatestab.HomeRecCollectionDomain
import com.galvedex.android.updatestab.SavedSearchDomain
import com.galvedex.android.updatestab.UpdatesTabCollectionType
import com.galvedex.android.updatestab.UpdatesTabPropertyCardState
import com.galvedex.android.updatestab.propertycard.UpdatesTabPropertyCardListStateBuilder
import javax.inject.Inject

/**
 * This class builds lists of [UpdatesTabPropertyCardState] for saved search and home rec collections.
 *
 * [savedSearchDomain] => The saved search whose property cards are turned into card states
 */

@ContributesBinding(AppScope::class)
class UpdatesTabPropertyCardListStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val propertyCardStateBuilder: PropertyCardStateBuilder
) : UpdatesTabPropertyCardListStateBuilder {
    /**
     * Each state keeps the card's own property type and uses savedSearchId as the collection id.
     * Its total monthly price label comes from TotalMonthlyPriceLabelStateProvider, which is given
     * the state code, the fees flag and the search's totalMonthlyPriceFeature.
     */
    override fun build(
        savedSearchDomain: SavedSearchDomain,
        forceMlsAttributionRow: Boolean
    ) = savedSearchDomain.propertyCards
        .map { propertyCardDomain ->
            val mlsLogoUrl = propertyCardDomain.mlsAttribution?.mlsLogoUrl
            // This is null when the card has no total monthly price domain, and the state code
            // passed below is then null too.
            val totalMonthlyPrice: TotalMonthlyPricePropertyCardDomain? = propertyCardDomain.totalMonthlyPriceDomain

            // This is also null when totalMonthlyPriceDomain is null, so the provider can receive
            // null for both values.
            val priceIncludesRequiredMonthlyFees: Boolean? = propertyCardDomain.totalMonthlyPriceDomain?.priceIncludesRequiredMonthlyFees
            UpdatesTabPropertyCardState(
                content = propertyCardStateBuilder.build(propertyCardDomain, forceMlsAttributionRow),
                collectionId = savedSearchDomain.savedSearchId,
                collectionType = UpdatesTabCollectionType.SAVED_SEARCH,
                propertyType = propertyCardDomain.propertyType,
                zpid = propertyCardDomain.zpid,
                imageUrls = propertyCardDomain.imageUrls,
                mlsLogoUrl = mlsLogoUrl,
                isTracked = propertyCardDomain.isTracked,
                totalMonthlyPriceState = TotalMonthlyPriceLabelStateProvider
                    .getTotalMonthlyPriceLabelState(
                        totalMonthlyPrice?.stateCode,
                        priceIncludesRequiredMonthlyFees,
                        savedSearchDomain.totalMonthlyPriceFeature
                    )
            )
        }
        .let { updatesTabPropertyCardStateList ->
            if (updatesTabPropertyCardStateList.size > MAX_ITEMS_BEFORE_SEE_ALL_APPENDED) {
                // The check is strictly greater than, so the list is cut only above 10 items. For
                // example, 12 cards give 8 states, while 9 or 10 cards keep all 9 or 10.
                updatesTabPropertyCardStateList.take(TAKE)
            } else {
                updatesTabPropertyCardStateList
            }
        }

    /**
     * Unlike the saved-search overload, this one sets overrideImageUrl and flexType and passes no
     * totalMonthlyPriceState. It fixes every card's property type to HOME, whatever the card's own
     * type is.
     */
    override fun build(
        homeRecCollection: HomeRecCollectionDomain,
        forceMlsAttributionRow: Boolean
    ): List<UpdatesTabPropertyCardState> =
        homeRecCollection.propertyCards
            .map { propertyCardDomain ->
                val mlsLogoUrl = propertyCardDomain.mlsAttribution?.mlsLogoUrl
                // This is null when the card has no badge, so flexType is then null.
                val flexType = propertyCardDomain.badge?.badgeName
                UpdatesTabPropertyCardState(
                    content = propertyCardStateBuilder.build(propertyCardDomain, forceMlsAttributionRow),
                    collectionId = homeRecCollection.collectionId,
                    collectionType = UpdatesTabCollectionType.HOME_REC,
                    // always set to home
                    propertyType = PropertyCardPropertyType.HOME,
                    zpid = propertyCardDomain.zpid,
                    imageUrls = propertyCardDomain.imageUrls,
                    overrideImageUrl = propertyCardDomain.overrideImageUrl,
                    mlsLogoUrl = mlsLogoUrl,
                    flexType = flexType,
                    isTracked = propertyCardDomain.isTracked,
                )
            }
            .let { updatesTabPropertyCardStateList ->
                if (updatesTabPropertyCardStateList.size > MAX_HOME_REC_ITEMS_BEFORE_SEE_ALL_APPENDED) {
                    // The list is cut only above 40 items. For example, 45 cards give 38 states,
                    // while exactly 40 cards keep all 40.
                    updatesTabPropertyCardStateList.take(HOME_REC_TAKE)
                } else {
                    updatesTabPropertyCardStateList
                }
            }

    companion object {
        private const val MAX_ITEMS_BEFORE_SEE_ALL_APPENDED = 10
        /**
         * 10 - 2 = 8.
         */
        private const val TAKE = MAX_ITEMS_BEFORE_SEE_ALL_APPENDED - 2
        private const val MAX_HOME_REC_ITEMS_BEFORE_SEE_ALL_APPENDED = 40
        /**
         * 40 - 2 = 38.
         */
        private const val HOME_REC_TAKE = MAX_HOME_REC_ITEMS_BEFORE_SEE_ALL_APPENDED - 2
    }
}
