/*
 * Writes a ManagerContactInfoInput whose email, name and phone fields are all optional strings,
 * emitting each only when its Optional is Present; fromJson throws because the type is input-only.
 */
package com.galvedex.android.webservices.queries.zggraph.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.galvedex.android.webservices.queries.zggraph.type.ManagerContactInfoInput

object ManagerContactInfoInput_InputAdapter : Adapter<ManagerContactInfoInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ManagerContactInfoInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ManagerContactInfoInput,
  ) {
    // Each field has three outcomes: Absent omits the key, Present(null) writes it as JSON null,
    // and Present(s) writes the string. So email Absent, name Present("x") and phone Present(null)
    // give "name":"x","phone":null, and all three Absent write nothing.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
