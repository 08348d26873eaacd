package com.galvedex.android.hdp.rentals.data.gql.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment LandlordPreferencesModuleFragment on Property: the landlord's listing criteria (income, credit, pet policy), each value with its Mandatory flag. Every field may be null.
 */
data class LandlordPreferencesModuleFragment(
  val listingCriteria: ListingCriteria?,
) : Executable.Data {
  data class ListingCriteria(
    val incomeToRent: String?,
    val incomeToRentMandatory: Boolean?,
    val creditScore: String?,
    val creditScoreMandatory: Boolean?,
    val petPolicyCatCount: String?,
    val petPolicyCatCountMandatory: Boolean?,
    val petPolicyDogCount: String?,
    val petPolicyDogCountMandatory: Boolean?,
    val petPolicyOtherPets: String?,
    val petPolicyOtherPetsMandatory: Boolean?,
    val areCatsAllowed: Boolean?,
    val areDogsAllowed: Boolean?,
    val isZrmScreeningCriteriaSet: Boolean?,
    val petPolicyDogSize: String?,
    val petPolicyPetDeposit: String?,
    val petPolicyPetRent: String?,
  )
}
