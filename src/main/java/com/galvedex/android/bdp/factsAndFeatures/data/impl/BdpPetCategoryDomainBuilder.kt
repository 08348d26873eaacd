package com.galvedex.android.bdp.factsAndFeatures.data.impl

import com.galvedex.android.bdp.data.zggraph.fragment.BdpDetailedPetPolicyFragment
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingHubAndSpokeFactsAndFeaturesFragment
import com.galvedex.android.hdp.factsandfeatures.domain.FafCategoryDomain
import com.galvedex.android.hdp.factsandfeatures.domain.FafPairDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.formatters.CurrencyFormatter
import javax.inject.Inject

/**
 * Builds the pet categories of the policies group from the building's detailed pet policy: one
 * category per allowed kind of pet with its fees and limits, then the restrictions.
 */
class BdpPetCategoryDomainBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val currencyFormatter: CurrencyFormatter,
) {
    /**
     * Null when the building gives no pet policy. A building whose policies allow no pet gets one
     * pets category saying so.
     */
    fun build(data: BuildingHubAndSpokeFactsAndFeaturesFragment): List<FafCategoryDomain>? {
        val policy = data.detailedPetPolicy ?: return null
        val policies = policy.groupedPetPolicies?.filterNotNull().orEmpty()
        val restrictions = policy.restrictions?.mapNotNull { it?.description }.orEmpty()
        if (policies.isEmpty() && restrictions.isEmpty()) return null

        val categories = mutableListOf<FafCategoryDomain>()
        val allowed = policies.filter { it.allowed == true }
        if (policies.isNotEmpty() && allowed.isEmpty()) {
            categories.add(
                FafCategoryDomain(
                    title = stringProvider.getString(R.string.bdp_faf_pets),
                    pairs = listOf(FafPairDomain(value = stringProvider.getString(R.string.bdp_faf_no_pets_allowed))),
                )
            )
        }
        allowed.forEach { categories.add(FafCategoryDomain(title = title(it), pairs = pairs(it))) }
        if (restrictions.isNotEmpty()) {
            categories.add(
                FafCategoryDomain(
                    title = stringProvider.getString(R.string.bdp_faf_pet_restrictions),
                    pairs = restrictions.map { FafPairDomain(value = it) },
                )
            )
        }
        return categories
    }

    // The pet type names the schema's pet kinds (cats, small dogs, large dogs); another type keeps
    // its own label.
    private fun title(policy: BdpDetailedPetPolicyFragment.GroupedPetPolicy): String =
        when (policy.petType?.uppercase()) {
            "CATS" -> stringProvider.getString(R.string.bdp_faf_pet_cats)
            "SMALLDOGS" -> stringProvider.getString(R.string.bdp_faf_pet_small_dogs)
            "LARGEDOGS" -> stringProvider.getString(R.string.bdp_faf_pet_large_dogs)
            else -> policy.label ?: stringProvider.getString(R.string.bdp_faf_pet_other)
        }

    // Fees of zero and missing limits are left out.
    private fun pairs(policy: BdpDetailedPetPolicyFragment.GroupedPetPolicy): List<FafPairDomain> = buildList {
        fun fee(label: Int, amount: Double?) {
            amount?.takeIf { it > 0.0 }?.let {
                add(FafPairDomain(label = stringProvider.getString(label), value = currencyFormatter.getFormattedValue(it)))
            }
        }
        fee(R.string.bdp_faf_pet_deposit, policy.deposit)
        fee(R.string.bdp_faf_pet_monthly_fee, policy.monthlyFee)
        fee(R.string.bdp_faf_pet_one_time_fee, policy.oneTimeFee)
        policy.maxNumberAllowed?.takeIf { it > 0 }?.let {
            add(FafPairDomain(label = stringProvider.getString(R.string.bdp_faf_pet_max), value = it.toString()))
        }
        policy.maxWeightAllowed?.takeIf { it > 0.0 }?.let {
            add(FafPairDomain(label = stringProvider.getString(R.string.bdp_faf_pet_weight_limit), value = it.toInt().toString()))
        }
        if (policy.petCare == true) {
            add(FafPairDomain(value = stringProvider.getString(R.string.bdp_faf_pet_pet_care)))
        }
    }
}
