/*
 * Writes PropertySearchQueryInput as request JSON fields: filters and searchContext are required
 * arrays and written every time, while sortByOption and sortOptions appear only when Present.
 * Reading throws because the type is input only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchQueryInput

object PropertySearchQueryInput_InputAdapter : Adapter<PropertySearchQueryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertySearchQueryInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertySearchQueryInput,
  ) {
    writer.name("filters")
    // Each filter is written as a nested object through obj(); an empty list still writes
    // "filters":[].
    PropertySearchFilterInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.filters)
    writer.name("searchContext")
    // searchContext items are written by SearchContext_ResponseAdapter, one array entry each.
    SearchContext_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.searchContext)
    if (value.sortByOption is Optional.Present) {
      writer.name("sortByOption")
      // Present(true) writes true, Present(null) writes null, and Absent writes no key at all.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.sortByOption)
    }
    if (value.sortOptions is Optional.Present) {
      writer.name("sortOptions")
      PropertySearchSortOptionsInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.sortOptions)
    }
  }
}
