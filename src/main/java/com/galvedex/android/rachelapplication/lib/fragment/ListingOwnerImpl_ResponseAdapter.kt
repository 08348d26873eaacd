/*
 * Converts a ListingOwner to and from Apollo JSON. Reading fills four locals from the keys of an
 * object that is already open and then builds the data class; writing emits the four keys in a
 * fixed order.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ListingOwnerImpl_ResponseAdapter {
  object ListingOwner : Adapter<com.galvedex.android.rachelapplication.lib.fragment.ListingOwner> {
    /**
     * The order userId, email, name, phone fixes the indexes that the when branches in fromJson
     * rely on.
     */
    private val RESPONSE_NAMES: List<String> = listOf("userId", "email", "name", "phone")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.ListingOwner {
      var _userId: String? = null
      var _email: Any? = null
      var _name: String? = null
      var _phone: Any? = null
      // Exits once selectName finds no further listed key. Keys outside the list are skipped, so
      // {"name":"A","x":1} gives name = "A" and leaves the other three fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.ListingOwner(
        userId = _userId,
        email = _email,
        name = _name,
        phone = _phone
      )
    }

    /**
     * Nulls are written explicitly, so all four keys always appear in the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.rachelapplication.lib.fragment.ListingOwner,
    ) {
      writer.name("userId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
