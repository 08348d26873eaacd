package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Both attribute kinds mark a token range of the text; a link carries a url, a tooltip its text.
 */
object TextAttributesFragmentSelections {
  private val onTourViewModuleTextLinkAttributeSelections: List<CompiledSelection> = listOf(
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

  private val onTourViewModuleTextTooltipAttributeSelections: List<CompiledSelection> = listOf(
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

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextLinkAttribute",
      possibleTypes = listOf("TourViewModuleTextLinkAttribute")
    ).selections(onTourViewModuleTextLinkAttributeSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextTooltipAttribute",
      possibleTypes = listOf("TourViewModuleTextTooltipAttribute")
    ).selections(onTourViewModuleTextTooltipAttributeSelections).build()
  )
}
