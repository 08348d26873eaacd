/*
 * Declares the floors fragment's selection: a list of floors, each with a number, id, name and SVG
 * source.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ImxFloor

object ShowcaseFloorsFragmentSelections {
  /**
   * id and primarySvgSource are required for each floor. floorNumber and name are optional.
   */
  private val __floors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floorNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "primarySvgSource",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Both the list and each of its entries are non-null, so a null floor or a null list is not
   * allowed.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "floors",
      type = ImxFloor.type.notNull().list().notNull()
    ).selections(__floors).build()
  )
}
