/*
 * Selects a MortgageHub, which here holds only hubHero. That field reads the whole
 * MortgageHeroFragmentSelections.__root through a private sub-list declared first, so the sub-list
 * is set before __root.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageHero

/**
 * Compiled selections of `fragment MortgageHubFragment on MortgageHub`.
 */
public object MortgageHubFragmentSelections {
  /**
   * The hero spread applies only when the returned __typename is MortgageHero.
   */
  private val __hubHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageHero",
      possibleTypes = listOf("MortgageHero")
    ).selections(MortgageHeroFragmentSelections.__root)
    .build()
  )

  /**
   * This is the only field and it is nullable, so a null hubHero leaves the hub with nothing else
   * selected.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hubHero",
      type = MortgageHero.type
    ).selections(__hubHero)
    .build()
  )
}
