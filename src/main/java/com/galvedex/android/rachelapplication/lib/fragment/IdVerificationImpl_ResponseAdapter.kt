/*
 * Reads an IdVerification from the fields of an open JSON object, and writes it back with the
 * names expiration, status and type in that order.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdVerificationImpl_ResponseAdapter {
  object IdVerification : Adapter<com.galvedex.android.rachelapplication.lib.fragment.IdVerification> {
    /**
     * Each name's index here is the branch that handles it in fromJson, so reordering one list
     * means reordering the other.
     */
    private val RESPONSE_NAMES: List<String> = listOf("expiration", "status", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.IdVerification {
      var _expiration: Any? = null
      var _status: String? = null
      var _type: String? = null
      // Runs until selectName finds no further listed key. Other keys are skipped, missing ones
      // leave null, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expiration = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.IdVerification(
        expiration = _expiration,
        status = _status,
        type = _type
      )
    }

    /**
     * Every name is written even when its value is null, so the output always carries all three
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.IdVerification) {
      writer.name("expiration")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiration)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
