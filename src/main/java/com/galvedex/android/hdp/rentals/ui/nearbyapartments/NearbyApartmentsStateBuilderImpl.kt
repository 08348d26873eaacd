/*
 * Turns a NearbyApartmentsCollectionDomain into the NearbyPropertiesCollectionState for nearby
 * apartments, and Anvil binds it app-wide as NearbyApartmentsStateBuilder. build maps each
 * apartment through buildNearbyApartmentState, which pairs a property card from
 * buildPropertyCardState with a total-monthly-price label. It then drops repeated ids and adds a
 * localized title and a fixed click analytics event. Application supplies the string resources,
 * and DataAreaTwoTextBuilder formats the second data area.
 */
package com.galvedex.android.hdp.rentals.ui.nearbyapartments

import android.app.Application
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardBoldingType
import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState
import com.galvedex.android.hdp.nearbyproperties.ui.DataAreaTwoTextBuilder
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertiesCollectionState
import com.galvedex.android.hdp.nearbyproperties.ui.NearbyPropertyState
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentDomain
import com.galvedex.android.hdp.rentals.domain.nearbyapartments.NearbyApartmentsCollectionDomain
import com.galvedex.android.rentalhdp.analytics.ui.NearbyApartmentsCarouselClick
import com.galvedex.android.totalmonthlyprice.common.TotalMonthlyPriceLabelStateProvider
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeature
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class NearbyApartmentsStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val dataAreaTwoTextBuilder: DataAreaTwoTextBuilder
) : NearbyApartmentsStateBuilder {

    override fun build(
        domain: NearbyApartmentsCollectionDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature,
    ): NearbyPropertiesCollectionState {
        // Mapping keeps the domain order, so the dedupe below keeps the earliest listed apartment
        // for a repeated id. An empty domain list gives an empty collection that still has its
        // title.
        val nearbyApartmentStates = domain.nearbyApartments.map {
            buildNearbyApartmentState(domain = it, totalMonthlyPriceFeature = totalMonthlyPriceFeature)
        }

        // Keeps only the first state for each id.
        val uniqueStates = nearbyApartmentStates
            .distinctBy { it.id }

        val title = application.getString(R.string.nearby_apartments_for_rent)

        // One event object serves as the cardClickEvent for the whole collection, and its page
        // type, control id and vertical are constants rather than domain values.
        val analyticsOnDataAreaTwoClicked = NearbyApartmentsCarouselClick(
            pageType = "rental_home_details",
            controlId =
            "property_details_component|nearby_apartments",
            vertical = "property_details_component|nearby_apartments"
        )

        return NearbyPropertiesCollectionState(
            nearbyProperties = uniqueStates,
            title = title,
            cardClickEvent = analyticsOnDataAreaTwoClicked
        )
    }

    /**
     * The price label depends on the building's state, whether the list price already includes
     * required monthly fees and the total monthly price feature.
     */
    private fun buildNearbyApartmentState(
        domain: NearbyApartmentDomain,
        totalMonthlyPriceFeature: TotalMonthlyPriceFeature
    ): NearbyPropertyState = NearbyPropertyState(
        cardState = buildPropertyCardState(domain = domain),
        id = domain.id,
        photoUrl = domain.photo,
        totalMonthlyPriceLabelState =
        TotalMonthlyPriceLabelStateProvider.getTotalMonthlyPriceLabelState(
            domain.state,
            domain.listPriceIncludesRequiredMonthlyFees,
            totalMonthlyPriceFeature
        )
    )

    /**
     * Data area two is null when the domain has no data-area-two value, and data area three falls
     * back to the address when the name is null.
     */
    private fun buildPropertyCardState(domain: NearbyApartmentDomain) = PropertyCardState(
        dataAreaOneText = buildDataAreaOneText(domain.minPrice, domain.maxPrice),
        dataAreaTwoText = domain.dataAreaTwoDomain?.let {
            dataAreaTwoTextBuilder.buildDataAreaTwo(it)
        },
        dataAreaTwoBoldingType = PropertyCardBoldingType.NUMBER,
        dataAreaThreeText = domain.name ?: domain.address,
    )

    /**
     * For example, 1500 and 2000 give "$1500 - $2000"; 1500 with 1500, or 1500 with null, give
     * "$1500"; a null minimum gives the empty-price string even when a maximum is set.
     */
    private fun buildDataAreaOneText(minPrice: Int?, maxPrice: Int?) = when {
        minPrice != null && maxPrice != null && minPrice != maxPrice ->
            "\$$minPrice" + " - " + "\$$maxPrice"
        minPrice != null -> "\$$minPrice"
        else -> application.getString(R.string.empty_nearby_apartment_price)
    }

    private companion object
}
