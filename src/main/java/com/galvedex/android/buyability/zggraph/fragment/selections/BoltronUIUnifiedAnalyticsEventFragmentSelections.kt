/*
 * Selects an analytics event wrapper, meaning its __typename and required id, plus a nested event
 * object whose fields are listed inline rather than through a fragment. Both levels ask for
 * __typename and id, and only those two are non-null. eventId, eventType, versionId and payload
 * may all be null.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIAnalyticsEvent
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.JSON

public object BoltronUIUnifiedAnalyticsEventFragmentSelections {
  /**
   * These are the inline fields for event. payload uses the JSON custom scalar, so these
   * selections do not describe its inner shape.
   */
  private val `__event`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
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

  /**
   * __event is declared first because __root reads it during object initialization.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "event",
      type = BoltronUIAnalyticsEvent.type
    ).selections(__event).build()
  )
}
