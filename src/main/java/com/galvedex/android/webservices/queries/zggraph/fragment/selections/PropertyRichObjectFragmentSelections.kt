/*
 * Describes the selections Apollo reads for a PropertyRichObject: a non-null type and version, a
 * state field carrying a nested zpid selection, and a required fallback object whose fields come
 * from FallbackRichObjectsFragmentSelections when its __typename is RichObject. The private lists
 * are declared first and fed into __root, which RichObjectsFragmentSelections reuses under its
 * PropertyRichObject branch.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.RichObject
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RichObjectType

public object PropertyRichObjectFragmentSelections {
  /**
   * Selection placed under the state field in __root, asking only for a non-null Int named zpid.
   */
  private val __state: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zpid",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * fallback itself is non-null, but its fields apply only when __typename is exactly RichObject;
   * any other concrete type yields __typename alone.
   */
  private val __fallback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "RichObject",
      possibleTypes = listOf("RichObject")
    ).selections(FallbackRichObjectsFragmentSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = RichObjectType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).selections(__state).build(),
    CompiledField.Builder(
      name = "fallback",
      type = RichObject.type.notNull()
    ).selections(__fallback).build()
  )
}

