/*
 * Converts a CTA's clickstream metadata between JSON and its data class, keeping the three event
 * values as untyped JSON.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object SubmitFlowCTAClickstreamMetadataFragmentImpl_ResponseAdapter {
  public object SubmitFlowCTAClickstreamMetadataFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAClickstreamMetadataFragment> {
    /**
     * The index of each name equals its branch number in fromJson; change both together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("onClick", "onError", "onSuccess")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAClickstreamMetadataFragment {
      var _onClick: Any? = null
      var _onError: Any? = null
      var _onSuccess: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableAnyAdapter keeps whatever JSON value arrives, an object as a map, an array as
          // a list, or a scalar, and turns JSON null into null.
          0 -> _onClick = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _onError = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _onSuccess = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field is required: a missing key and a JSON null both give null, so the two cannot be
      // told apart afterwards.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAClickstreamMetadataFragment(
        onClick = _onClick,
        onError = _onError,
        onSuccess = _onSuccess
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowCTAClickstreamMetadataFragment,
    ) {
      // Each null value is written as an explicit JSON null.
      writer.name("onClick")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onClick)
      writer.name("onError")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onError)
      writer.name("onSuccess")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onSuccess)
    }
  }
}
