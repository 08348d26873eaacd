/*
 * Describes the response shape of a query for buyingPowerDetailsView, which returns a non-null
 * BuyingPowerDetailsResultView that is either an error view or a details view. Three variables,
 * inputs, overrideInputs and supportedExperiences, feed its arguments. The field's selections
 * request __typename and one inline fragment per outcome, and each fragment defers to the shared
 * fragment selections for that view. As a result, code reading the result has to check which
 * branch was filled before reading any details.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerDetailsErrorViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerDetailsViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsResultView
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object GetBuyingPowerDetailsViewQuerySelections {
  init {
    ReaperInternal.logMethodEntry(-4223373267603825495L)
  }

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

  private val __onBuyingPowerDetailsView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerDetailsView",
      possibleTypes = listOf("BuyingPowerDetailsView")
    ).selections(BuyingPowerDetailsViewFragmentSelections.__root).build()
  )

  /**
   * Each fragment's possibleTypes holds only its own type, so at most one branch matches a given
   * __typename; a value of type BuyingPowerDetailsErrorView fills only the error branch.
   */
  private val __buyingPowerDetailsView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerDetailsErrorView",
      possibleTypes = listOf("BuyingPowerDetailsErrorView")
    ).selections(__onBuyingPowerDetailsErrorView).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerDetailsView",
      possibleTypes = listOf("BuyingPowerDetailsView")
    ).selections(__onBuyingPowerDetailsView).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyingPowerDetailsView",
      type = BuyingPowerDetailsResultView.type.notNull()
    ).alias("buyingPowerDetailsResult").arguments(listOf(
      CompiledArgument.Builder(Query.__buyingPowerDetailsView_inputs).value(CompiledVariable("inputs")).build(),
      CompiledArgument.Builder(Query.__buyingPowerDetailsView_overrideInputs).value(CompiledVariable("overrideInputs")).build(),
      CompiledArgument.Builder(Query.__buyingPowerDetailsView_supportedExperiences).value(CompiledVariable("supportedExperiences")).build())
    ).selections(__buyingPowerDetailsView).build()
  )
}
