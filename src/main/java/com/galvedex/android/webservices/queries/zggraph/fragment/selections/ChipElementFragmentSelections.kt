/*
 * Lists the fields read for a chip element: its element type, content description and three
 * responsive strings, namely the prefix label, the value and the suffix label. Each responsive
 * string is read as a full and an abbreviated value through its own private list. No list here
 * reads __typename or spreads a fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ResponsiveString

object ChipElementFragmentSelections {
  /**
   * The three responsive-string lists hold the same two nullable fields; editing one affects only
   * the field that names it.
   */
  private val __prefixLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "abbreviatedValue",
      type = GraphQLString.type
    ).build()
  )

  private val __value: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "abbreviatedValue",
      type = GraphQLString.type
    ).build()
  )

  private val __suffixLabel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullValue",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "abbreviatedValue",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every field is nullable at each level, so a responsive string may be null as a whole, or
   * present with both of its values null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "elementType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "prefixLabel",
      type = ResponsiveString.type
    ).selections(__prefixLabel)
    .build(),
    CompiledField.Builder(
      name = "value",
      type = ResponsiveString.type
    ).selections(__value)
    .build(),
    CompiledField.Builder(
      name = "contentDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "suffixLabel",
      type = ResponsiveString.type
    ).selections(__suffixLabel)
    .build()
  )
}
