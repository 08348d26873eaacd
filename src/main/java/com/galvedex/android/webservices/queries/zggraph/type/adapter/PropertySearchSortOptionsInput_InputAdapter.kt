/*
 * Writes PropertySearchSortOptionsInput as request JSON fields, both optional and emitted only
 * when Present; reading throws because the type is never decoded.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchSortOptionsInput

object PropertySearchSortOptionsInput_InputAdapter : Adapter<PropertySearchSortOptionsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PropertySearchSortOptionsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PropertySearchSortOptionsInput,
  ) {
    // With both fields Absent nothing is written, leaving an empty object {} once the caller's
    // obj() adds the braces.
    if (value.isUserChoice is Optional.Present) {
      writer.name("isUserChoice")
      // isUserChoice goes out as a JSON boolean or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isUserChoice)
    }
    if (value.sortOrder is Optional.Present) {
      writer.name("sortOrder")
      // nullable() writes JSON null for Present(null); otherwise SortOrderType_ResponseAdapter
      // writes the value.
      SortOrderType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortOrder)
    }
  }
}
