/*
 * Maps the open-house fragment between JSON and its data class. fromJson collects __typename,
 * hdpUrl and the schedule list in one pass. It then rewinds to the start of the same object so the
 * address fragment adapter can read its own keys. OpenHouseSchedule converts each schedule entry.
 * toJson writes the three own keys, then the address fragment's keys into the same object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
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

object HdpOpenHouseModuleFragmentImpl_ResponseAdapter {
  object HdpOpenHouseModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment> {
    /**
     * Positions 0..2 must line up with the when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "hdpUrl", "openHouseSchedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment {
      var ___typename: String? = null
      var _hdpUrl: String? = null
      // Both the list and its entries may be null, matching the data class type
      // List<OpenHouseSchedule?>?.
      var _openHouseSchedule: List<com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hdpUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the chain inside out: obj() reads one entry object, the inner nullable() allows a
          // null entry, list() reads the array, and the outer nullable() allows a null array. For
          // [{"startTime":"10:00"}, null], the result is OpenHouseSchedule(startTime = "10:00",
          // endTime = null) followed by null.
          2 -> _openHouseSchedule = HdpOpenHouseModuleFragmentImpl_ResponseAdapter.OpenHouseSchedule.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop has consumed the object's keys. rewind brings the reader back to the start so the
      // address adapter sees every key, including ones this loop passed over.
      reader.rewind()
      val _addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
      // __typename is the only required field; missingField raises an error when it is absent or
      // null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        hdpUrl = _hdpUrl,
        openHouseSchedule = _openHouseSchedule,
        addressFragment = _addressFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("hdpUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hdpUrl)
      writer.name("openHouseSchedule")
      // The same adapter chain as in fromJson, so a null entry or a null list is written as JSON
      // null.
      HdpOpenHouseModuleFragmentImpl_ResponseAdapter.OpenHouseSchedule.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.openHouseSchedule)
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  /**
   * Reads one schedule entry's two optional strings; the braces come from obj() in the parent
   * adapter.
   */
  object OpenHouseSchedule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule> {
    private val RESPONSE_NAMES: List<String> = listOf("startTime", "endTime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule {
      var _startTime: String? = null
      var _endTime: String? = null
      // An entry missing either key leaves that time null. For example, {"endTime":"12:00"} gives
      // startTime = null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule(
        startTime = _startTime,
        endTime = _endTime
      )
    }

    /**
     * Both keys are always written, whether null or not.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment.OpenHouseSchedule) {
      writer.name("startTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startTime)
      writer.name("endTime")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    }
  }
}
