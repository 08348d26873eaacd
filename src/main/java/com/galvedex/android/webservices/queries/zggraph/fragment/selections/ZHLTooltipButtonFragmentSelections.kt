/*
 * Selects a tooltip button's non-null icon, optional title and non-null navAction. navAction's
 * nested list reads __typename and analyticsTag for any concrete type, and adds
 * TooltipNavActionFragment's fields only when the type is ZHLTooltipNavAction.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

public object ZHLTooltipButtonFragmentSelections {
  /**
   * analyticsTag sits outside the fragment, so it is required for every nav action type. The
   * fragment fields below need __typename to equal ZHLTooltipNavAction.
   */
  private val __navAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsTag",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLTooltipNavAction",
      possibleTypes = listOf("ZHLTooltipNavAction")
    ).selections(TooltipNavActionFragmentSelections.__root).build()
  )

  /**
   * icon is a non-null ZHLRatesSource, not a string. Because navAction is non-null, a missing nav
   * action fails the whole fragment rather than yielding null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "icon",
      type = ZHLRatesSource.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "navAction",
      type = ZHLNavAction.type.notNull()
    ).selections(__navAction).build()
  )
}

