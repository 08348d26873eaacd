/*
 * Converts SubmitFlowTourType between the type and a bare JSON string, reading via safeValueOf and
 * writing via rawValue.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTourType

object SubmitFlowTourType_ResponseAdapter : Adapter<SubmitFlowTourType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitFlowTourType {
    // A null from nextString fails at !! with a NullPointerException, so safeValueOf is only given
    // a non-null string.
    val rawValue = reader.nextString()!!
    return SubmitFlowTourType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitFlowTourType,
  ) {
    writer.value(value.rawValue)
  }
}
