/*
 * Maps the web-view fragment between JSON and its data class in a single pass over four optional
 * keys. It reads no __typename and no spread fragments and never rewinds, so fromJson raises no
 * missing-field error: an empty object gives all four fields null. toJson writes the same four
 * keys, in the same order, into the object the caller opened.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HdpWebViewModuleFragmentImpl_ResponseAdapter {
  object HdpWebViewModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment> {
    /**
     * Positions must match the when branches: 0 is zpid, 1 latitude, 2 longitude, 3 timeZone.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zpid", "latitude", "longitude", "timeZone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment {
      var _zpid: Int? = null
      var _latitude: Double? = null
      var _longitude: Double? = null
      var _timeZone: String? = null

      // Keys not in the list set no field, and the else branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Coordinates are read as Double, so an integer such as 40 comes back as 40.0.
          1 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _timeZone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment(
        zpid = _zpid,
        latitude = _latitude,
        longitude = _longitude,
        timeZone = _timeZone
      )
    }

    /**
     * Every key is written, null values included, so a written object reads back with the same
     * four fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment) {
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
      writer.name("timeZone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.timeZone)
    }
  }
}
