package com.galvedex.android.buyability.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.buyability.zggraph.fragment.selections.BuyAbilityEnrollmentFormResultFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentFormResult
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

@StabilityInferred(parameters = 0)
public object BuyAbilityEnrollmentFormQuerySelections {
  /**
   * Selections under submitBuyAbilityEnrollmentForm. __typename is always requested so the result
   * can be matched against possibleTypes. The fragment's fields apply only when the returned type
   * is one of the eight listed.
   */
  private val __buyAbilityEnrollmentForm: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityEnrollmentFormResult",
      possibleTypes = listOf("BuyAbilityForm", "BuyingPowerDetailsView", "BuyingPowerDetailsErrorView",
          "BuyAbilityInvalidInputError", "BuyAbilityEnrollmentInternalError",
          "BuyAbilityInvalidFormStateError", "BuyAbilityActionableNegativeOutcomeModule",
          "BuyAbilityActionableNegativeOutcomeModuleV2")
    ).selections(BuyAbilityEnrollmentFormResultFragmentSelections.__root).build()
  )

  /**
   * Mutation root. It passes the "input" variable as the field's argument and requires a non-null
   * result.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyAbilityEnrollmentForm",
      type = BuyAbilityEnrollmentFormResult.type
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__buyAbilityEnrollmentForm_input)
          .value(CompiledVariable("input")).build()
      )).selections(__buyAbilityEnrollmentForm).build()
  )
}
