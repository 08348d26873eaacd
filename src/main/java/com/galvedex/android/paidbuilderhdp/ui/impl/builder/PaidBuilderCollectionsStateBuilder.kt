/*
 * Turns the collections domain into carousel states of property cards for the builder home page.
 * build drops collections that do not apply and finds each collection's trigger object by its
 * title. buildCollectionState then maps every property through buildPropertyState, which assembles
 * the card from buildCardState. The text helpers fill the price, status and brokerage lines:
 * StringProvider supplies the status labels and DataAreaTwoTextBuilder supplies the second data
 * area.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.builder

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.hdp.collections.domain.Collection
import com.galvedex.android.hdp.collections.domain.CollectionAttributionInfo
import com.galvedex.android.hdp.collections.domain.CollectionProperty
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.collections.domain.HomeStatusDomain
import com.galvedex.android.hdp.collections.ui.R
import com.galvedex.android.hdp.nearbyproperties.ui.DataAreaTwoTextBuilder
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertyState
import com.galvedex.android.paidbuilder.data.PaidBuilderCommunityDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

class PaidBuilderCollectionsStateBuilder @Inject constructor(
    private val dataAreaTwoTextBuilder: DataAreaTwoTextBuilder,
    private val stringProvider: StringProvider,
) {
    /**
     * Collections keep their domain order. With a null community domain the home is never treated
     * as a builder home, so nothing is filtered out.
     */
    fun build(
        domain: CollectionsDomain,
        paidBuilderCommunityDomain: PaidBuilderCommunityDomain?
    ): List<NearbyPropertiesCollectionState> {
        // The domain carries no compare-homes flag, so no collection shows the compare button.
        val supportCompareHomesFeature = false

        // Filter out the "Homes for you" collection from new builder homes
        val newConstructionType = paidBuilderCommunityDomain?.newConstructionType
        // Only these three builder types hide "Homes for you". Other types, and a null type, keep
        // that collection.
        val isBuilderNewConstructionHome = newConstructionType == HomeInfo.NewConstructionType.BUILDER_SPEC ||
            newConstructionType == HomeInfo.NewConstructionType.BUILDER_PLAN ||
            newConstructionType == HomeInfo.NewConstructionType.BUILDER_LOT_AND_PRIMARY_PLAN_FACTS

        // Define collections to process
        val collectionsToProcess = domain.collections.filter { collectionDomain ->
            !(isBuilderNewConstructionHome && collectionDomain.title.equals("Homes for you", ignoreCase = true))
        }

        // Titles are lowercased before the lookup, so "Homes For You" finds
        // "homes_for_you_module". Any other title gets a null trigger object.
        return collectionsToProcess.map { collectionDomain ->
            val triggerObject = TITLES_TO_TRIGGER_OBJECTS_MAP[collectionDomain.title.lowercase()]
                ?: return@map buildCollectionState(collectionDomain, null, supportCompareHomesFeature)
            buildCollectionState(collectionDomain, triggerObject, supportCompareHomesFeature)
        }
    }

    private fun buildCollectionState(
        collectionDomain: Collection,
        triggerObject: String?,
        supportCompareHomesFeature: Boolean,
    ): NearbyPropertiesCollectionState {
        // Properties with no zpid are dropped here, so a collection can end up with fewer cards
        // than its domain list, or with none.
        val collectionProperties = collectionDomain.collectionList.mapNotNull { buildPropertyState(it) }
        // When two entries share a zpid, the first one is kept and the list order is preserved.
        val distinctCollectionProperties = collectionProperties.distinctBy { it.id }
        return NearbyPropertiesCollectionState(
            nearbyProperties = distinctCollectionProperties,
            title = collectionDomain.title,
            showCompareButton = supportCompareHomesFeature,
            triggerObject = triggerObject
        )
    }

    private fun buildPropertyState(
        collectionProperty: CollectionProperty
    ): NearbyPropertyState? {
        // The zpid is required because it becomes the card id. It is narrowed with toInt.
        val zpid = collectionProperty.zpid ?: return null
        return NearbyPropertyState(
            cardState = collectionProperty.buildCardState(),
            id = HomeMapItemId(zpid.toInt()),
            photoUrl = collectionProperty.mediumImageLink,
            mlsImageUrl = collectionProperty.attributionInfo?.providerLogo,
            providerListingId = collectionProperty.providerListingId,
            totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                collectionProperty.state,
                collectionProperty.listPriceIncludesRequiredMonthlyFees,
                TotalMonthlyPriceFeature()
            )
        )
    }

    private fun CollectionProperty.buildCardState(): PropertyCardState {
        // The heart icon is always shown, and isFavorite sets its selected state. A missing text
        // area becomes a single space rather than null. The brokerage text stays null when there
        // is no attribution info.
        return PropertyCardState(
            showHeartIcon = true,
            isHeartIconSelected = isFavorite,
            badgeState = flexBadgeText?.let {
                PropertyCardBadgeState(badgeText = it)
            },
            dataAreaOneText = buildAreaOneText(price, currency) ?: " ",
            dataAreaTwoText = dataAreaTwoDomain?.let {
                dataAreaTwoTextBuilder.buildDataAreaTwo(it)
            } ?: " ",
            dataAreaTwoBoldingType = PropertyCardBoldingType.NUMBER,
            dataAreaThreeText = address ?: " ",
            dataAreaFourText = homeStatus?.buildAreaFourText() ?: " ",
            brokerageInfoText = attributionInfo?.buildBrokerageInfoText()
        )
    }

    private fun buildAreaOneText(price: Int?, currency: CurrencyTypeDomain?): String? {
        if (price == null || currency == null) return null

        // The grouping separator follows the default locale. In a US locale, 450000 becomes
        // "450,000".
        val formattedPrice = String.format("%,d", price)
        return when (currency) {
            // USD puts the dollar sign in front, giving "$450,000", while CAD puts a suffix after
            // the number, giving "450,000 CAD". If the price or the currency is missing, the
            // result is null.
            CurrencyTypeDomain.USD -> "$$formattedPrice"
            CurrencyTypeDomain.CAD -> "$formattedPrice CAD"
        }
    }

    private fun HomeStatusDomain.buildAreaFourText(): String? {
        return when (this) {
            // The when covers every status, so each one maps to a string resource label.
            HomeStatusDomain.FOR_SALE -> stringProvider.getString(R.string.for_sale_legend)
            HomeStatusDomain.FOR_RENT -> stringProvider.getString(R.string.for_rent_legend)
            HomeStatusDomain.NEW_CONSTRUCTION -> stringProvider.getString(R.string.new_construction_legend)
        }
    }

    private fun CollectionAttributionInfo.buildBrokerageInfoText(): String {
        // Null parts are skipped and the rest are joined with single spaces. For example, mlsName
        // "X", mlsId 12 and agentName "Y" give "X MLS ID#12. Y".
        return listOfNotNull(
            mlsName,
            brokerName,
            mlsId?.let { "MLS ID#$it." },
            agentName,
            agentPhoneNumber?.let { "($it)." }
        ).joinToString(separator = " ")
    }

    private companion object {
        /**
         * Keys must be lowercase, because build looks them up with the lowercased title.
         */
        private val TITLES_TO_TRIGGER_OBJECTS_MAP = mapOf(
            "homes for you" to "homes_for_you_module"
        )
    }
}
