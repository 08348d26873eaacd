/*
 * Writes a DocumentInput as up to four optional string fields, each emitted only when its Optional
 * is Present. CurrentIncomeInput's documents list reaches it through obj(), which supplies the
 * braces around these fields.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.DocumentInput

object DocumentInput_InputAdapter : Adapter<DocumentInput> {
  /**
   * Input-only adapter: any attempt to decode this type throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DocumentInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DocumentInput,
  ) {
    // If all four fields are Absent, nothing is written and the wrapped object comes out as {}. If
    // only url is Present, the object holds a single "url" key, and a Present(null) id adds "id":
    // null.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.messageToken is Optional.Present) {
      writer.name("messageToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.messageToken)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.url is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
    }
  }
}
