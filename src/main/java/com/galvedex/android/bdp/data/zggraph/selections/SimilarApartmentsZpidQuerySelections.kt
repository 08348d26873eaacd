/*
 * Declares the compiled selection of the similar apartments query. One root field returns building
 * summaries for a list of lot ids, and each summary gives its lot id and best matching zpid.
 */
package com.galvedex.android.bdp.`data`.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.BuildingSummary
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query

public object SimilarApartmentsZpidQuerySelections {
  /**
   * Both fields are nullable strings, and no __typename is selected.
   */
  private val __vl_buildingSummaries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lotId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bestMatchZpid",
      type = GraphQLString.type
    ).build()
  )

  /**
   * list() wraps the nullable BuildingSummary type, so both the list and each of its items may be
   * null. lotIds is passed through as the field's only argument.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vl_buildingSummaries",
      type = BuildingSummary.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__vl_buildingSummaries_lotIds).value(CompiledVariable("lotIds")).build()
    )).selections(__vl_buildingSummaries).build()
  )
}
