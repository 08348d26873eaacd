/*
 * Writes a MinMaxDateFilterInput as optional max and min bounds held as strings, emitting each
 * only when its Optional is Present; fromJson throws because the type is input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.MinMaxDateFilterInput

object MinMaxDateFilterInput_InputAdapter : Adapter<MinMaxDateFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MinMaxDateFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MinMaxDateFilterInput,
  ) {
    // max is written before min. With max Absent and min Present("s"), the output is just
    // "min":"s", while Present(null) writes the key with a JSON null.
    if (value.max is Optional.Present) {
      writer.name("max")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.max)
    }
    if (value.min is Optional.Present) {
      writer.name("min")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.min)
    }
  }
}
