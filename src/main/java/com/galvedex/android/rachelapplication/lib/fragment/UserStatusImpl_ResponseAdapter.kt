/*
 * Converts a user status JSON object to and from the UserStatus data class. fromJson walks the
 * object's keys and matches each one by position against RESPONSE_NAMES, then decodes it with the
 * adapter for that field. toJson writes the same four names back in a fixed order. Neither method
 * opens or closes the object, so the caller must position the reader or writer inside it.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserStatusImpl_ResponseAdapter {
  object UserStatus : Adapter<com.galvedex.android.rachelapplication.lib.fragment.UserStatus> {
    /**
     * The index in this list is the branch number in fromJson, so reordering it without reordering
     * the when branches would put values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("expirationDateTime", "expiration", "status", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.UserStatus {
      var _expirationDateTime: Any? = null
      var _expiration: Any? = null
      var _status: String? = null
      var _type: String? = null
      // Loops until selectName returns no listed index. Keys that never appear leave their field
      // null, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expirationDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expiration = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.UserStatus(
        expirationDateTime = _expirationDateTime,
        expiration = _expiration,
        status = _status,
        type = _type
      )
    }

    /**
     * Writes all four names even when a value is null, passing the null to the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.galvedex.android.rachelapplication.lib.fragment.UserStatus) {
      writer.name("expirationDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expirationDateTime)
      writer.name("expiration")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiration)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
