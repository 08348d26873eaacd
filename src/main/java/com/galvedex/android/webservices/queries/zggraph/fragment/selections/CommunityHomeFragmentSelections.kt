/*
 * Describes, as Apollo compiled selections, what CommunityHomeFragment reads from a Property:
 * three nullable scalars plus a formattedChip object. Its mainPrice and quickFacts both reuse
 * ChipElementFragmentSelections.__root. The lists are built bottom-up: the two chip lists feed
 * __formattedChip, which feeds __root. Each list must sit above its reader, because object
 * properties initialize in text order. The first read of __root also initializes
 * ChipElementFragmentSelections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ChipElementType
import com.galvedex.android.webservices.queries.zggraph.type.FormattedChip
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * fragment CommunityHomeFragment on Property { zpid marketingName mediumImageLink formattedChip {
 * mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } } }
 */
object CommunityHomeFragmentSelections {
  /**
   * __typename is non-null so the ChipElementType condition below can be checked against each
   * returned chip object.
   */
  private val __mainPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChipElementType",
      possibleTypes = listOf("ChipElementType")
    ).selections(ChipElementFragmentSelections.__root).build()
  )

  /**
   * Same content as __mainPrice, but kept as its own list for the quickFacts field.
   */
  private val __quickFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChipElementType",
      possibleTypes = listOf("ChipElementType")
    ).selections(ChipElementFragmentSelections.__root).build()
  )

  /**
   * mainPrice is a single nullable object, while quickFacts is a nullable list of nullable
   * elements. Both expand to the same chip fragment fields.
   */
  private val __formattedChip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mainPrice",
      type = ChipElementType.type
    ).selections(__mainPrice).build(),
    CompiledField.Builder(
      name = "quickFacts",
      type = ChipElementType.type.list()
    ).selections(__quickFacts).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "marketingName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mediumImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "formattedChip",
      type = FormattedChip.type
    ).selections(__formattedChip).build()
  )
}
