/*
 * Turns a collection of similar-apartment domain models into the carousel state used by the
 * nearby-properties UI. build maps each apartment through buildNearbyPropertyState, which gets the
 * card text from buildPropertyCardState and the price label from
 * TotalMonthlyPriceLabelStateProvider. buildDataAreaOneText formats the price range. The title and
 * badge strings come from StringProvider. A carousel click analytics event is attached only when
 * the list has items. Anvil binds the class in AppScope as the BdpSimilarApartmentsStateBuilder
 * implementation.
 */
package com.galvedex.android.bdp.similarApartments.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentCollectionDomain
import com.galvedex.android.bdp.similarApartments.domain.BdpSimilarApartmentDomain
import com.galvedex.android.bdp.similarApartments.ui.BdpSimilarApartmentsStateBuilder
import com.galvedex.android.bdp.similarapartments.analytics.event.SimilarApartmentsCarouselClick
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBadgeState
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.hdp.nearbyproperties.ui.DataAreaTwoTextBuilder
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertyState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpSimilarApartmentsStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val dataAreaTwoTextBuilder: DataAreaTwoTextBuilder,
) : BdpSimilarApartmentsStateBuilder {
    override fun build(
        domain: BdpSimilarApartmentCollectionDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): NearbyPropertiesCollectionState {
        // Apartments keep their domain order. An empty list gives an empty carousel, and
        // getCardClickEvent then returns null.
        val properties = domain.similarApartments.map { buildNearbyPropertyState(it, totalMonthlyPriceFeature) }

        return NearbyPropertiesCollectionState(
            nearbyProperties = properties,
            title = stringProvider.getString(R.string.bdp_sa_similar_apartments_for_rent),
            cardClickEvent = getCardClickEvent(domain),
        )
    }

    private fun buildNearbyPropertyState(
        model: BdpSimilarApartmentDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): NearbyPropertyState {
        // The map item id becomes the card id. The price label depends on the listing state, on
        // whether the list price already includes required monthly fees, and on the feature flag
        // passed down from build.
        return NearbyPropertyState(
            id = model.mapItemId,
            cardState = buildPropertyCardState(model),
            photoUrl = model.photo,
            providerListingId = model.providerListingId,
            totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                model.state,
                model.listPriceIncludesRequiredMonthlyFees,
                totalMonthlyPriceFeature,
            ),
        )
    }

    private fun buildPropertyCardState(domain: BdpSimilarApartmentDomain): PropertyCardState {
        val dataAreaOneText = buildDataAreaOneText(domain.minPrice, domain.maxPrice)
        // When dataAreaTwoDomain is null, data area two stays null and the builder is not called.
        val dataAreaTwoText = domain.dataAreaTwoDomain?.let {
            dataAreaTwoTextBuilder.buildDataAreaTwo(it)
        }
        // Data area three shows the name and falls back to the address when the name is null.
        // Every card gets the same for-rent badge text.
        return PropertyCardState(
            dataAreaOneText = dataAreaOneText,
            dataAreaTwoText = dataAreaTwoText,
            dataAreaTwoBoldingType = PropertyCardBoldingType.NUMBER,
            dataAreaThreeText = domain.name ?: domain.address,
            badgeState = PropertyCardBadgeState(stringProvider.getString(R.string.bdp_sa_for_rent)),
        )
    }

    /**
     * Int values go into the template without grouping. For example, min 1200 with max 1500 gives
     * "$1200 - $1500". Min 1200 with max 1200 or null gives "$1200". A null min gives the
     * placeholder string even when max is set.
     */
    private fun buildDataAreaOneText(minPrice: Int?, maxPrice: Int?): String = when {
        minPrice != null && maxPrice != null && minPrice != maxPrice -> "\$$minPrice - \$$maxPrice"
        minPrice != null -> "\$$minPrice"
        else -> stringProvider.getString(R.string.bdp_sa_empty_nearby_apartment_price)
    }

    /**
     * Returns null for an empty list, so no click event goes with a carousel that has no cards.
     */
    private fun getCardClickEvent(domain: BdpSimilarApartmentCollectionDomain): SimilarApartmentsCarouselClick? {
        return if (domain.similarApartments.isNotEmpty()) {
            SimilarApartmentsCarouselClick(
                "rental_building_details",
                "no_trigger_object",
                "property_details_component|similar_apartments",
            )
        } else {
            null
        }
    }
}
