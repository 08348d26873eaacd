/*
 * Serializes an AgentDirectoryFinderPageInput into the fields of a GraphQL JSON input object; it
 * never reads one. toJson writes only field names and values and never opens an object itself, so
 * the caller, usually an obj() wrapper, must already have begun the enclosing JSON object. The
 * nested filters and userData values are handed to their own input adapters.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput

object AgentDirectoryFinderPageInput_InputAdapter : Adapter<AgentDirectoryFinderPageInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentDirectoryFinderPageInput {
    // Input types are only sent to the server and never parsed, so any attempt to read one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AgentDirectoryFinderPageInput,
  ) {
    // Each key is written only for Optional.Present: an Absent field is left out of the JSON,
    // while Present(null) still writes the key with a null value.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // Here obj() opens and closes the nested object around the inner adapter's fields,
      // nullable() writes null for a null value, and present() unwraps the Optional.
      AgentDirectoryFinderFilterParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    if (value.locationText is Optional.Present) {
      writer.name("locationText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.locationText)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.pageNumber is Optional.Present) {
      writer.name("pageNumber")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pageNumber)
    }
    if (value.profileType is Optional.Present) {
      writer.name("profileType")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profileType)
    }
    if (value.regionId is Optional.Present) {
      writer.name("regionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.regionId)
    }
    if (value.userData is Optional.Present) {
      writer.name("userData")
      AgentDirectoryFinderUserData_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.userData)
    }
  }
}
