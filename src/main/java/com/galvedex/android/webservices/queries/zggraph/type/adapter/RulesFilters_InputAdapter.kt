/*
 * Writes a RulesFilters with its one required enum field, comminglingCategory, and parsing throws.
 * SavedSearchRequest_InputAdapter nests it under candidateParams through obj(), which supplies the
 * surrounding braces.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.RulesFilters

object RulesFilters_InputAdapter : Adapter<RulesFilters> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RulesFilters =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RulesFilters,
  ) {
    writer.name("comminglingCategory")
    // The field is not Optional, so it is written on every call with no presence check.
    ZessComminglingCategory_ResponseAdapter.toJson(writer, customScalarAdapters, value.comminglingCategory)
  }
}
