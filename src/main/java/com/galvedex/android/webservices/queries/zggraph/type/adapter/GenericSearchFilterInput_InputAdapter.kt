/*
 * Writes a GenericSearchFilterInput whose single field, minimumValue, is an optional integer.
 * Reading is refused with IllegalStateException.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.GenericSearchFilterInput

object GenericSearchFilterInput_InputAdapter : Adapter<GenericSearchFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenericSearchFilterInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenericSearchFilterInput,
  ) {
    // Present(5) writes "minimumValue": 5, Present(null) writes "minimumValue": null, and Absent
    // writes nothing, which leaves the object empty, as in {} inside GenericCustomFilterInput's
    // filters.
    if (value.minimumValue is Optional.Present) {
      writer.name("minimumValue")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.minimumValue)
    }
  }
}
