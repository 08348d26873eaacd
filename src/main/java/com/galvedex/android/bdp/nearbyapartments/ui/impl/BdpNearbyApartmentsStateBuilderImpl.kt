/*
 * Turns a collection of nearby apartments into the state for a nearby-properties carousel on a
 * building details screen. build maps each apartment through buildNearbyApartmentState, which in
 * turn uses buildPropertyCardState and buildDataAreaOneText to fill the card text, then drops
 * repeated ids. It adds a localized title and a carousel click analytics event chosen by whether
 * the building has mixed ownership. The class keeps no state between calls beyond its two injected
 * helpers.
 */
package com.galvedex.android.bdp.nearbyapartments.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.nearbyapartments.analytics.BdpNearbyApartmentsCarouselClick
import com.galvedex.android.bdp.nearbyapartments.ui.BdpNearbyApartmentsStateBuilder
import com.galvedex.android.bdp.similarapartments.ui.impl.R
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.hdp.nearbyproperties.ui.DataAreaTwoTextBuilder
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertyState
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject

/**
 * Anvil binds this implementation to BdpNearbyApartmentsStateBuilder in AppScope, so callers
 * receive it through that interface.
 */
@ContributesBinding(AppScope::class)
class BdpNearbyApartmentsStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val dataAreaTwoTextBuilder: DataAreaTwoTextBuilder
) : BdpNearbyApartmentsStateBuilder {
    override fun build(
        domain: NearbyApartmentsCollectionDomain,
        buildingDomain: BuildingDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): NearbyPropertiesCollectionState {
        val nearbyApartments: MutableList<NearbyPropertyState> = domain.nearbyApartments
            .map {
                buildNearbyApartmentState(it, totalMonthlyPriceFeature)
            }
            .let {
                // Keep only the first property for each id.
                val uniqueProperties = HashSet<Any?>()
                val uniqueList = mutableListOf<NearbyPropertyState>()
                for (property in it) {
                    // HashSet.add returns false for an id already seen, so later duplicates are
                    // skipped while the original order is kept; all null ids count as one key.
                    if (uniqueProperties.add(property.id)) {
                        uniqueList.add(property)
                    }
                }
                uniqueList
            }

        // The title comes from string resources rather than from the domain, so it is the same for
        // every building.
        val filterTitle = stringProvider.getString(R.string.nearby_apartments_for_rent)

        // Only the mixed-ownership flag of the building is read here; the rest of buildingDomain
        // is unused by this builder.
        val clickEvent = getBdpNearbyApartmentsCarouselClickEvent(buildingDomain.isMixedOwnership)
        return NearbyPropertiesCollectionState(
            nearbyProperties = nearbyApartments,
            title = filterTitle,
            cardClickEvent = clickEvent
        )
    }

    private fun buildNearbyApartmentState(
        domain: NearbyApartmentDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): NearbyPropertyState {
        // The total monthly price label is derived from the apartment's state, whether its list
        // price already includes required monthly fees, and the experiment feature passed down
        // from build.
        return NearbyPropertyState(
            id = domain.id,
            cardState = buildPropertyCardState(domain),
            photoUrl = domain.photo,
            totalMonthlyPriceLabelState = TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
                domain.state,
                domain.listPriceIncludesRequiredMonthlyFees,
                totalMonthlyPriceFeature
            )
        )
    }

    private fun buildPropertyCardState(domain: NearbyApartmentDomain): PropertyCardState {
        val priceText = buildDataAreaOneText(domain.minPrice, domain.maxPrice)

        // When the domain has no data-area-two input, dataAreaTwoText stays null instead of
        // calling the builder.
        val dataAreaTwo = domain.dataAreaTwoDomain?.let {
            dataAreaTwoTextBuilder.buildDataAreaTwo(it)
        }

        return PropertyCardState(
            dataAreaOneText = priceText,
            dataAreaTwoText = dataAreaTwo,
            dataAreaTwoBoldingType = PropertyCardBoldingType.NUMBER,
            dataAreaThreeText = domain.name ?: domain.address,
        )
    }

    /**
     * For example, 1200 and 1500 give "$1200 - $1500"; 1200 with 1200 or with a null max gives
     * "$1200"; a null min falls back to the empty-price string even if max is set.
     */
    private fun buildDataAreaOneText(minPrice: Int?, maxPrice: Int?): String = when {
        minPrice != null && maxPrice != null && minPrice != maxPrice -> "${'$'}$minPrice - ${'$'}$maxPrice"
        minPrice != null -> "${'$'}$minPrice"
        else -> stringProvider.getString(R.string.empty_nearby_apartment_price)
    }

    /**
     * Mixed-ownership buildings report their own location and a distinct trigger object; other
     * buildings reuse ACTION as the trigger object.
     */
    private fun getBdpNearbyApartmentsCarouselClickEvent(isMixedOwnership: Boolean): BdpNearbyApartmentsCarouselClick {
        return when {
            isMixedOwnership -> BdpNearbyApartmentsCarouselClick(
                triggerLocation = "mixed_ownership_building_details",
                triggerSource = ACTION,
                triggerObject = "mixed_ownership_building_details|nearby_apartments"
            )

            else -> BdpNearbyApartmentsCarouselClick(
                triggerLocation = "rental_building_details",
                triggerSource = ACTION,
                triggerObject = ACTION
            )
        }
    }

    private companion object {
        /**
         * Used as the trigger source in both analytics events and as the trigger object for
         * non-mixed buildings.
         */
        const val ACTION = "building_details_component|nearby_apartments"
    }
}
