package com.galvedex.android.hdp.rentals.domain.factsandfeatures.builder

import androidx.annotation.StringRes
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.hdp.rentals.domain.impl.R
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment

class RentalFafUtilitiesAndGreenEnergyDomainBuilder(
    private val fafGroupDomainBuilder: RentalsFafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: RentalsFafCategoryDomainBuilder,
    private val fafPairDomainBuilder: RentalsFafPairDomainBuilder,
    private val stringProvider: StringProvider,
) {
    /**
     * The list is filled inside apply, then handed to the group builder through let, so the group
     * sees both categories in order: utilities first, then green energy.
     */
    fun convertToDomain(data: FfUtilitiesAndGreenEnergyGroupFragment): FafGroupDomain? =
        mutableListOf<FafCategoryDomain>().apply {
            // A null title is passed on purpose. The category builder accepts it, so this category
            // appears without a heading.
            fafCategoryDomainBuilder.convertToDomain(
                null,
                data.resoFacts?.buildUtilitiesPairs(),
            )?.let(::add)
            fafCategoryDomainBuilder.convertToDomain(
                str(R.string.rental_ff_green_energy_category),
                data.resoFacts?.buildGreenEnergyPairs(),
            )?.let(::add)
        }.let {
            // An empty list here, for example when resoFacts is null, makes the group builder
            // return null.
            fafGroupDomainBuilder.convertToDomain(
                str(R.string.rental_ff_utilities_and_green_energy_group), it,
            )
        }

    /**
     * Six labelled rows. Each is kept only when its list joins to a non-null string, for example
     * ["Solar"] gives "Solar".
     */
    private fun FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts.buildGreenEnergyPairs(): List<FafPairDomain> =
        listOfNotNull(
            pairStrData(
                greenBuildingVerificationType?.toDomainStr(),
                R.string.rental_ff_green_verification,
            ),
            pairStrData(
                greenEnergyEfficient?.toDomainStr(),
                R.string.rental_ff_energy_efficient_items,
            ),
            pairStrData(greenEnergyGeneration?.toDomainStr(), R.string.rental_ff_energy_gen),
            pairStrData(greenIndoorAirQuality?.toDomainStr(), R.string.rental_ff_indoor_aq),
            pairStrData(greenSustainability?.toDomainStr(), R.string.rental_ff_construction_elems),
            pairStrData(
                greenWaterConservation?.toDomainStr(),
                R.string.rental_ff_water_conservation,
            ),
        )

    /**
     * Covers electric, gas, sewer, water source and general utilities. Each row is joined and
     * labelled the same way as the green-energy rows.
     */
    private fun FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts.buildUtilitiesPairs(): List<FafPairDomain> =
        listOfNotNull(
            pairStrData(electric?.toDomainStr(), R.string.rental_ff_electric),
            pairStrData(gas?.toDomainStr(), R.string.rental_ff_gas),
            pairStrData(sewer?.toDomainStr(), R.string.rental_ff_sewer),
            pairStrData(waterSource?.toDomainStr(), R.string.rental_ff_water),
            pairStrData(utilities?.toDomainStr(), R.string.rental_ff_utilities_for_property),
        )

    /**
     * Null data skips the row, while an empty string still makes one. A missing keyId gives the
     * pair a null key.
     */
    private fun pairStrData(data: String?, @StringRes keyId: Int? = null): FafPairDomain? =
        data?.let { fafPairDomainBuilder.convertToDomain(keyId?.let { str(it) }, data) }

    private fun str(@StringRes id: Int) = stringProvider.getString(id)
}
