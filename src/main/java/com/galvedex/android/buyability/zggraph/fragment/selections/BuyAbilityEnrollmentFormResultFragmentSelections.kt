/*
 * Maps an enrollment-form result to the field set of whichever concrete type the server returns.
 * After __typename, seven inline fragments each name one distinct possible type and reuse that
 * type's own selections. Four of them come from this package and three from the shared webservices
 * package. Apollo matches __typename against each fragment's possibleTypes, so at most one branch
 * applies.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyAbilityActionableNegativeOutcomeModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerDetailsErrorViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerDetailsViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BuyAbilityEnrollmentFormResultFragmentSelections {
  /**
   * For example, __typename BuyAbilityInvalidInputError selects message and errorDetails from the
   * invalid-input branch and skips the other six. A __typename not named in any branch matches
   * none of them and keeps only __typename. __typename must come first so that the branch can be
   * chosen.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityForm",
      possibleTypes = listOf("BuyAbilityForm")
    ).selections(BuyAbilityFormFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerDetailsView",
      possibleTypes = listOf("BuyingPowerDetailsView")
    ).selections(BuyingPowerDetailsViewFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerDetailsErrorView",
      possibleTypes = listOf("BuyingPowerDetailsErrorView")
    ).selections(BuyingPowerDetailsErrorViewFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityActionableNegativeOutcomeModuleV2",
      possibleTypes = listOf("BuyAbilityActionableNegativeOutcomeModuleV2")
    ).selections(BuyAbilityActionableNegativeOutcomeModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityInvalidInputError",
      possibleTypes = listOf("BuyAbilityInvalidInputError")
    ).selections(BuyAbilityInvalidInputErrorFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityEnrollmentInternalError",
      possibleTypes = listOf("BuyAbilityEnrollmentInternalError")
    ).selections(BuyAbilityEnrollmentInternalErrorFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityInvalidFormStateError",
      possibleTypes = listOf("BuyAbilityInvalidFormStateError")
    ).selections(BuyAbilityInvalidFormStateErrorFragmentSelections.__root).build()
  )
}
