/*
 * Converts an `HdpCollectionsFragment` response into `CollectionsDomain` models through a chain of
 * overloaded `convertToDomain` calls. Control runs from the fragment's modules to each collection
 * and then to each property card. Each card merges mini-card data with optional bathroom data.
 * Small private helpers map enums, the address string, attribution info and bathroom counts. The
 * favorites set is passed down unchanged and sets `isFavorite` by zpid. Bathroom count building is
 * handed to the injected `CarouselCardBathroomCountDomainBuilder`.
 */
package com.galvedex.android.hdp.collections.data

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.collections.domain.Collection
import com.galvedex.android.hdp.collections.domain.CollectionAttributionInfo
import com.galvedex.android.hdp.collections.domain.CollectionProperty
import com.galvedex.android.hdp.collections.domain.CollectionsDomain
import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.collections.domain.DataAreaTwoDomain
import com.galvedex.android.hdp.collections.domain.HomeStatusDomain
import com.galvedex.android.hdp.framework.domain.datachip.BathroomInfo
import com.galvedex.android.rentals.bath.CarouselCardBathroomCountDomainBuilder
import com.galvedex.android.webservices.queries.zggraph.fragment.BathroomFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMiniCardFragment
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import javax.inject.Inject

/**
 * Holds no state besides the injected builder, and no method writes to it, so one instance can
 * convert any number of responses.
 */
@StabilityInferred(parameters = 0)
class CollectionsDomainBuilder @Inject constructor(
    private val cardBathroomCountDomainBuilder: CarouselCardBathroomCountDomainBuilder
) {
    /**
     * Returns null only when `modules` itself is null; the `return` inside `let` exits the
     * function before that point. An empty module list gives a `CollectionsDomain` with no
     * collections. Null modules, and modules whose `onCollection` is null, are dropped.
     */
    fun convertToDomain(data: HdpCollectionsFragment, favoriteHomesList: Set<Int>): CollectionsDomain? {
        data.modules?.let { modules ->
            return CollectionsDomain(
                collections = modules.mapNotNull { module ->
                    module?.onCollection?.let { convertToDomain(it, favoriteHomesList) }
                }
            )
        }
        return null
    }

    /**
     * Null entries in `propertyDetails` are skipped, and a null `propertyDetails` becomes an empty
     * list instead of null, so `collectionList` is never null.
     */
    fun convertToDomain(data: HdpCollectionsFragment.OnCollection, favoriteHomesList: Set<Int>): Collection {
        return Collection(
            title = data.name,
            collectionList = data.propertyDetails?.mapNotNull { property ->
                property?.let {
                    convertToDomain(
                        data = it.hdpMiniCardFragment,
                        bathroomData = it.bathroomFragment,
                        favoriteHomesList = favoriteHomesList
                    )
                }
            }.orEmpty()
        )
    }

    /**
     * Without `bathroomData`, `numBaths` ends up null. `isFavorite` is true only when the card's
     * zpid is in `favoriteHomesList`. A null `listPriceIncludesRequiredMonthlyFees` becomes false.
     * `state` repeats the address's state, so it stays available after the address is flattened
     * into a string.
     */
    fun convertToDomain(
        data: HdpMiniCardFragment,
        bathroomData: BathroomFragment? = null,
        favoriteHomesList: Set<Int>,
    ): CollectionProperty {
        return CollectionProperty(
            zpid = data.zpid,
            marketingName = data.marketingName,
            mediumImageLink = data.mediumImageLink,
            price = data.price,
            currency = data.currency?.let { convertToDomain(it) },
            dataAreaTwoDomain = convertDataAreaTwoDomain(data, bathroomData),
            address = data.address?.let { convertToDomain(it) },
            homeStatus = data.homeStatus?.let { convertToDomain(it) },
            attributionInfo = data.attributionInfo?.let { convertToDomain(it) },
            isFavorite = favoriteHomesList.contains(data.zpid),
            flexBadgeText = data.formattedChip?.status?.abbreviatedValue,
            providerListingId = data.providerListingID,
            state = data.address?.state,
            listPriceIncludesRequiredMonthlyFees = data.listPriceIncludesRequiredMonthlyFees == true,
        )
    }

    /**
     * Only USD and CAD have a domain counterpart; every other value maps to null and leaves the
     * card's currency unset.
     */
    private fun convertToDomain(data: CurrencyType): CurrencyTypeDomain? =
        when (data) {
            CurrencyType.USD -> CurrencyTypeDomain.USD
            CurrencyType.CAD -> CurrencyTypeDomain.CAD
            else -> null
        }

    /**
     * bedroomsCountList is always empty for collection cards (they carry no floor plans).
     */
    private fun convertDataAreaTwoDomain(data: HdpMiniCardFragment, bathroomData: BathroomFragment?) =
        DataAreaTwoDomain(
            numBaths = convertToDomain(bathroomData)?.let { cardBathroomCountDomainBuilder.build(it) },
            numBeds = data.bedrooms?.toInt(),
            floorSize = data.livingAreaValue?.toInt(),
            floorSizeLabel = data.livingAreaUnitsShort.orEmpty(),
            bedroomsCountList = emptyList()
        )

    // "street, city, state" followed by " zipcode" when a zipcode is present
    private fun convertToDomain(data: HdpMiniCardFragment.Address): String =
        listOfNotNull(data.streetAddress, data.city, data.state).joinToString(
            ", ",
            postfix = data.zipcode?.let { " $it" }.orEmpty()
        )

    /**
     * Returns null when either the fragment or its `resoFacts` is null. Otherwise every missing
     * count defaults to zero. For example, `resoFacts` holding only `bathroomsFull = 2` gives
     * `bathroomFloat` 0.0, full 2, and 0 for the three-quarter, half, quarter and partial counts.
     */
    private fun convertToDomain(data: BathroomFragment?): BathroomInfo? {
        return data?.resoFacts?.let {
            BathroomInfo(
                bathroomFloat = it.bathroomsFloat ?: 0.0,
                bathroomsFull = it.bathroomsFull ?: 0,
                bathroomsThreeQuarter = it.bathroomsThreeQuarter ?: 0,
                bathroomsHalf = it.bathroomsHalf ?: 0,
                bathroomsOneQuarter = it.bathroomsOneQuarter ?: 0,
                bathroomsPartial = it.bathroomsPartial ?: 0
            )
        }
    }

    /**
     * Statuses other than `FOR_SALE` and `FOR_RENT` map to null, so such cards carry no home
     * status.
     */
    private fun convertToDomain(data: HomeStatus): HomeStatusDomain? =
        when (data) {
            HomeStatus.FOR_SALE -> HomeStatusDomain.FOR_SALE
            HomeStatus.FOR_RENT -> HomeStatusDomain.FOR_RENT
            else -> null
        }

    private fun convertToDomain(data: HdpMiniCardFragment.AttributionInfo): CollectionAttributionInfo =
        CollectionAttributionInfo(
            mlsId = data.mlsId,
            mlsName = data.mlsName,
            providerLogo = data.providerLogo,
            agentName = data.agentName,
            agentPhoneNumber = data.agentPhoneNumber,
            brokerName = data.brokerName,
            brokerPhoneNumber = data.brokerPhoneNumber,
            trueStatus = data.trueStatus
        )

    companion object
}
