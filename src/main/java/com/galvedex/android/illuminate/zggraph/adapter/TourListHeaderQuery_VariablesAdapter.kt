package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.illuminate.zggraph.TourListHeaderQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewPlatform_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
object TourListHeaderQuery_VariablesAdapter {
  /**
   * Writes only platform, as a name/value pair. The enclosing object is begun and ended by the
   * caller, not here.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TourListHeaderQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("platform")
    TourViewPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
