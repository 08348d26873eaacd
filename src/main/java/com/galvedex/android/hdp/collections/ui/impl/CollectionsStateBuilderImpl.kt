/*
 * Turns collection and home-carousel domain models into carousel UI state for nearby properties.
 * Both public build overloads send each home through buildPropertyState, which skips homes with no
 * zpid. They keep only the first state for each id and wrap the result in a
 * NearbyPropertiesCollectionState. Each property card is filled by buildCardState, which hands
 * price, status, badge and brokerage text to small helpers. Any text area with no value gets a
 * single space instead. The class has no mutable state, so the order of calls does not matter.
 */
package com.galvedex.android.hdp.collections.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.hdp.collections.domain.Collection
import com.galvedex.android.hdp.collections.domain.CollectionAttributionInfo
import com.galvedex.android.hdp.collections.domain.CollectionProperty
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.collections.domain.HomeStatusDomain
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.collections.ui.R
import com.galvedex.android.hdp.homecarousel.domain.HomeCarouselDomain
import com.galvedex.android.hdp.nearbyproperties.ui.DataAreaTwoTextBuilder
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertyState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class CollectionsStateBuilderImpl @Inject constructor(
    private val dataAreaTwoTextBuilder: DataAreaTwoTextBuilder,
    private val stringProvider: StringProvider,
) : CollectionsStateBuilder {
    companion object {
        /**
         * Collection titles are lowercased before the lookup, so "Nearby Homes" matches "nearby
         * homes". Matching a title here only shows the compare button when
         * supportCompareHomesFeature is also true.
         */
        private val COMPARE_SUPPORTED_COLLECTION_TITLES = setOf(
            "nearby homes",
            "comparable homes",
            "similar homes",
            "homes for you",
        )

        /**
         * Keys are lowercased titles. A title with no entry gives a null trigger object, which is
         * passed on unchanged.
         */
        private val TITLES_TO_TRIGGER_OBJECTS_MAP = mapOf(
            "homes for you" to "homes_for_you_module",
        )
    }

    /**
     * Returns one state per domain collection, in the same order. A collection whose homes all
     * lack a zpid still appears, with an empty property list.
     */
    override fun build(
        domain: CollectionsDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): List<NearbyPropertiesCollectionState> {
        // The domain carries no compare-homes flag, so no collection shows the compare button.
        val supportCompareHomesFeature = false

        return domain.collections.map {
            buildCollectionState(
                collection = it,
                triggerObject = TITLES_TO_TRIGGER_OBJECTS_MAP[it.title.lowercase()],
                showCompareButton = supportCompareHomesFeature &&
                        COMPARE_SUPPORTED_COLLECTION_TITLES.contains(it.title.lowercase()),
                totalMonthlyPriceFeature = totalMonthlyPriceFeature,
            )
        }
    }

    /**
     * The title may be null. In that case title?.lowercase() is null, and the `in` check against
     * the set is false.
     */
    override fun build(
        domain: HomeCarouselDomain,
        title: String?,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): NearbyPropertiesCollectionState {
        val homes = domain.homes
        // The domain carries no compare-homes flag.
        val supportCompareHomesFeature = false
        // mapNotNull drops homes with no zpid. distinctBy then keeps the first state for each id,
        // so ids 5, 7, 5 become 5, 7.
        val propertyStates = homes.mapNotNull { buildPropertyState(it, totalMonthlyPriceFeature) }
            .distinctBy { it.id }
        val showCompareButton = supportCompareHomesFeature &&
                title?.lowercase() in COMPARE_SUPPORTED_COLLECTION_TITLES

        return NearbyPropertiesCollectionState(
            propertyStates,
            title,
            showCompareButton
        )
    }

    private fun buildCollectionState(
        collection: Collection,
        triggerObject: String?,
        showCompareButton: Boolean,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): NearbyPropertiesCollectionState {
        // Uses the same filtering and deduplication as the carousel overload, so both paths give
        // one card per id.
        val propertyStates = collection.collectionList.mapNotNull {
            buildPropertyState(it, totalMonthlyPriceFeature)
        }.distinctBy { it.id }

        return NearbyPropertiesCollectionState(
            nearbyProperties = propertyStates,
            title = collection.title,
            showCompareButton = showCompareButton,
            triggerObject = triggerObject
        )
    }

    private fun buildPropertyState(
        property: CollectionProperty,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): NearbyPropertyState? {
        // A home without a zpid yields null, which both callers remove with mapNotNull.
        val zpid = property.zpid?.toInt() ?: return null

        return NearbyPropertyState(
            cardState = buildCardState(property),
            id = HomeMapItemId(zpid),
            photoUrl = property.mediumImageLink,
            mlsImageUrl = property.attributionInfo?.providerLogo,
            providerListingId = property.providerListingId,
            totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                property.state,
                property.listPriceIncludesRequiredMonthlyFees,
                totalMonthlyPriceFeature
            ),
        )
    }

    private fun buildCardState(property: CollectionProperty): PropertyCardState {
        // The collection domain carries no marketing treatment, so no card is a preview listing.
        val isZillowPreview = false

        // The heart icon is always shown, and its selected state mirrors the home's favorite flag.
        // The price, data-area-two, address and status areas fall back to " " rather than null
        // when their source is missing.
        return PropertyCardState(
            showHeartIcon = true,
            isHeartIconSelected = property.isFavorite,
            badgeState = buildBadgeState(property, isZillowPreview),
            dataAreaOneText = buildAreaOneText(property.price, property.currency) ?: " ",
            dataAreaTwoText = property.dataAreaTwoDomain?.let {
                dataAreaTwoTextBuilder.buildDataAreaTwo(it)
            } ?: " ",
            dataAreaTwoBoldingType = PropertyCardBoldingType.NUMBER,
            dataAreaThreeText = property.address ?: " ",
            dataAreaFourText = buildDataAreaFourText(property, isZillowPreview),
            brokerageInfoText = if (!isZillowPreview) {
                // Brokerage text is built only for non-preview cards that have attribution info.
                // Otherwise the field is null.
                property.attributionInfo?.let { buildBrokerageInfoText(it) }
            } else {
                null
            },
        )
    }

    private fun buildBadgeState(property: CollectionProperty, isZillowPreview: Boolean):
            PropertyCardBadgeState? {
        // A preview card always gets the preview badge, even if the home has its own flex badge
        // text. Otherwise there is no badge when flexBadgeText is null.
        return if (isZillowPreview) {
            PropertyCardBadgeState(
                badgeText = stringProvider.getString(R.string.zillow_preview)
            )
        } else {
            property.flexBadgeText?.let {
                PropertyCardBadgeState(badgeText = it)
            }
        }
    }

    private fun buildDataAreaFourText(
        property: CollectionProperty,
        isZillowPreview: Boolean
    ): String {
        return if (!isZillowPreview) {
            // A home status of null gives " ", matching the other empty text areas.
            property.homeStatus?.let { buildAreaFourText(it) } ?: " "
        } else {
            stringProvider.getString(R.string.zillow_preview)
        }
    }

    private fun buildAreaOneText(price: Int?, currency: CurrencyTypeDomain?): String? {
        // Both price and currency must be present, or the caller substitutes " ". For example,
        // 450000 in USD becomes "$450,000" and in CAD becomes "C$450,000". String.format uses the
        // default locale, so the grouping separator follows that locale.
        return if (price != null && currency != null) {
            val formattedPrice = String.format("%,d", price)
            // This when has no else branch, so a new CurrencyTypeDomain value will not compile
            // until a symbol is mapped here.
            val symbol = when (currency) {
                CurrencyTypeDomain.CAD -> "C$"
                CurrencyTypeDomain.USD -> "$"
            }
            "$symbol$formattedPrice"
        } else {
            null
        }
    }

    /**
     * This is an exhaustive when over the status enum with no else branch. Each status maps to its
     * own legend string resource.
     */
    private fun buildAreaFourText(status: HomeStatusDomain): String = when (status) {
        HomeStatusDomain.FOR_SALE -> stringProvider.getString(R.string.for_sale_legend)
        HomeStatusDomain.FOR_RENT -> stringProvider.getString(R.string.for_rent_legend)
        HomeStatusDomain.NEW_CONSTRUCTION -> stringProvider.getString(R.string.new_construction_legend)
    }

    /**
     * Present parts are joined with single spaces in a fixed order, and null parts are skipped.
     * For example, mlsName "A", brokerName "B", mlsId 12 and nothing else gives "A B MLS ID#12.".
     * An attribution with every field null gives an empty string, not null.
     */
    private fun buildBrokerageInfoText(attributionInfo: CollectionAttributionInfo): String {
        return listOfNotNull(
            attributionInfo.mlsName,
            attributionInfo.brokerName,
            attributionInfo.mlsId?.let { "MLS ID#$it." },
            attributionInfo.agentName,
            attributionInfo.agentPhoneNumber?.let { "($it)." },
        ).joinToString(" ")
    }
}
