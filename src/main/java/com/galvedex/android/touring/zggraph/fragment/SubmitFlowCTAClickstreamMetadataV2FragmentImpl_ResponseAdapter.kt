/*
 * Converts the list-based version of a CTA's clickstream metadata between JSON and its data class;
 * each of the four keys holds an optional array of untyped JSON events.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable

public object SubmitFlowCTAClickstreamMetadataV2FragmentImpl_ResponseAdapter {
  public object SubmitFlowCTAClickstreamMetadataV2Fragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAClickstreamMetadataV2Fragment> {
    /**
     * The index of each name is its branch number in fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("onViewEvents", "onClickEvents",
        "onSuccessEvents", "onErrorEvents")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAClickstreamMetadataV2Fragment {
      var _onViewEvents: List<Any?>? = null
      var _onClickEvents: List<Any?>? = null
      var _onSuccessEvents: List<Any?>? = null
      var _onErrorEvents: List<Any?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() turns a JSON null for the whole array into null, and
          // NullableAnyAdapter accepts null elements: [{}, null] becomes a two-item list of an
          // empty map and null, while [] becomes an empty list, which stays distinct from a null
          // list.
          0 -> _onViewEvents = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _onClickEvents = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _onSuccessEvents = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _onErrorEvents = NullableAnyAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All four lists are optional, so an object with none of the keys builds a fragment of four
      // nulls.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAClickstreamMetadataV2Fragment(
        onViewEvents = _onViewEvents,
        onClickEvents = _onClickEvents,
        onSuccessEvents = _onSuccessEvents,
        onErrorEvents = _onErrorEvents
      )
    }

    /**
     * Written in the order view, click, success, error, each as an array or a JSON null, inside
     * braces that the caller supplies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAClickstreamMetadataV2Fragment,
    ) {
      writer.name("onViewEvents")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.onViewEvents)
      writer.name("onClickEvents")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.onClickEvents)
      writer.name("onSuccessEvents")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.onSuccessEvents)
      writer.name("onErrorEvents")
      NullableAnyAdapter.list().nullable().toJson(writer, customScalarAdapters, value.onErrorEvents)
    }
  }
}
