/*
 * Converts a utilities and green energy fragment into a FafGroupDomain holding up to two
 * categories. convertToDomain builds pair lists from the fragment's resoFacts, passes each list to
 * the category builder, and keeps only the categories that come back non-null. It then hands those
 * categories to the group builder under a localized group title. The utilities category has no
 * title, while the green energy category gets one from a string resource.
 */
package com.galvedex.android.hdp.factsandfeatures.data.impl.builder

import com.galvedex.android.hdp.factsandfeatures.data.impl.R
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafGroupDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.FfUtilitiesAndGreenEnergyGroupFragment
import javax.inject.Inject

/**
 * The three domain builders are shared collaborators that turn labels and values into pairs, pairs
 * into categories, and categories into a group.
 */
class FafUtilitiesAndGreenEnergyDomainBuilder @Inject constructor(
    private val fafGroupDomainBuilder: FafGroupDomainBuilder,
    private val fafCategoryDomainBuilder: FafCategoryDomainBuilder,
    private val fafPairDomainBuilder: FafPairDomainBuilder,
    private val stringProvider: StringProvider,
) {

    /**
     * Returns whatever the group builder returns, so the result can be null.
     */
    fun convertToDomain(data: FfUtilitiesAndGreenEnergyGroupFragment): FafGroupDomain? {
        // The utilities category is added before green energy, so it comes first in the group.
        val fafCategories = mutableListOf<FafCategoryDomain>()

        // Utilities
        fafCategoryDomainBuilder.convertToDomain(title = null, pairs = buildUtilitiesPairs(data.resoFacts))?.let { fafCategories += it }

        // Green Energy
        fafCategoryDomainBuilder.convertToDomain(title = str(R.string.ff_green_energy_category), pairs = buildGreenEnergyPairs(data.resoFacts))?.let { fafCategories += it }

        // Group
        return fafGroupDomainBuilder.convertToDomain(title = str(R.string.ff_utilities_and_green_energy_group), categories = fafCategories)
    }

    /**
     * Returns null when resoFacts is null, and an empty list when no field yields a pair.
     */
    private fun buildGreenEnergyPairs(data: FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts?): List<FafPairDomain>? = data?.run {
        // listOfNotNull drops fields whose pair is null. For example, if only
        // greenEnergyGeneration converts to a string, the list holds a single pair labeled with
        // ff_energy_gen.
        listOfNotNull(
            pairStrData(data = greenBuildingVerificationType.toDomainStr(), nameResId = R.string.ff_green_verification),
            pairStrData(data = greenEnergyEfficient.toDomainStr(), nameResId = R.string.ff_energy_efficient_items),
            pairStrData(data = greenEnergyGeneration.toDomainStr(), nameResId = R.string.ff_energy_gen),
            pairStrData(data = greenIndoorAirQuality.toDomainStr(), nameResId = R.string.ff_indoor_aq),
            pairStrData(data = greenSustainability.toDomainStr(), nameResId = R.string.ff_construction_elems),
            pairStrData(data = greenWaterConservation.toDomainStr(), nameResId = R.string.ff_water_conservation),
        )
    }

    /**
     * Works like the green energy builder: it is null for missing resoFacts and keeps only the
     * fields that produce a pair.
     */
    private fun buildUtilitiesPairs(data: FfUtilitiesAndGreenEnergyGroupFragment.ResoFacts?): List<FafPairDomain>? = data?.run {
        listOfNotNull(
            pairStrData(data = electric.toDomainStr(), nameResId = R.string.ff_electric),
            pairStrData(data = gas.toDomainStr(), nameResId = R.string.ff_gas),
            pairStrData(data = sewer.toDomainStr(), nameResId = R.string.ff_sewer),
            pairStrData(data = waterSource.toDomainStr(), nameResId = R.string.ff_water),
            pairStrData(data = utilities.toDomainStr(), nameResId = R.string.ff_utilities_for_property),
        )
    }

    /**
     * A null value means no pair, so that row is left out. A null resource id gives a pair with a
     * null label instead of failing.
     */
    private fun pairStrData(data: String?, nameResId: Int?): FafPairDomain? = data?.let {
        fafPairDomainBuilder.convertToDomain(label = nameResId?.let { str(nameResId) }, value = it)
    }

    /**
     * Resolves resource ids to text for both the pair labels and the category and group titles.
     */
    private fun str(id: Int) = stringProvider.getString(id)

}
