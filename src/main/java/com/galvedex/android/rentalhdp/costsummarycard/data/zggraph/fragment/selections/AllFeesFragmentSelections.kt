/*
 * Describes, for the Apollo runtime, the selection set of the all-fees fragment: three required
 * FeeSection fields named moveIn, monthly and whenUsed. Each field selects __typename and spreads
 * FeeSectionFragmentSelections.__root under a FeeSection type condition, so all three share one
 * nested tree. The private lists come before __root, which reads them as it initializes.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.FeeSection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object AllFeesFragmentSelections {
  private val __moveIn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSection",
      possibleTypes = listOf("FeeSection")
    ).selections(FeeSectionFragmentSelections.__root).build()
  )

  private val __monthly: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSection",
      possibleTypes = listOf("FeeSection")
    ).selections(FeeSectionFragmentSelections.__root).build()
  )

  /**
   * whenUsed repeats the shape of moveIn and monthly. The three lists are separate values with
   * identical contents.
   */
  private val __whenUsed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FeeSection",
      possibleTypes = listOf("FeeSection")
    ).selections(FeeSectionFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moveIn",
      type = FeeSection.type.notNull()
    ).selections(__moveIn).build(),
    CompiledField.Builder(
      name = "monthly",
      type = FeeSection.type.notNull()
    ).selections(__monthly).build(),
    CompiledField.Builder(
      name = "whenUsed",
      type = FeeSection.type.notNull()
    ).selections(__whenUsed).build()
  )
}
