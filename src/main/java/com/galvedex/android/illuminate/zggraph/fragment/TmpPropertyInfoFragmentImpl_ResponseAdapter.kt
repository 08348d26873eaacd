/*
 * Converts the JSON for a property's zpid, longitude, latitude and postal address into
 * TmpPropertyInfoFragment, and back again. The outer adapter reads the four top-level fields and
 * hands the address object to the nested Address adapter through obj().nullable(). Every field at
 * both levels is nullable, and none goes through missingField, so any subset of fields, including
 * an empty object, parses without error. toJson writes every field, null or not, in the order of
 * RESPONSE_NAMES.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TmpPropertyInfoFragmentImpl_ResponseAdapter {
  object TmpPropertyInfoFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment> {
    /**
     * selectName returns an index into this list, so the order must match the when branches: 0 is
     * zpid, 1 longitude, 2 latitude and 3 address.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "longitude", "latitude", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment {
      var _zpid: Int? = null
      var _longitude: Double? = null
      var _latitude: Double? = null
      var _address: com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment.Address? = null

      // Fields may arrive in any order. Each branch assigns its own variable, and the loop ends
      // when selectName reports that the object has no more fields.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // longitude and latitude are read independently. Nothing here checks their range or that
          // both are present, so a response with only latitude yields longitude null.
          1 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _address = TmpPropertyInfoFragmentImpl_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"zpid": 12, "address": null} gives zpid 12, with longitude, latitude and address
      // all null, because absent and null fields end up the same way.
      return com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment(
        zpid = _zpid,
        longitude = _longitude,
        latitude = _latitude,
        address = _address
      )
    }

    /**
     * All four names are written even when the value is null, so a round trip turns an absent
     * field into an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("address")
      TmpPropertyInfoFragmentImpl_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)

    }
  }

  object Address : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment.Address> {
    private val RESPONSE_NAMES: List<String> = listOf("streetAddress", "city", "state", "zipcode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment.Address {
      var _streetAddress: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zipcode: String? = null

      // The four address parts are read with the nullable string adapter, so a null or missing
      // part, such as no zipcode, leaves that part null without failing.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment.Address(
        streetAddress = _streetAddress,
        city = _city,
        state = _state,
        zipcode = _zipcode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment.Address) {
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)

      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)

      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)

      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)

    }
  }
}
