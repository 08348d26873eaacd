/*
 * Converts a ReferenceContactInfo to and from Apollo JSON. It reads the keys of an object that is
 * already open into three locals, and writes them back as email, name, phone.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ReferenceContactInfoImpl_ResponseAdapter {
  object ReferenceContactInfo : Adapter<com.galvedex.android.rachelapplication.lib.fragment.ReferenceContactInfo> {
    /**
     * Each name's index is the when branch that reads it, so the list and the branches must change
     * together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("email", "name", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.ReferenceContactInfo {
      var _email: Any? = null
      var _name: String? = null
      var _phone: Any? = null
      // Ends when selectName finds no further listed key. Unknown keys are skipped, absent ones
      // stay null, and email and phone keep whatever raw JSON value they held.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.ReferenceContactInfo(
        email = _email,
        name = _name,
        phone = _phone
      )
    }

    /**
     * All three keys are written, with JSON null for missing values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.ReferenceContactInfo) {
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
