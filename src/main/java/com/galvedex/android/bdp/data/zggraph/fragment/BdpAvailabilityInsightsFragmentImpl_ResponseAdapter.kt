/*
 * Converts BdpAvailabilityInsightsFragment to and from JSON. The fragment adapter reads only the
 * availabilityInsights key and hands that object to AvailabilityInsights, which reads title and
 * description. toJson writes names without opening an object of its own. A caller therefore has to
 * open the enclosing object first, which lets these fields sit beside other fields in a shared
 * object.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object BdpAvailabilityInsightsFragmentImpl_ResponseAdapter {
  object BdpAvailabilityInsightsFragment :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("availabilityInsights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment {
      // This stays null when the key never appears or when its value is JSON null, since the obj
      // adapter is wrapped in nullable().
      var _availabilityInsights: com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment.AvailabilityInsights? = null
      // The loop ends when selectName stops returning the single listed index.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _availabilityInsights = AvailabilityInsights.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment(
        availabilityInsights = _availabilityInsights)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment
    ) {
      // The key is always written, and null is written as JSON null rather than being left out.
      writer.name("availabilityInsights")
      AvailabilityInsights.obj().nullable().toJson(writer, customScalarAdapters, value.availabilityInsights)
    }
  }

  object AvailabilityInsights :
      Adapter<com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment.AvailabilityInsights> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment.AvailabilityInsights {
      var _title: String? = null
      var _description: String? = null
      // Keys are matched by name, not by position. Example: {"description":"d"} gives title null
      // and description "d".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment.AvailabilityInsights(
        title = _title,
        description = _description)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.bdp.data.zggraph.fragment.BdpAvailabilityInsightsFragment.AvailabilityInsights
    ) {
      // Both keys are written every time, each as a string or as null.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
