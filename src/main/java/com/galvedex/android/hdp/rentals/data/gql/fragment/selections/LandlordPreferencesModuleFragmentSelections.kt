/*
 * Holds the compiled selection set of the landlord preferences fragment: one listingCriteria
 * object whose sixteen sub-fields are listed in __listingCriteria. The nested list is declared
 * before __root because properties of an object initialize in source order and __root needs it
 * already built.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingCriteria

object LandlordPreferencesModuleFragmentSelections {
  /**
   * Most fields come in pairs of a string value and a Boolean Mandatory flag, such as creditScore
   * with creditScoreMandatory; pet counts, deposit and rent are typed as strings, not numbers.
   * None is wrapped in notNull, so each may come back null.
   */
  private val __listingCriteria: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "incomeToRent",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "incomeToRentMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "creditScore",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "creditScoreMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyCatCount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyCatCountMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyDogCount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyDogCountMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyOtherPets",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyOtherPetsMandatory",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "areCatsAllowed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "areDogsAllowed",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isZrmScreeningCriteriaSet",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyDogSize",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyPetDeposit",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "petPolicyPetRent",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Attaching __listingCriteria with selections() makes listingCriteria an object field with those
   * sixteen sub-fields; without it the field would carry no sub-selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listingCriteria",
      type = ListingCriteria.type
    ).selections(__listingCriteria).build()
  )
}
