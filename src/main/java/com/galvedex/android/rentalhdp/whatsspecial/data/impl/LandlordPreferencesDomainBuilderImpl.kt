/*
 * Maps the landlord preferences fragment's listing criteria field by field into the domain, and a
 * fragment without criteria yields the domain built from its defaults. Values pass through
 * unchanged; only the five mandatory flags get a default.
 */
package com.galvedex.android.rentalhdp.whatsspecial.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.rentalhdp.whatsspecial.data.LandlordPreferencesDomainBuilder
import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain
import javax.inject.Inject

/**
 * Stateless; Anvil binds it as the app-scope LandlordPreferencesDomainBuilder.
 */
@ContributesBinding(AppScope::class)
class LandlordPreferencesDomainBuilderImpl @Inject constructor() : LandlordPreferencesDomainBuilder {
    /**
     * A criterion whose mandatory flag is missing stays mandatory, as the domain's defaults say.
     */
    override fun convertToDomain(data: LandlordPreferencesModuleFragment): LandlordPreferencesDomain {
        // No criteria means nothing to map, so the domain's own defaults stand in for every field
        // instead of a partly filled object.
        val criteria = data.listingCriteria ?: return LandlordPreferencesDomain()
        // Example: criteria with a creditScore value and a null creditScoreMandatory map to that
        // score with creditScoreMandatory true; areCatsAllowed, areDogsAllowed, dog size, pet
        // deposit and pet rent have no flag and are copied as they are.
        return LandlordPreferencesDomain(
            incomeToRent = criteria.incomeToRent,
            incomeToRentMandatory = criteria.incomeToRentMandatory ?: true,
            creditScore = criteria.creditScore,
            creditScoreMandatory = criteria.creditScoreMandatory ?: true,
            catCount = criteria.petPolicyCatCount,
            catCountMandatory = criteria.petPolicyCatCountMandatory ?: true,
            dogCount = criteria.petPolicyDogCount,
            dogCountMandatory = criteria.petPolicyDogCountMandatory ?: true,
            otherPets = criteria.petPolicyOtherPets,
            otherPetsMandatory = criteria.petPolicyOtherPetsMandatory ?: true,
            areCatsAllowed = criteria.areCatsAllowed,
            areDogsAllowed = criteria.areDogsAllowed,
            dogSize = criteria.petPolicyDogSize,
            petDeposit = criteria.petPolicyPetDeposit,
            petRent = criteria.petPolicyPetRent,
        )
    }
}
