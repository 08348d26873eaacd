/*
 * Selections of query GetBuyingPowerInputCollectionView: buyingPowerInputCollectionView (aliased buyingPowerInputCollection) with
 * the inputs and supported experiences, read through BuyingPowerInputCollectionViewFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyingPowerInputCollectionViewFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputCollectionView
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

/**
 * Uses the same two-level pattern as the ingress query, but for a query with only one possible
 * view type: an inline fragment on BuyingPowerInputCollectionView that wraps the fragment's root
 * selections.
 */
public object GetBuyingPowerInputCollectionViewQuerySelections {
  /**
   * Inner branch: __typename beside the fragment's root selections, which sit under a fragment
   * whose only possible type is BuyingPowerInputCollectionView.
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
   * Only one fragment is listed, so a reply whose __typename names any other type contributes
   * nothing beyond __typename itself.
   */
  private val __buyingPowerInputCollectionView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerInputCollectionView",
      possibleTypes = listOf("BuyingPowerInputCollectionView")
    ).selections(__onBuyingPowerInputCollectionView).build()
  )

  /**
   * Unlike the ingress query, the result type here is wrapped in notNull, so null is not a
   * declared value. The field is read under the alias buyingPowerInputCollection, and the cache
   * keys it by its schema name together with the inputs and supportedExperiences values.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyingPowerInputCollectionView",
      type = BuyingPowerInputCollectionView.type.notNull()
    ).alias("buyingPowerInputCollection").arguments(listOf(
      CompiledArgument.Builder(Query.__buyingPowerInputCollectionView_inputs).value(CompiledVariable("inputs")).build(),
      CompiledArgument.Builder(Query.__buyingPowerInputCollectionView_supportedExperiences).value(CompiledVariable("supportedExperiences")).build())
    ).selections(__buyingPowerInputCollectionView).build()
  )
}
