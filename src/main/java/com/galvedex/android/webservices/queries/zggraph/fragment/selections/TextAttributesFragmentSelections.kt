/*
 * Builds the selection set for a polymorphic text attribute: a required __typename followed by one
 * inline fragment per concrete attribute type. The runtime applies only the fragment whose
 * possibleTypes holds the returned __typename. The two private lists are declared above __root
 * because object properties initialize top to bottom.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object TextAttributesFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(7557868040993662154)
  }
  
  private val __onTourViewModuleTextLinkAttribute: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenEndIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenStartIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Shares the non-null token indices of the link list, but swaps url for tooltipText.
   */
  private val __onTourViewModuleTextTooltipAttribute: List<CompiledSelection> =
      listOf(
    CompiledField.Builder(
      name = "tokenEndIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenStartIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tooltipText",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * If an object's __typename is TourViewModuleTextTooltipAttribute, only the second fragment
   * matches, and the result holds __typename, tokenEndIndex, tokenStartIndex and tooltipText. A
   * typename that matches neither fragment leaves just __typename.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextLinkAttribute",
      possibleTypes = listOf("TourViewModuleTextLinkAttribute")
    ).selections(__onTourViewModuleTextLinkAttribute).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextTooltipAttribute",
      possibleTypes = listOf("TourViewModuleTextTooltipAttribute")
    ).selections(__onTourViewModuleTextTooltipAttribute).build()
  )
}
