/*
 * Reads PSLHomeType from a JSON string via safeValueOf and writes it as its rawValue string.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.galvedex.android.webservices.queries.zggraph.type.PSLHomeType

object PSLHomeType_ResponseAdapter : Adapter<PSLHomeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PSLHomeType {
    // nextString is asserted non-null; a null token ends in NullPointerException.
    val rawValue = reader.nextString()!!
    return PSLHomeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PSLHomeType,
  ) {
    // Only the bare string is written, with no surrounding object.
    writer.value(value.rawValue)
  }
}
