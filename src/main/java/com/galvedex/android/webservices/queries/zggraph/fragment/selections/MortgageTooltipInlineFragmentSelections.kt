/*
 * Gives Apollo the selection tree for a MortgageTooltipInline: two nullable strings and a
 * mortgageLink list whose items are filled through the MortgageLink fragment. The nested list is
 * declared first because Kotlin initializes object properties top to bottom and __root reads it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageLink

/**
 * Compiled selections of `fragment MortgageTooltipInlineFragment on MortgageTooltipInline`.
 */
public object MortgageTooltipInlineFragmentSelections {
  /**
   * The required __typename is what the fragment's single possible type, MortgageLink, is matched
   * against.
   */
  private val __mortgageLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLink",
      possibleTypes = listOf("MortgageLink")
    ).selections(MortgageLinkFragmentSelections.__root)
    .build()
  )

  /**
   * MortgageLink.type.list() describes [MortgageLink], so both the list and each of its items may
   * be null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.list()
    ).selections(__mortgageLink)
    .build()
  )
}
