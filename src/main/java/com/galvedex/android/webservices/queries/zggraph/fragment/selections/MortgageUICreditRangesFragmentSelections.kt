/*
 * Gives Apollo a flat selection of five nullable strings on MortgageUICreditRanges, with no nested
 * objects.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Compiled selections of `fragment MortgageUICreditRangesFragment on MortgageUICreditRanges`.
 */
public object MortgageUICreditRangesFragmentSelections {
  /**
   * The names are sorted by character code, so highRangeCopy comes before highestRangeCopy. The
   * same five fields are selected inline as __rangeDropdownItems in
   * PersonalizedPaymentDataFragmentSelections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highRangeCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "highestRangeCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lowRangeCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lowestRangeCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "middleRangeCopy",
      type = GraphQLString.type
    ).build()
  )
}
