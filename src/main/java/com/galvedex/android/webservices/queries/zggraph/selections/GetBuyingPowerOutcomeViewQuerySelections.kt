/*
 * Selections of query getBuyingPowerOutcomeView: buyingPowerOutcomeView with the inputs and supported experiences, either the
 * outcome view (BuyingPowerOutcomeViewFragment) or the details error view (BuyingPowerDetailsErrorViewFragment).
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerDetailsErrorViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerOutcomeViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerOutcomeResultView
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

/**
 * Compiled tree for the outcome view. The root field resolves to either an outcome view or a
 * details error view, which are told apart by __typename, and each branch passes control to its
 * fragment's root selections.
 */
public object GetBuyingPowerOutcomeViewQuerySelections {
  /**
   * Outcome branch: it repeats __typename and nests the outcome fragment's root selections under a
   * fragment whose only possible type is BuyingPowerOutcomeView.
   */
  private val __onBuyingPowerOutcomeView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerOutcomeView",
      possibleTypes = listOf("BuyingPowerOutcomeView")
    ).selections(BuyingPowerOutcomeViewFragmentSelections.__root).build()
  )

  /**
   * Error branch, with the same shape: the error fragment's selections apply only when __typename
   * is BuyingPowerDetailsErrorView.
   */
  private val __onBuyingPowerDetailsErrorView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerDetailsErrorView",
      possibleTypes = listOf("BuyingPowerDetailsErrorView")
    ).selections(BuyingPowerDetailsErrorViewFragmentSelections.__root).build()
  )

  /**
   * The two fragments sit side by side, and each lists exactly one possible type, different from
   * the other's, so a reply matches at most one of them. A reply of any other type keeps only
   * __typename.
   */
  private val __buyingPowerOutcomeView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerOutcomeView",
      possibleTypes = listOf("BuyingPowerOutcomeView")
    ).selections(__onBuyingPowerOutcomeView).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerDetailsErrorView",
      possibleTypes = listOf("BuyingPowerDetailsErrorView")
    ).selections(__onBuyingPowerDetailsErrorView).build()
  )

  /**
   * No alias is set, so the response key is the field name itself. The type is notNull, so a null
   * result is not a declared value. The cache key combines the field name with the inputs and
   * supportedExperiences values, so changing either value gives a separate entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyingPowerOutcomeView",
      type = BuyingPowerOutcomeResultView.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__buyingPowerOutcomeView_inputs).value(CompiledVariable("inputs")).build(),
      CompiledArgument.Builder(Query.__buyingPowerOutcomeView_supportedExperiences).value(CompiledVariable("supportedExperiences")).build())
    ).selections(__buyingPowerOutcomeView).build()
  )
}
