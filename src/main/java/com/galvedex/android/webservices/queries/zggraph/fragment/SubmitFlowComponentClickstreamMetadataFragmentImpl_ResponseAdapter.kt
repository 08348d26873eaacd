package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal

object SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter {
/*
 * Reads and writes SubmitFlowComponentClickstreamMetadataFragment as a JSON object with five
 * optional, untyped fields. fromJson collects whichever of these names it meets, in any order,
 * through NullableAnyAdapter, and builds the data class once the loop ends. toJson always writes
 * all five names in a fixed order.
 */
  @StabilityInferred(parameters = 0)
  public object SubmitFlowComponentClickstreamMetadataFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment> {
    init {
      ReaperInternal.logMethodEntry(2966514498313375806L)
    }

    /**
     * Each name's position is the index that selectName returns, so this order must match the when
     * branches in fromJson: onExit is 0 and onClick is 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "onExit",
      "onEarlyExit",
      "onPageView",
      "onSuccess",
      "onClick"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment {
      // Every field starts as null and none is checked afterwards, so an absent key and an
      // explicit JSON null both end up as null.
      var onExit: Any? = null
      var onEarlyExit: Any? = null
      var onPageView: Any? = null
      var onSuccess: Any? = null
      var onClick: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> onExit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> onEarlyExit = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> onPageView = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> onSuccess = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // A repeated key overwrites the earlier value, and any result outside 0 to 4 ends the
          // loop.
          4 -> onClick = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment(
        onExit,
        onEarlyExit,
        onPageView,
        onSuccess,
        onClick
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
    ) {
      // Null values are still written, so a fragment parsed from an object that lacked some keys
      // is written back with those keys present as null.
      writer.name("onExit")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onExit)
      writer.name("onEarlyExit")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onEarlyExit)
      writer.name("onPageView")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onPageView)
      writer.name("onSuccess")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onSuccess)
      writer.name("onClick")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.onClick)
    }
  }
}
