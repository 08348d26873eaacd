/*
 * Lists the five flat fields Apollo reads for UnifiedAnalyticsEventFragment. Only id is non-null;
 * payload uses the schema's JSON custom scalar and has no nested selection list.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON

public object UnifiedAnalyticsEventFragmentSelections {
  /**
   * Because payload has no nested selections, its content is not walked field by field. It is read
   * as one scalar value, and a null payload is allowed.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "eventId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "eventType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "versionId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "payload",
      type = JSON.type
    ).build()
  )
}
