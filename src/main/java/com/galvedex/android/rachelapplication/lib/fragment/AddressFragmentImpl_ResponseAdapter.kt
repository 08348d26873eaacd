/*
 * Converts an AddressFragment to and from Apollo's streaming JSON. Reading walks the fields of an
 * object that is already open, fills one local for each known key and builds the data class once
 * the object has no more fields. Writing emits the five names in a fixed order.
 * SharedApplicationFragmentImpl_ResponseAdapter reuses this adapter: it rewinds its reader and
 * reads the address fields out of the property address object.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AddressFragmentImpl_ResponseAdapter {
  object AddressFragment : Adapter<com.galvedex.android.rachelapplication.lib.fragment.AddressFragment> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * must follow this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("street", "city", "state", "zip", "unit")

    override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters): com.galvedex.android.rachelapplication.lib.fragment.AddressFragment {
      var _street: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: Any? = null
      var _unit: String? = null
      // Keys not in the list are skipped, and selectName returns -1 once the object is exhausted,
      // which ends the loop. A missing key leaves its field null, and a repeated key keeps the
      // last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zip = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _unit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.rachelapplication.lib.fragment.AddressFragment(
        street = _street,
        city = _city,
        state = _state,
        zip = _zip,
        unit = _unit
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.rachelapplication.lib.fragment.AddressFragment,
    ) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zip)
      writer.name("unit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.unit)
    }
  }
}
