/*
 * Selections of query GetBuyingPowerIngressView: buyingPowerIngressView (aliased buyingPowerIngressResult) with the inputs and
 * supported experiences, either the input collection view or the details view.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerDetailsViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerInputCollectionViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerIngressResultView
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

/**
 * Holds a two-level tree for the ingress view. The root field resolves to one of two concrete view
 * types, chosen by __typename, and each branch passes control to a fragment's own root selections.
 */
public object GetBuyingPowerIngressViewQuerySelections {
  /**
   * Body of the input-collection branch: __typename again, then the fragment's root selections
   * nested under a fragment limited to the same single type, so they apply under the same type
   * check as the branch that holds them.
   */
  private val __onBuyingPowerInputCollectionView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerInputCollectionView",
      possibleTypes = listOf("BuyingPowerInputCollectionView")
    ).selections(BuyingPowerInputCollectionViewFragmentSelections.__root).build()
  )

  /**
   * Same shape as the branch above, for the details view and its fragment selections.
   */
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
   * __typename is notNull and is listed first because the normalizer compares it with each
   * fragment's possibleTypes. A reply typed BuyingPowerDetailsView takes only the second fragment.
   * A type listed in neither fragment keeps just __typename.
   */
  private val __buyingPowerIngressView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerInputCollectionView",
      possibleTypes = listOf("BuyingPowerInputCollectionView")
    ).selections(__onBuyingPowerInputCollectionView).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerDetailsView",
      possibleTypes = listOf("BuyingPowerDetailsView")
    ).selections(__onBuyingPowerDetailsView).build()
  )

  /**
   * The schema field buyingPowerIngressView comes back under the response key
   * buyingPowerIngressResult, so it is read from the reply under that key. The cache keys it by
   * its schema name plus the inputs and supportedExperiences values. The type has no notNull, so a
   * null view is a valid reply.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyingPowerIngressView",
      type = BuyingPowerIngressResultView.type
    ).alias("buyingPowerIngressResult").arguments(listOf(
      CompiledArgument.Builder(Query.__buyingPowerIngressView_inputs).value(CompiledVariable("inputs")).build(),
      CompiledArgument.Builder(Query.__buyingPowerIngressView_supportedExperiences).value(CompiledVariable("supportedExperiences")).build())
    ).selections(__buyingPowerIngressView).build()
  )
}
