/*
 * Writes the query's variables as JSON: one "platform" field, whose value is serialized by the
 * platform type's response adapter.
 */
package com.galvedex.android.illuminate.zggraph.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.TourListViewWithItinerariesQuery
import com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewPlatform_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveEmptyParenthesesFromAnonymousObjectCreation", "PropertyName")
object TourListViewWithItinerariesQuery_VariablesAdapter {
  init {
    // Runs once, when the object is first initialized, before any serialization call.
    ReaperInternal.logMethodEntry(-6824405163840607561L)
  }

  /**
   * Writes only the field's name and value, so the caller must already have opened the enclosing
   * JSON object.
   */
  fun serializeVariables(
    writer: JsonWriter,
    `value`: TourListViewWithItinerariesQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The name must come before its value, because JsonWriter pairs them in call order.
    writer.name("platform")
    TourViewPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
