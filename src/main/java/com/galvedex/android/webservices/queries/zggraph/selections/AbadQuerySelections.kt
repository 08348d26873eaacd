/*
 * Selection tree of the query's single root field getAbad. It returns an optional ABAD object with
 * non-null documentText and documentVersion and a nullable hasSeenAbad flag. getAbad takes no
 * arguments here, so its cache entry does not vary with variables.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ABAD
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object AbadQuerySelections {
  /**
   * If getAbad returns an object, both documentText and documentVersion must be present, or the
   * read fails. hasSeenAbad may be null.
   */
  private val __getAbad: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "documentText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "documentVersion",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hasSeenAbad",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * getAbad itself is nullable, so a null reply reads successfully and __getAbad is not walked.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getAbad",
      type = ABAD.type
    )
    .selections(__getAbad)
    .build()
  )
}
