/*
 * Writes an agent-directory filter as name/value pairs in GraphQL request JSON. It opens no braces
 * itself: callers wrap it with obj(), which opens and closes the object around toJson. Optional
 * fields are written only when Present, while languages and specialties are always written as
 * arrays.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderFilterParams

object AgentDirectoryFinderFilterParams_InputAdapter : Adapter<AgentDirectoryFinderFilterParams> {
  /**
   * Reading this input back from a response is never valid, so any attempt throws instead of
   * returning a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AgentDirectoryFinderFilterParams = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AgentDirectoryFinderFilterParams
  ) {
    // Absent leaves the key out entirely, but Present(null) still writes the key with an explicit
    // JSON null, which the server can treat differently from omission.
    if (value.isTopAgent is Optional.Present) {
      writer.name("isTopAgent")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isTopAgent)
    }
    // A required list is written even when empty, so an empty list becomes "languages": []. Null
    // elements inside it are written as null.
    writer.name("languages")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters,
        value.languages)
    if (value.priceRangeMax is Optional.Present) {
      writer.name("priceRangeMax")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.priceRangeMax)
    }
    if (value.priceRangeMin is Optional.Present) {
      writer.name("priceRangeMin")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.priceRangeMin)
    }
    writer.name("specialties")
    NullableStringAdapter.list().toJson(writer, customScalarAdapters,
        value.specialties)
  }
}
